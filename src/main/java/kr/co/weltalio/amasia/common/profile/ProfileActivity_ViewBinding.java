/*
 * Fills ProfileActivity's view fields, click handlers and two drawables from an inflated layout in
 * one constructor pass, and drops the link again in unbind. Each required lookup fails with an
 * exception naming the field or method if its id is missing from the layout, so the layout and
 * these ids must change together. Click handlers forward straight to methods on the activity. The
 * background image and its holder both go to onClickBackgroundImg, and the block and report
 * buttons share prifileReportClick.
 */
package kr.co.weltalio.amasia.common.profile;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

import kr.co.weltalio.amasia.ui.GradeImageView;

public class ProfileActivity_ViewBinding implements Unbinder {

	/**
	 * Activity whose fields are filled in; unbind sets it to null, and that null is how a second
	 * unbind is detected.
	 */
	private ProfileActivity target;

	/**
	 * Views that get a listener here are also kept in these fields, separate from the activity's
	 * own fields.
	 */
	private View backgroundView;
	private View bgHolderView;
	private View back_buttonView;
	private View profile_block_btnView;
	private View profile_report_btnView;

	@UiThread
	public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
		this.target = target;

		target.containerView = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'containerView'", FrameLayout.class);
		target.paymentContainerView = Utils.findRequiredViewAsType(source, R.id.payment_container, "field 'paymentContainerView'", FrameLayout.class);
		// Looked up once as a plain View and then cast, so the same instance serves both the field
		// and the click listener; the description names both uses so an error for a missing id
		// reports each of them.
		View viewbackgroundimageview = Utils.findRequiredView(source, R.id.background_imageview, "field 'backgroundImageView' and method 'onClickBackgroundImg'");
		target.backgroundImageView = Utils.castView(viewbackgroundimageview, R.id.background_imageview, "field 'backgroundImageView'", ImageView.class);
		this.backgroundView = viewbackgroundimageview;
		// DebouncingOnClickListener hands the click to doClick, which calls the activity method.
		viewbackgroundimageview.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickBackgroundImg();
			}
		});
		target.bgThumbImageView = Utils.findRequiredViewAsType(source, R.id.bg_thumb_imageview, "field 'bgThumbImageView'", ImageView.class);
		// bgHolder is stored as a plain View, so it needs no cast, and it shares the background
		// image's click handler.
		View viewbgholder = Utils.findRequiredView(source, R.id.bg_holder, "field 'bgHolder' and method 'onClickBackgroundImg'");
		target.bgHolder = viewbgholder;
		this.bgHolderView = viewbgholder;
		viewbgholder.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickBackgroundImg();
			}
		});
		target.profileImageView = Utils.findRequiredViewAsType(source, R.id.profile_imageview, "field 'profileImageView'", GradeImageView.class);
		target.descTextView = Utils.findRequiredViewAsType(source, R.id.desc_textview, "field 'descTextView'", TextView.class);
		target.chatPinTextView = Utils.findRequiredViewAsType(source, R.id.chat_pin_textview, "field 'chatPinTextView'", TextView.class);
		target.heartBtn = Utils.findRequiredViewAsType(source, R.id.heart_image_button, "field 'heartBtn'", ImageButton.class);
		target.descEditBtn = Utils.findRequiredViewAsType(source, R.id.desc_edit_btn, "field 'descEditBtn'", ImageButton.class);
		target.bgEditBtn = Utils.findRequiredViewAsType(source, R.id.bg_edit_btn, "field 'bgEditBtn'", ImageButton.class);
		target.profileImgEditBtn = Utils.findRequiredViewAsType(source, R.id.profile_img_edit_btn, "field 'profileImgEditBtn'", ImageButton.class);
		target.pinInfoView = Utils.findRequiredViewAsType(source, R.id.chat_pin, "field 'pinInfoView'", LinearLayout.class);
		target.publishInfoView = Utils.findRequiredViewAsType(source, R.id.publish_info_view, "field 'publishInfoView'", LinearLayout.class);
		target.fanCountTextView = Utils.findRequiredViewAsType(source, R.id.fancount_textview, "field 'fanCountTextView'", TextView.class);
		target.publishImageBtn = Utils.findRequiredViewAsType(source, R.id.publish_image_button, "field 'publishImageBtn'", ImageButton.class);
		target.publishHintTextview = Utils.findRequiredViewAsType(source, R.id.publish_hint_textview, "field 'publishHintTextview'", TextView.class);
		target.extendView = Utils.findRequiredView(source, R.id.publish_extend_view, "field 'extendView'");
		target.publishRemainTextView = Utils.findRequiredViewAsType(source, R.id.publish_remain_days_textview, "field 'publishRemainTextView'", TextView.class);
		target.voicePlayBtn = Utils.findRequiredViewAsType(source, R.id.profile_voice_play_btn, "field 'voicePlayBtn'", ImageButton.class);
		target.profileProReportLayout = Utils.findRequiredViewAsType(source, R.id.profile_report_layout, "field 'profileProReportLayout'", LinearLayout.class);
		// The back button has no field on the activity; it is looked up only to attach its
		// listener.
		View viewback_button = Utils.findRequiredView(source, R.id.back_button, "method 'onClickBackBtn'");
		this.back_buttonView = viewback_button;
		viewback_button.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickBackBtn();
			}
		});
		// The block and report buttons share one handler; the clicked view passed as p0 is the
		// only thing that differs between the two calls.
		View viewprofile_block_btn = Utils.findRequiredView(source, R.id.profile_block_btn, "method 'prifileReportClick'");
		this.profile_block_btnView = viewprofile_block_btn;
		viewprofile_block_btn.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.prifileReportClick(p0);
			}
		});
		View viewprofile_report_btn = Utils.findRequiredView(source, R.id.profile_report_btn, "method 'prifileReportClick'");
		this.profile_report_btnView = viewprofile_report_btn;
		viewprofile_report_btn.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.prifileReportClick(p0);
			}
		});

		// Both drawables are resolved through the layout's context and stored on the activity
		// once, at bind time.
		Context context = source.getContext();
		target.playDrawable = ContextCompat.getDrawable(context, R.drawable.icon_profile_voice);
		target.pauseDrawable = ContextCompat.getDrawable(context, R.drawable.btn_pause_profile);

	}

	@Override
	public void unbind() {
	  ProfileActivity target = this.target;
	  // A second unbind throws instead of silently doing nothing.
	  if (target == null) throw new IllegalStateException("Bindings already cleared.");
	  // Only the target reference is dropped; the views and listeners set in the constructor stay
	  // attached.
	  this.target = null;

	}
}
