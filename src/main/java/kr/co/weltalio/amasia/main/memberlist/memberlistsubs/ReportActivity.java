/*
 * Lets the user report another member. A radio group picks a preset reason or reveals a free-text
 * box, and a text watcher keeps the reason and a character count in step with that box. The submit
 * button sends the target, its nickname and the reason through the report use case. The target
 * arrives as a ReportActivityIntent extra packed by start. After a successful report the screen
 * closes; if the block checkbox is ticked, it first tries to block the target and closes only when
 * the block use case succeeds.
 */
package kr.co.weltalio.amasia.main.memberlist.memberlistsubs;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.activity.BaseActivity;

import presenter.ReportPresenter;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import kr.co.weltalio.amasia.model.BlockModel;
import kr.co.weltalio.amasia.model.intent.ReportActivityIntent;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import block.BlockManager;

import report.ReportTargetResolver;
import screen.ScreenName2;

import kotlin.Unit;

import session.AppSession;

import usecase.BlockUseCase;
import app.di.ReportUseCase;
import usecase.UseCaseResult;

import analytics.Analytics;

import app.binding.ReportBinding;

public class ReportActivity extends BaseActivity {
    private ReportBinding binding;
    /**
     * Text sent as the report. It stays empty until a reason is chosen or typed, and submit
     * refuses an empty value.
     */
    private String reason = "";
    private ReportActivityIntent intent;

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Re-read on every change so that reason follows the box while the free-text option is
            // chosen.
            reason = binding.reportEditText.getText().toString();
            // Only a length of exactly 1000 gets the grouped form: 999 characters shows "999", and
            // 1000 shows "1,000".
            if (binding.reportEditText.length() == 1000) {
                binding.reportTextCount.setText("1,000");
            } else {
                binding.reportTextCount.setText("" + binding.reportEditText.length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    BlockUseCase blockUseCase;
    ReportUseCase reportUseCase;

    /**
     * Packs the target id, nickname and report source under the same extra key that onCreate
     * reads, so the two keys must stay equal.
     */
    public static void start(final Activity activity, final String userId, final String userNick, final String reportFrom) {
        Intent intent = new Intent(activity, ReportActivity.class);
        intent.putExtra(
                "KEY_INTENT_VO",
                new ReportActivityIntent(userId, userNick, reportFrom));
        activity.startActivity(intent);
    }

    private void bindListeners() {
        binding.goToGovReportButton.setOnClickListener((v) -> openHelpPage(v));
        binding.reportTypeRadioGroup.setOnCheckedChangeListener(
                (group, checkedId) -> onReasonChanged(group, checkedId));
    }

    /**
     * resIds is the checked button's id. An id outside the six cases, such as the one sent when
     * the group is cleared, leaves reason and the input area unchanged.
     */
    private void onReasonChanged(RadioGroup radioGroup, int resIds) {
        // preset reasons are always stored in Korean
        switch (resIds) {
            case R.id.radioBtn01:
                binding.inputReportArea.setVisibility(View.GONE);
                reason = getLocalizedString(this, R.string.report_reason_01, "ko");
                break;
            case R.id.radioBtn02:
                binding.inputReportArea.setVisibility(View.GONE);
                reason = getLocalizedString(this, R.string.report_reason_02, "ko");
                break;
            case R.id.radioBtn03:
                binding.inputReportArea.setVisibility(View.GONE);
                reason = getLocalizedString(this, R.string.report_reason_03, "ko");
                break;
            case R.id.radioBtn04:
                binding.inputReportArea.setVisibility(View.GONE);
                reason = getLocalizedString(this, R.string.report_reason_04, "ko");
                break;
            case R.id.radioBtn05:
                binding.inputReportArea.setVisibility(View.GONE);
                reason = getLocalizedString(this, R.string.report_reason_05, "ko");
                break;
            case R.id.radioBtn06:
                // The free-text choice reveals the input and takes its current text. Reason is then
                // set by the text watcher as the user types.
                binding.inputReportArea.setVisibility(View.VISIBLE);
                reason = binding.reportEditText.getText().toString();
                break;
        }
    }

    @BindView(R.id.report_edit_text)
    EditText reportEdit;
    @BindView(R.id.report_text_count)
    TextView textCount;
    @BindView(R.id.report_block_checkbox)
    CheckBox blockCheckBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the use case fields are set before the base
        // class's setup runs.
        getAppComponent().inject(this);
        super.onCreate(savedInstanceState);

        binding = ReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Reads back the object packed by start; the title, the report request and the block step
        // all rely on it.
        intent = (ReportActivityIntent) getIntent().getSerializableExtra("KEY_INTENT_VO");
        binding.reportEditText.addTextChangedListener(textWatcher);
        bindListeners();
        // The target's nickname is formatted into the title string.
        binding.header.setTitle(String.format(getString(R.string.member_list_report_title), intent.getTargetNickname()));
        binding.header.setBackButton(v -> finish());
        binding.reportButton.setOnClickListener(v -> onSubmitClick(v));
    }

    private void onSubmitClick(View v) {
        // With no option chosen, or with the free-text option and an empty box, reason is empty
        // and only a toast is shown.
        if (reason.isEmpty()) {
            Toast.makeText(this, getString(R.string.feedback_chat_too_short), Toast.LENGTH_SHORT).show();
        } else {
            submitReport();
        }
    }

    ReportPresenter presenter;

    @Override
    protected void onResume() {
        super.onResume();
        // Picks which screen name to log based on whether the extra was present.
        if (intent == null) {
            Analytics.INSTANCE.logScreen(ScreenName2.REPORT_NEED_NICK);
        } else {
            Analytics.INSTANCE.logScreen(ScreenName2.REPORT_LOCK);
        }
    }

    /**
     * Block errors are dropped, so a failed block leaves the screen open, while success closes it.
     * It returns null to satisfy the Unit-returning Kotlin callback.
     */
    private Unit requestBlock(UseCaseResult result) {
        result.fold((error) ->
                        ignoreBlockError((Exception) error)
                , (value) ->
                        onBlockSuccess((BlockModel) value));
        return null;
    }

    /**
     * Failures are shown in a toast and the screen stays open.
     */
    private Unit requestReport(UseCaseResult result) {
        result.fold((error) -> {
                    String message = ((Exception) error).getMessage();
                    // Falls back to a generic message when the exception has none.
                    Toast.makeText(this, message != null ? message : getString(R.string.common_error_message01), Toast.LENGTH_SHORT).show();
                    return ignoreReportError((Exception) error);
                }
                , (v) ->
                        onReportSuccess((Boolean) v));
        return null;
    }

    private void submitReport() {
        // The report source string is resolved into a target type, and the result callback routes
        // into requestReport.
        reportUseCase.execute(new ReportUseCase.ReportRequest(
                        ReportTargetResolver.Companion.from(intent.getReportTo()),
                        intent.getTargetId(),       //신고 대상자 ID
                        intent.getTargetNickname(), //신고 대상자 닉네임
                        reason                      //신고 내용
                )
                , (result) ->
                        requestReport((UseCaseResult) result)
        );
    }

    private static Object ignoreReportError(Exception error) {
        return null;
    }

    private Object onReportSuccess(Boolean isReportSuccess) {
        Toast.makeText(this, getString(R.string.member_list_report_ok), Toast.LENGTH_SHORT).show();
        // The checkbox decides whether the block step runs; when it does, closing the screen is
        // left to the block success path.
        if (binding.reportBlockCheckbox.isChecked()) {
            blockUser();
        } else {
            finish();
        }
        return null;
    }

    private void blockUser() {
        // Targets in the session's master id list are not sent to the block use case; the toast is
        // shown and the screen stays open.
        if (AppSession.getInstance().masterIds.contains(intent.getTargetId())) {
            Toast.makeText(this, getString(R.string.masterid_block), Toast.LENGTH_SHORT).show();
            return;
        }

        String storageId = intent.getTargetId();
        // An already-blocked target gets a one-button dialog instead of a second block request,
        // and the screen stays open.
        if (BlockManager.getInstance().isBlocked(storageId)) {
            BasicDialogBuilder.createOneBtn(this, getString(R.string.block_already_blocked)).show();
            return;
        }
        blockUseCase.execute(new BlockUseCase.BlockRequest(intent.getTargetId(), BlockUseCase.BlockType.NONE),
                (result) ->
                        requestBlock((UseCaseResult) result)
        );
    }

    private Object onBlockSuccess(BlockModel model) {
        finish();
        return null;
    }

    private static Object ignoreBlockError(Exception error) {
        return null;
    }

    /**
     * Builds a context whose configuration copies the current one with only the locale changed, so
     * the string resolves in that language whatever the device locale is. The activity's own
     * configuration is untouched.
     */
    private String getLocalizedString(Activity activity, int resId, String locale) {
        final Configuration configuration = new Configuration(activity.getResources().getConfiguration());
        configuration.setLocale(new Locale(locale));

        return activity.createConfigurationContext(configuration).getResources().getString(resId);
    }

    private void openHelpPage(View v) {
        // The token and user id are each UTF-8 encoded, Base64 encoded with NO_WRAP so no newline
        // is inserted, and then URL-encoded because Base64 output can contain '+', '/' and '='.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://report.service.example/help/input.html?token="
                + Uri.encode(Base64.encodeToString(AppSession.getInstance().currentUser.getToken().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP))
                + "&user_id="
                + Uri.encode(Base64.encodeToString(AppSession.getInstance().currentUser.getUserId().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP))
        ));
        // Needs an app that handles ACTION_VIEW for this link; startActivity throws
        // ActivityNotFoundException if none exists.
        startActivity(intent);
    }
}
