/*
 * Shows the member at once when GlobalUserPool already holds them, then reads them from the server
 * and shows them again, so show() can run more than once for one screen. The presenter is chosen
 * and bound on the first show() only and is refreshed on later ones. On the member's own profile,
 * photo picks and purchases all end in refreshMine(). That method re-reads the own profile,
 * updates the session's pin count and loads the member again, which in turn refreshes the
 * presenter. Blocking another member closes the screen once the block succeeds.
 */
package kr.co.weltalio.amasia.common.profile;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.weltalio.chuluvs.R;
import com.weltalio.ui.activity.BasicCameraActivity;

import app.dialog.PurchasePinSheet;
import app.member.MemberProfileViewModel;
import app.profile.FemaleProfilePresenter;
import app.profile.MaleProfilePresenter;
import app.profile.ProfilePresenter;
import app.profile.ProfilePresenterBase;
import app.di.ProfileUseCase;
import app.di2.ViewModelFactory;

import callback.PurchaseCallback;

import kr.co.weltalio.amasia.common.publish.MyFansActivity;
import kr.co.weltalio.amasia.main.memberlist.memberlistsubs.ReportActivity;
import kr.co.weltalio.amasia.model.GlobalUserPool;
import kr.co.weltalio.amasia.model.PublishModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.AmActivityCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.payment.PurchaseStarDialog;
import kr.co.weltalio.amasia.ui.GradeImageView;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.Gender;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import gallery.GalleryOptions;

import picker.ImagePicker;

import prefs.AppPreference;
import prefs.ChatPreference;
import prefs.UserPreference;

import constants.RefreshTarget;

import kr.co.weltalio.amasia.network.NetworkEvent;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import session.AppSession;

import source.PurchaseSource;

import usecase.BlockUseCase;
import usecase.ChangeProfileMainImage;
import usecase.GetMyProfileUseCase;

/**
 * A member's profile, opened with the member's id under INTENT_PROFILE_ACTIVITY. The member is read
 * from the server; the signed-in member's own profile is run by the male or female presenter,
 * another member's by ProfilePresenter. The top (photos, description, voice, block and report) is
 * this screen's; the bottom panel is the presenter's.
 */
public class ProfileActivity extends AMActivity implements PurchaseCallback, PurchaseStarDialog.StarPurchaseListener {

    /**
     * Key of the intent extra that holds the member's user id; the same id is used to look up
     * GlobalUserPool and to query the server.
     */
    public static final String INTENT_PROFILE_ACTIVITY = "INTENT_PROFILE_ACTIVITY";

    public FrameLayout containerView;
    public FrameLayout paymentContainerView;
    public ImageView backgroundImageView;
    public ImageView bgThumbImageView;
    public View bgHolder;
    public GradeImageView profileImageView;
    public TextView descTextView;
    public TextView chatPinTextView;
    public ImageButton heartBtn;
    public ImageButton descEditBtn;
    public ImageButton bgEditBtn;
    public ImageButton profileImgEditBtn;
    public LinearLayout pinInfoView;
    public LinearLayout publishInfoView;
    public TextView fanCountTextView;
    public ImageButton publishImageBtn;
    public TextView publishHintTextview;
    public View extendView;
    public TextView publishRemainTextView;
    public ImageButton voicePlayBtn;
    public LinearLayout profileProReportLayout;
    public Drawable playDrawable;
    public Drawable pauseDrawable;

    AppPreference appPreference;
    UserPreference primaryPreference;
    GetMyProfileUseCase getMyProfileUseCase;
    ChatPreference secondaryPreference;
    BlockUseCase blockUseCase;
    ProfileUseCase profileUseCase;
    AppPreference settingsPreference;
    public ViewModelFactory viewModelFactory;
    public ChangeProfileMainImage changeProfileMainImage;

