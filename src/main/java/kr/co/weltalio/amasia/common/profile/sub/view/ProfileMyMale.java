/*
 * Profile bottom panel for the user's own male profile. It binds rank, star, pin and grade views
 * on top of the shared ones. It declares three abstract click handlers, for buying stars, buying
 * pins and the first message, which a concrete subclass implements.
 */
package kr.co.weltalio.amasia.common.profile.sub.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltalio.chuluvs.R;

public abstract class ProfileMyMale extends ProfileBaseView {

    @BindView(R.id.rank_textview) public TextView rankTextView;
    @BindView(R.id.star_textview) public TextView starValueView;
    /**
     * Uses the same pin_textview id as the other panels, under the name pinValueView.
     */
    @BindView(R.id.pin_textview) public TextView pinValueView;
    @BindView(R.id.grade_textview) public TextView gradeTextView;
    @BindView(R.id.grade_imageview) public ImageView gradeImageView;

    public ProfileMyMale(Context context) {
        super(context, R.layout.view_profile_bottom_my_male);
    }

    @OnClick(R.id.purchase_star)
    public abstract void onClickPurchaseStar();

    @OnClick(R.id.purchase_pin)
    public abstract void onClickPurchasePin();

    @OnClick(R.id.first_msg)
    public abstract void onClickFirstMsg();
}
