/*
 * Shows and edits the male user's own profile screen inside ProfileActivity. The constructor
 * builds one image-change dialog, and the edit-button and profile-image click paths share it.
 * bindView wires clicks, builds a ProfileMyMale view with pin and star balances, grade and
 * ranking, and then adds it through the base class. Profile fields come from the activity's
 * UserModel, while balances and grade come from AppSession's currentUser. refresh updates only
 * balances and profile fields once the view exists, and otherwise runs bindView.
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
import kr.co.weltalio.amasia.common.profile.sub.view.ProfileMyMale;
import kr.co.weltalio.amasia.main.myinfo.DescriptionActivity;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.payment.PurchaseStarDialog;
import kr.co.weltalio.amasia.util.AMLocale;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import app.dialog.PurchasePinSheet;

import model.ImageOwner;
import source.PurchaseSource;

import session.AppSession;

public class MaleProfilePresenter extends ProfilePresenterBase {
    /**
     * Created once in the constructor and reused for every image-change request.
     */
    ProfileImageChangeDialog imageChangeDialog;
    /**
     * Stays null until bindView assigns it, and refresh relies on that to decide whether a full
     * bind is still needed.
     */
    ProfileMyMale maleProfileView = null;
    private ProfileActivity activity;

    public MaleProfilePresenter(ProfileActivity activity) {
        super(activity);
        this.activity = activity;
        // Choosing Default sets the male default URL, which onEditClick later compares against to
        // decide whether a tapped image opens this dialog or the detail screen.
        imageChangeDialog = new ProfileImageChangeDialog(activity, new ProfileImageChangeDialog.ImageTypeListener() {
            @Override
            public void onTypeSelected(ProfileImageChangeDialog.ImageSource imageType) {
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
                        activity.changeProfileImage(DefaultImages.Companion.getMaleImageUrl());
                        break;
                }
            }
        });
    }

    private void showImageChangeDialog(View v) {
        imageChangeDialog.show();
    }


    private void onEditClick(View v) {
        if (v == activity.profileImgEditBtn) {
            // The image-change dialog opens only from the OK button of this notice, not directly.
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
            if (user.getImageUrl().equals(DefaultImages.Companion.getMaleImageUrl())) {
                imageChangeDialog.show();
            } else {
                // The single current image is sent as a one-element list with owner MINE,
                // parcelled under the "imageDetail" key.
                ImageDetail imageDetail = new ImageDetail(user.getUserId(), user.getNickname(), user.getChatPin(), Arrays.asList(user.getImageUrl()), ImageOwner.MINE);
                Bundle bundle = new Bundle();
                bundle.putParcelable("imageDetail", imageDetail);
                FragmentContextActivity.Companion.start(activity, FragmentContextActivity.Screen.ImageDetail, bundle);

            }
        }
    }

    @Override
    public void bindView() {
        // Views are matched by reference in onEditClick, so any view added here also needs a
        // branch there.
        setOnClickListeners(this::onEditClick, activity.profileImgEditBtn, activity.bgEditBtn, activity.descEditBtn, activity.profileImageView);
        maleProfileView = new ProfileMyMale(activity) {
            @Override
            public void onClickFirstMsg() {
                // Unlike the female screen, the greeting screen opens with no default-image check.
                activity.startActivity(new Intent(activity, FirstGreetingActivity.class));
            }

            @Override
            public void onClickPurchasePin() {
                // The sheet is tagged with the PROFILE purchase source, the activity receives its
                // result callback, and it is shown with a null fragment tag.
                PurchasePinSheet sheet = new PurchasePinSheet(PurchaseSource.PROFILE);
                sheet.setPurchasePinCallback(activity);
                sheet.show(activity.getSupportFragmentManager(), null);
            }

            @Override
            public void onClickPurchaseStar() {
                // The activity is the listener, so purchase results go to it and not to this
                // presenter.
                PurchaseStarDialog starPurchaseDialog = new PurchaseStarDialog(activity);
                starPurchaseDialog.setListener(activity);
                starPurchaseDialog.show();
            }
        };

        String location = activity.getUserModel().getLocation();
        String nickname = activity.getUserModel().getNickname();
        String age = activity.getUserModel().getAgeString(activity);
        AMLocale locale = activity.getUserModel().getLocale();

        // Balances and grade always come from the session user, and there is no publisher override
        // as on the female screen.
        maleProfileView.pinValueView.setText(AppSession.getInstance().currentUser.getFormattedPin() + " P");
        maleProfileView.starValueView.setText(AppSession.getInstance().currentUser.getFormattedStar());
        maleProfileView.gradeImageView.setImageDrawable(AppSession.getInstance().currentUser.getGrade().getIconDrawable(activity));
        maleProfileView.gradeTextView.setText(AppSession.getInstance().currentUser.getGrade().getGradeName(activity));
        maleProfileView.gradeTextView.setTextColor(AppSession.getInstance().currentUser.getGrade().getColor());

        // With a ranking present, the ranking resource is used as a format pattern with
        // getRanking() as its argument, and with none the ranking_none string is shown as it is.
        String rankStr = activity.getUserModel().hasRanking() ? String.format(activity.getString(R.string.ranking), activity.getUserModel().getRanking()) : activity.getString(R.string.ranking_none);
        maleProfileView.rankTextView.setText(rankStr);
        maleProfileView.bindProfile(activity, location, nickname, age, locale);
        addProfileView(maleProfileView);
    }

    @Override
    public void refresh() {
        // Only balances and profile fields are redrawn here, and grade and rank text keep the
        // values from bindView.
        if (maleProfileView != null) {
            String location = activity.getUserModel().getLocation();
            String nickname = activity.getUserModel().getNickname();
            String age = activity.getUserModel().getAgeString(activity);
            AMLocale locale = activity.getUserModel().getLocale();
            maleProfileView.pinValueView.setText(AppSession.getInstance().currentUser.getFormattedPin() + " P");
            maleProfileView.starValueView.setText(AppSession.getInstance().currentUser.getFormattedStar());
            maleProfileView.bindProfile(activity, location, nickname, age, locale);
        } else {
            // The fallback runs the full bind, so listeners and the view are created on the first
            // refresh too.
            bindView();
        }
    }

}