    /**
     * Null until the pool or the server supplies the member; each later successful server read
     * replaces it.
     */
    private UserModel user;
    /**
     * Created once, in the first show(), and null before that.
     */
    private ProfilePresenterBase presenter;
    /**
     * Exists only on the own profile; it handles photo results, and changes to its image URL state
     * trigger refreshMine().
     */
    private MemberProfileViewModel photoChanger;
    /**
     * Shared by the camera and the gallery, so both kinds of pick reach photoChanger through one
     * result path.
     */
    private ActivityResultLauncher<Intent> photoLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);
        getAppComponent().inject(this);
        // Registered in onCreate because AndroidX accepts result launchers only before the
        // activity is started.
        photoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> photoChanger.onImageChoiceResult(result.getData()));

        // The viewer's own profile (its features and free passes) is read once for the presenters.
        getMyProfileUseCase.execute(new GetMyProfileUseCase.MyProfileParams(true), result -> null);
        String userId = getIntent().getStringExtra(INTENT_PROFILE_ACTIVITY);
        // A member already in the pool is shown before the server answers, so the screen is not
        // blank while loading.
        user = GlobalUserPool.getInstance().get(userId);
        if (user != null) {
            show();
        }
        showProgressDialog();
        // Loaded even when the member was cached, so the cached data is replaced by the server's.
        load(userId);
    }

    /** Reads the member from the server, keeps them among the known users and shows them. */
    private void load(String userId) {
        ApiProvider.INSTANCE.getApiForActivity(this).userInfo(userId)
                .enqueue(new AmActivityCallback<AMResponse<UserModel>>(this) {
                    @Override
                    public void onResponse(Response<AMResponse<UserModel>> response) {
                        // Only a successful reply that carries a member replaces the one shown;
                        // any other reply leaves the screen as it was.
                        if (response.body() != null && response.body().success && response.body().data != null) {
                            user = response.body().data;
                            // Stored in the pool under the member's own user id, so the next time
                            // this profile opens it can show the member at once.
                            GlobalUserPool.getInstance().put(user.getUserId(), user);
                            show();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }

    private boolean isMine() {
        // Needs user to be set; the profile is the viewer's own when the two ids match.
        return user.getUserId().equals(primaryPreference.userId());
    }

    /** Fills the top from the member and hands the bottom panel to the presenter for whose profile it is. */
    private void show() {
        boolean mine = isMine();
        descTextView.setText(user.getStatusMessage());
        // Shows the pin count with a P suffix, so 30 becomes 30P.
        chatPinTextView.setText(user.getChatPin() + "P");
        profileImageView.bindProfile(user.getImageUrl(), user.getGrade(), user.getGender());
        String[] backgrounds = user.getBgImages();
        // Only the first background is used, for both the large image and its thumbnail; with
        // none, both views keep what they already had.
        if (backgrounds != null && backgrounds.length > 0) {
            Glide.with(this).load(backgrounds[0]).into(backgroundImageView);
            Glide.with(this).load(backgrounds[0]).into(bgThumbImageView);
        }
        // Editing controls show only on the own profile; the report and block controls and the
        // heart show only on another member's profile.
        descEditBtn.setVisibility(mine ? View.VISIBLE : View.GONE);
        bgEditBtn.setVisibility(mine ? View.VISIBLE : View.GONE);
        profileImgEditBtn.setVisibility(mine ? View.VISIBLE : View.GONE);
        profileProReportLayout.setVisibility(mine ? View.GONE : View.VISIBLE);
        heartBtn.setVisibility(mine ? View.GONE : View.VISIBLE);
        // The play button shows only when a voice greeting exists.
        voicePlayBtn.setVisibility(user.getVoiceGreetingMessage() == null ? View.GONE : View.VISIBLE);
        if (mine) {
            // Only the own profile sets the publisher panel here; on another member's profile it
            // is left untouched.
            publishInfoView.setVisibility(user.isPublisher() ? View.VISIBLE : View.GONE);
            if (user.isPublisher()) showFans();
        }
        if (presenter == null) {
            // Another member's profile always gets ProfilePresenter; the own profile gets
            // FemaleProfilePresenter only for Gender.FEMALE, and MaleProfilePresenter for any
            // other value, null included.
            if (!mine) {
                presenter = new ProfilePresenter(this);
            } else if (user.getGender() == Gender.FEMALE) {
                presenter = new FemaleProfilePresenter(this);
            } else {
                presenter = new MaleProfilePresenter(this);
            }
            if (mine) {
                // Scoped to this activity through ViewModelProvider; any change it reports in its
                // image URL state refreshes the own profile.
                photoChanger = new ViewModelProvider(this, viewModelFactory).get(MemberProfileViewModel.class);
                photoChanger.getImageUrlState().observe(this, changed -> refreshMine());
            }
            // bindView runs once per presenter; later calls to show() only call refresh().
            presenter.bindView();
        } else {
            presenter.refresh();
        }
    }

    /** A publisher's own profile shows her fan count in place of the subscribe controls; a tap opens her fans. */
    private void showFans() {
        // The four subscribe controls are hidden before the fan count arrives.
        publishImageBtn.setVisibility(View.GONE);
        publishHintTextview.setVisibility(View.GONE);
        extendView.setVisibility(View.GONE);
        publishRemainTextView.setVisibility(View.GONE);
        publishInfoView.setOnClickListener(v -> startActivity(new Intent(this, MyFansActivity.class)));
        ApiProvider.INSTANCE.getApiForActivity(this).getPublisherInfo(user.getUserId())
                .enqueue(new AmActivityCallback<AMResponse<PublishModel>>(this) {
                    @Override
                    public void onResponse(Response<AMResponse<PublishModel>> response) {
                        if (response.body() != null && response.body().data != null) {
                            // The count is formatted into publish_fancount; a reply without data
                            // leaves the text unchanged.
                            fanCountTextView.setText(getString(R.string.publish_fancount, response.body().data.getFanCount()));
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }

    /** The member whose profile this is (another member, for ProfilePresenter). */
    public UserModel getProfileUser() {
        return user;
    }

    /** The member whose profile this is (the signed-in member, for the own-profile presenters). */
    public UserModel getUserModel() {
        return user;
    }

    public void setVoicePlaying(boolean playing) {
        // Shows the pause image while playing and the play image otherwise.
        voicePlayBtn.setImageDrawable(playing ? pauseDrawable : playDrawable);
    }

    public void onVoicePlaybackFinished() {
        setVoicePlaying(false);
    }

    public void onClickCameraBtn() {
        // The camera's result goes through photoLauncher to photoChanger.
        photoLauncher.launch(new Intent(this, BasicCameraActivity.class));
    }

    public void onClickGalleryBtn() {
        // Limits the pick to exactly one image, which comes back through the same launcher as the
        // camera's.
        ImagePicker.Companion.from(this).options(new GalleryOptions()).minCount(1).maxCount(1).launchWith(photoLauncher);
    }

    /** Makes the given image (already on the server) the member's main photo. */
    public void changeProfileImage(String url) {
        // The own profile is refreshed whatever the result is, success or failure.
        changeProfileMainImage.execute(new ChangeProfileMainImage.Params(url), result -> {
            refreshMine();
            return null;
        });
    }

    /** The own profile is read again after a change (photo, pins, stars), here and on the my-info tab. */
    private void refreshMine() {
        // Posted first, so the my-info tab reloads without waiting for this read.
        EventBus.getDefault().post(new NetworkEvent(RefreshTarget.MY_INFO));
        getMyProfileUseCase.execute(new GetMyProfileUseCase.MyProfileParams(true), result -> {
            // Runs after the own profile has been read, copying the pin count from the preference
            // into the session's current member.
            AppSession.getInstance().currentUser.setPin(primaryPreference.getPinCount());
            // Reloading the shown member makes show() call presenter.refresh().
            load(user.getUserId());
            return null;
        });
    }

    @Override
    public void onPinPurchased(int pinAmount) {
        // The amount is not used; instead the whole own profile is read again.
        refreshMine();
    }

    /** The star dialog found too few pins: the pin sheet opens, and its purchase refreshes the panel. */
    @Override
    public void onConfirmed() {
        PurchasePinSheet sheet = new PurchasePinSheet(PurchaseSource.PROFILE);
        // This screen receives the purchase, so onPinPurchased refreshes the panel.
        sheet.setPurchasePinCallback(this);
        sheet.show(getSupportFragmentManager(), null);
    }

    @Override
    public void onPurchased(int totalStars) {
        // The star total is not used; instead the profile is read again.
        refreshMine();
    }

    /** On the own profile the background opens its editor. */
    public void onClickBackgroundImg() {
        // Does nothing before the member has loaded, or on another member's profile.
        if (user != null && isMine()) {
            startActivity(new Intent(this, ProfileBackgroundImageChangeActivity.class));
        }
    }

    public void onClickBackBtn() {
        finish();
    }

    /** The block button blocks the member after a confirmation; the report button opens the report. */
    public void prifileReportClick(View view) {
        // Taps are ignored until the member has loaded.
        if (user == null) return;
        // Any view other than the report button is treated as the block button.
        if (view.getId() == R.id.profile_report_btn) {
            ReportActivity.start(this, user.getUserId(), user.getNickname(), "profile");
            return;
        }
        // The confirmation names the member through the profile_block_confirm format.
        String msg = String.format(getString(R.string.profile_block_confirm), user.getNickname());
        BasicDialogBuilder.createTwoBtn(this, msg).setOKBtnClickListener(v -> block()).show();
    }

    private void block() {
        // The progress dialog is hidden before either outcome is shown.
        showProgressDialog();
        blockUseCase.execute(new BlockUseCase.BlockRequest(user.getUserId(), BlockUseCase.BlockType.NONE), result -> {
            hideProgressDialog();
            result.fold(failure -> {
                Toast.makeText(this, R.string.profile_block_failed, Toast.LENGTH_SHORT).show();
                return null;
            }, blocked -> {
                // A successful block closes the profile; a failed one keeps it open and shows a
                // toast.
                Toast.makeText(this, String.format(getString(R.string.block_done), user.getNickname()), Toast.LENGTH_SHORT).show();
                finish();
                return null;
            });
            return null;
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only ProfilePresenter is stopped here, so voice playback on another member's profile
        // ends when the screen leaves the foreground.
        if (presenter instanceof ProfilePresenter) {
            ((ProfilePresenter) presenter).stopVoicePlayback();
        }
    }
}
