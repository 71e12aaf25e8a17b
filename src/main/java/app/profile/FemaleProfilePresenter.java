/*
 * Shows and edits the female user's own profile screen inside ProfileActivity. The constructor
 * builds one image-change dialog, and the edit buttons and the profile image both reuse it.
 * bindView registers the click handler, builds the ProfileMyFemale view and fills it, then hands
 * it to the base class. Profile fields come from the activity's UserModel, while grade, pin and
 * chat pin come from AppSession's currentUser. refresh redraws the parts that change if the view
 * already exists, and otherwise falls back to a full bindView.
 */
package app.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.weltalio.chuluvs.R;
import com.weltalio.model.ImageDetail;
import com.weltalio.ui.activity.FirstGreetingActivity;
import com.weltalio.ui.activity.FragmentContextActivity;

import java.util.Arrays;

import image.DefaultImages;

import kr.co.weltalio.amasia.common.profile.ProfileActivity;
import kr.co.weltalio.amasia.common.profile.ProfileBackgroundImageChangeActivity;
import kr.co.weltalio.amasia.common.profile.dialog.ProfileImageChangeDialog;
import kr.co.weltalio.amasia.common.profile.sub.view.ProfileMyFemale;
import kr.co.weltalio.amasia.main.myinfo.DescriptionActivity;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.ui.MyPinSettingActivity;
import kr.co.weltalio.amasia.util.AMLocale;
import kr.co.weltalio.amasia.util.Grade;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import model.ImageOwner;

import session.AppSession;

public class FemaleProfilePresenter extends ProfilePresenterBase {
    /**
     * Stays null until bindView runs, and refresh uses that to choose between a partial rebind and
     * a full bind.
     */
    ProfileMyFemale femaleProfileView = null;
    private ProfileActivity activity;
    private ProfileImageChangeDialog imageChangeDialog;

    public FemaleProfilePresenter(ProfileActivity activity) {
        super(activity);
        this.activity = activity;
        // The dialog is created once per presenter, and its callback sends the chosen image source
        // to onImageChangeSelected.
        this.imageChangeDialog = new ProfileImageChangeDialog(activity, (imageType) -> onImageChangeSelected(activity, imageType));
    }

    private void showImageChangeDialog(View v) {
        imageChangeDialog.show();
    }

    /**
     * One handler serves the four views registered in bindView, and it tells them apart by
     * reference identity, not by view id.
     */
    private void onEditClick(View v) {
        if (v == activity.profileImgEditBtn) {
            // The notice dialog comes first, and the image-change dialog opens only after its OK
            // button is pressed.
            BasicDialogBuilder.createOneBtn(activity, activity.getString(R.string.dialog_content_gov_notice))
                    .setOKBtnClickListener(((view) -> showImageChangeDialog(view)))
                    .show();
        } else if (v == activity.bgEditBtn) {
            Intent intent = new Intent(activity, ProfileBackgroundImageChangeActivity.class);
            activity.startActivity(intent);
        } else if (v == activity.descEditBtn) {
            Intent intent = new Intent(activity, DescriptionActivity.class);
            activity.startActivity(intent);
        } else if (v == activity.profileImageView) {
            UserModel user = activity.getUserModel();
            // A default image has nothing to view, so offer to change it instead
            if (user.getImageUrl().equals(DefaultImages.Companion.getFemaleImageUrl())) {
                imageChangeDialog.show();
            } else {
                // The current image is wrapped as a one-element list, marked as owned by this
                // user, and passed under the "imageDetail" key.
                ImageDetail imageDetail = new ImageDetail(user.getUserId(), user.getNickname(), user.getChatPin(), Arrays.asList(user.getImageUrl()), ImageOwner.MINE);
                Bundle bundle = new Bundle();
                bundle.putParcelable("imageDetail", imageDetail);
                FragmentContextActivity.Companion.start(activity, FragmentContextActivity.Screen.ImageDetail, bundle);

            }
        }
    }

