/*
 * Profile bottom panel in the female-to-male layout. It adds rank, star, pin, grade and distance
 * views to the shared ones and leaves the start-chat click to a concrete subclass.
 */
package kr.co.weltalio.amasia.common.profile.sub.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltalio.chuluvs.R;

public abstract class ProfileFemaleToMale extends ProfileBaseView {

    @BindView(R.id.rank_textview) public TextView rankTextView;
    @BindView(R.id.star_textview) public TextView starTextView;
    @BindView(R.id.pin_textview) public TextView pinTextView;
    @BindView(R.id.grade_textview) public TextView gradeTextView;
    @BindView(R.id.grade_imageview) public ImageView gradeImageView;
    @BindView(R.id.distance_textview) TextView distanceTextView;

    public ProfileFemaleToMale(Context context) {
        super(context, R.layout.view_profile_bottom_female_to_male);
    }

    /**
     * The text is shown as given, so callers format the distance.
     */
    public void setDistance(String text) {
        distanceTextView.setText(text);
    }

    /**
     * The abstract method carries the click annotation, so a concrete subclass supplies the
     * behavior and the binding calls it on each start-chat tap.
     */
    @OnClick(R.id.start_chat)
    public abstract void onClickStartChat();
}
