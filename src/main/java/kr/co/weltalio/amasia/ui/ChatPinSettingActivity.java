/*
 * Lets the user pick a chat pin value for one channel with a seek bar and saves it through the
 * injected ChatPinSettings use case. The launching screen builds the intent with createIntent.
 * onCreate reads the receiver, channel and starting pin from that intent, maps the pin onto the
 * seek bar and remembers it as originalPin. Moving the bar rewrites pin in steps of 10 above
 * minPin and refreshes the label. The OK button either closes at once when pin is unchanged, or
 * sends the old and new values and on success returns the new pin to the caller under INTENT_PIN
 * with RESULT_OK.
 */
package kr.co.weltalio.amasia.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.activity.BaseActivity;

import javax.inject.Inject;

import screen.ScreenName2;

import kotlin.Unit;

import session.AppSession;

import v9.ChatPinSettings;
import usecase.UseCaseResult;

import analytics.Analytics;

import app.binding.PinSettingBinding;

// Activity that manages the Chat Pin setting
public class ChatPinSettingActivity extends BaseActivity {
    private PinSettingBinding binding;
    private Toast toast;
    private String channelId; // Current chat channel ID
    /**
     * Value shown and saved; it comes from the intent, and after that only the seek bar listener
     * changes it.
     */
    private int pin;
    /**
     * Pin as it was when the screen opened; the save listener compares against it to skip a
     * request when nothing changed.
     */
    private int originalPin;
    private String receiverId; // Current chat counterpart ID
    @Inject
    ChatPinSettings pinService;
    /**
     * Read from the session user when the activity object is constructed, before onCreate, so the
     * bounds stay fixed for this screen's lifetime.
     */
    private final int maxPin = AppSession.getInstance().currentUser.chatMax;
    private final int minPin = AppSession.getInstance().currentUser.chatMin;
    /**
     * Used only when the intent carries no chatPin extra.
     */
    private final int defaultPin = 100;
    private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        // Progress runs from 0 to maxPin - minPin. It is cut down to a multiple of 10 and then
        // shifted by minPin, so with minPin 50 a progress of 37 becomes 30 and pin becomes 80.
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // 10단위로 내림
            pin = progress - progress % 10;
            // 0 to variation range -> minPin to maxPin
            pin += minPin;
            updatePinLabel();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    //create intent
    public static Intent createIntent(Activity activity, @NonNull String receiverId, @NonNull String channelId, int pin) {
        // The extra keys must match the ones onCreate reads back.
        Intent i = new Intent(activity, ChatPinSettingActivity.class);
        i.putExtra("receiverId", receiverId);
        i.putExtra("channelId", channelId);
        i.putExtra("chatPin", pin);
        return i;
    }

    private void updatePinLabel() {
        String pinLabel = String.format(getString(R.string.multimsg_pin2), pin);
        binding.pinTextview.setText(pinLabel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PinSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Injection must happen before the OK listener can call pinService.
        getAppComponent().inject(this);

        toast = Toast.makeText(this, getString(R.string.change_ok), Toast.LENGTH_SHORT);

        receiverId = getIntent().getStringExtra("receiverId");
        channelId = getIntent().getStringExtra("channelId");
        pin = getIntent().getIntExtra("chatPin", defaultPin);

        updatePinLabel();

        String mainLabel = String.format(getString(R.string.pin_setting_title), receiverId);
        String subLabel = String.format(getString(R.string.pin_setting_sub_title), receiverId);
        String defaultLabel = String.format(
                getString(R.string.pin_setting_default_pin_value),
                AppSession.getInstance().currentUser.getChatPin()
        );

        binding.header.setTitle(mainLabel);
        binding.subTitleTextview.setText(subLabel);
        // The default-pin string is parsed as HTML, so markup in the resource is rendered rather
        // than shown.
        binding.defaultPinTextview.setText(Html.fromHtml(defaultLabel));
        binding.allBtn.setVisibility(View.GONE);
        binding.minTextView.setText(minPin + "");
        binding.maxTextView.setText(maxPin + "");

        findViewById(R.id.ok_btn).setOnClickListener(new PinSaveClickListener(this));

        // Captured before the seek bar listener is attached, so it holds the value that came from
        // the intent.
        originalPin = pin;

        // The bar covers only the span between the bounds; with minPin 50 and maxPin 300 the max
        // is 250, and a starting pin of 120 sits at progress 70.
        binding.seekBar.setMax(maxPin - minPin);
        binding.seekBar.setProgress(pin - minPin);
        // Attached after setProgress, so the initial position does not run the rounding and pin
        // keeps the exact value from the intent.
        binding.seekBar.setOnSeekBarChangeListener(seekBarListener);
    }

    @Override
    protected void onResume() {
        super.onResume();

        Analytics.INSTANCE.logScreen(ScreenName2.CHAT_PIN_SETTING);
    }

    /**
     * Pin Save Click Listener implementation
     */
    static class PinSaveClickListener implements View.OnClickListener {
        /**
         * Reference to the activity, used to read its fields and to finish it.
         */
        private final ChatPinSettingActivity settingsActivity;

        PinSaveClickListener(@NonNull ChatPinSettingActivity settingsActivity) {
            this.settingsActivity = settingsActivity;
        }

        @Override
        public void onClick(View v) {
            // With no change no request is sent, and finish runs without setResult, so the caller
            // gets the default canceled result.
            if (settingsActivity.pin == settingsActivity.originalPin) {
                //no changes
                settingsActivity.toast.show();
                settingsActivity.finish();
            } else {
                // Sends the channel with both the old and the new pin; the callback's result is
                // routed to bindSaveResult.
                settingsActivity.pinService.execute(
                        new ChatPinSettings.PinSettingRequest(
                                settingsActivity.channelId,
                                settingsActivity.originalPin,
                                settingsActivity.pin),
                        result -> bindSaveResult((UseCaseResult) result)
                );
            }
        }

        /**
         * Dispatches the use case result to handleError or onPinSaved, then returns null to the
         * callback.
         */
        private Unit bindSaveResult(@NonNull UseCaseResult result) {
            result.fold(
                    failure -> handleError((Exception) failure),
                    success -> onPinSaved((Integer) success)
            );

            return null;
        }

        private Object onPinSaved(Integer success) {
            settingsActivity.toast.show();
            Intent intent = new Intent();
            // The caller reads the saved pin back under this key.
            intent.putExtra("INTENT_PIN", settingsActivity.pin);
            settingsActivity.setResult(Activity.RESULT_OK, intent);
            settingsActivity.finish();
            return null;
        }

        private Object handleError(Exception failure) {
            // Passes the exception to the activity's handleFailure.
            settingsActivity.handleFailure(failure);
            return null;
        }
    }
}