    /**
     * After the Default option runs, the profile image equals the female default URL, so later
     * taps on the image open this dialog again instead of the detail screen.
     */
    private void onImageChangeSelected(ProfileActivity activity, ProfileImageChangeDialog.ImageSource imageType) {
        switch (imageType) {
            case Camera:
                log("camara");
                activity.onClickCameraBtn();
                break;
            case Gallery:
                log("gallery");
                activity.onClickGalleryBtn();
                break;
            case Default:
                log("default");
                activity.changeProfileImage(DefaultImages.Companion.getFemaleImageUrl());
                break;
        }
    }

    @Override
    public void bindView() {
        // The same four views are checked again in onEditClick, so the two lists must stay in
        // step.
        setOnClickListeners(this::onEditClick, activity.profileImgEditBtn, activity.bgEditBtn, activity.descEditBtn, activity.profileImageView);
        femaleProfileView = new ProfileMyFemale(activity) {
            @Override
            public void onClickFirstMsg() {
                log("onClickFirstMsg");
                // The image check reads the session's current user, not the activity's UserModel,
                // and it blocks the greeting screen while the default image is set.
                if (AppSession.getInstance().currentUser.getImageUrl().equals(DefaultImages.Companion.getFemaleImageUrl()))
                    BasicDialogBuilder.createOneBtn(activity, activity.getString(R.string.profile_empty_img)).show();
                else
                    activity.startActivity(new Intent(activity, FirstGreetingActivity.class));
            }

            @Override
            public void onClickPin() {
                log("onClickPin");
                activity.startActivity(new Intent(activity, MyPinSettingActivity.class));
            }
        };

        String location = activity.getUserModel().getLocation();
        String nickname = activity.getUserModel().getNickname();
        String age = activity.getUserModel().getAgeString(activity);
        AMLocale locale = activity.getUserModel().getLocale();

        // The publisher flag comes from the activity's UserModel, and when set it replaces the
        // session user's own grade for icon, name and colour.
        if (activity.getUserModel().isPublisher()) {
            femaleProfileView.gradeImageView.setImageDrawable(Grade.GRADE_PUBLISHER.getIconDrawable(activity));
            femaleProfileView.gradeTextView.setText(Grade.GRADE_PUBLISHER.getGradeName(activity));
            femaleProfileView.gradeTextView.setTextColor(Grade.GRADE_PUBLISHER.getColor());
        } else {
            femaleProfileView.gradeImageView.setImageDrawable(AppSession.getInstance().currentUser.getGrade().getIconDrawable(activity));
            femaleProfileView.gradeTextView.setText(AppSession.getInstance().currentUser.getGrade().getGradeName(activity));
            femaleProfileView.gradeTextView.setTextColor(AppSession.getInstance().currentUser.getGrade().getColor());
        }
        // The formatted pin gets a " P" suffix, while the chat pin is shown raw with "P" and no
        // space.
        femaleProfileView.pinValueView.setText(AppSession.getInstance().currentUser.getFormattedPin() + " P");
        femaleProfileView.chatPinTextView.setText(AppSession.getInstance().currentUser.getChatPin() + "P");

        // This indicator is hidden on every bind, and refresh hides it again.
        femaleProfileView.firstAlertImageView.setVisibility(View.GONE);

        femaleProfileView.bindProfile(activity, location, nickname, age, locale);
        // Each bindView call builds a fresh view and adds it again through the base class.
        addProfileView(femaleProfileView);
    }

    @Override
    public void refresh() {
        // Only profile fields, pin and chat pin are redrawn here, and the grade views keep
        // whatever bindView set.
        if (femaleProfileView != null) {
            String location = activity.getUserModel().getLocation();
            String nickname = activity.getUserModel().getNickname();
            String age = activity.getUserModel().getAgeString(activity);
            AMLocale locale = activity.getUserModel().getLocale();
            femaleProfileView.bindProfile(activity, location, nickname, age, locale);
            femaleProfileView.pinValueView.setText(AppSession.getInstance().currentUser.getFormattedPin() + " P");
            femaleProfileView.chatPinTextView.setText(AppSession.getInstance().currentUser.getChatPin() + "P");
            femaleProfileView.firstAlertImageView.setVisibility(View.GONE);
        } else {
            // If refresh runs before any bind, it performs the full bind, including click
            // listeners.
            bindView();
        }
    }
}
