/*
 * Profile bottom panel in the male-to-female layout. It binds a distance text and an introduction
 * view, and leaves the send-star and start-chat clicks to a concrete subclass.
 */
package kr.co.weltalio.amasia.common.profile.sub.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltalio.chuluvs.R;

public abstract class ProfileMaleToFemale extends ProfileBaseView {

    @BindView(R.id.distance_textview) TextView distanceTextView;
    @BindView(R.id.publisher_introduce) public View publisherIntroduce;

    public ProfileMaleToFemale(Context context) {
        super(context, R.layout.view_profile_bottom_male_to_female);
    }

    /**
     * Sets the text as given, with no formatting.
     */
    public void setDistance(String text) {
        distanceTextView.setText(text);
    }

    @OnClick(R.id.send_star)
    public abstract void onClickSendStar();

    @OnClick(R.id.start_chat)
    public abstract void onClickStartChat();

}
