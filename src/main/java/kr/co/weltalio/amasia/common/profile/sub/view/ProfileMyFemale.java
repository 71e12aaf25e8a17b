/*
 * Profile bottom panel for the user's own female profile. It binds grade, pin and first-message
 * alert views and leaves the pin and first-message clicks to a concrete subclass.
 */
package kr.co.weltalio.amasia.common.profile.sub.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltalio.chuluvs.R;

public abstract class ProfileMyFemale extends ProfileBaseView {

    @BindView(R.id.grade_textview) public TextView gradeTextView;
    @BindView(R.id.chat_pin_textview) public TextView chatPinTextView;
    @BindView(R.id.grade_imageview) public ImageView gradeImageView;
    /**
     * Bound to the pin_textview id that the other panels also use; chatPinTextView above is a
     * separate view.
     */
    @BindView(R.id.pin_textview) public TextView pinValueView;
    @BindView(R.id.first_msg_alret) public ImageView firstAlertImageView;

    public ProfileMyFemale(Context context) {
        super(context, R.layout.view_profile_bottom_my_female);
    }

    @OnClick(R.id.pin)
    public abstract void onClickPin();

    @OnClick(R.id.first_msg)
    public abstract void onClickFirstMsg();
}
