/*
 * Binds the activity_singup_media_info layout to a ConstraintLayout root and ten typed child
 * views, among them a profile holder, an edit button and a group of voice image views. inflate
 * produces a root view and passes it to bind, which resolves the children in a fixed order and
 * either builds the binding or throws. The binding keeps no other state; callers read its public
 * final fields after bind returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.DefaultButton;
import com.weltalio.ui.common.LovetingWhiteHeader;

import kr.co.weltalio.amasia.ui.GradeImageView;

public final class ActivitySingupMediaInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradeImageView gradeImageView;

  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final DefaultButton nextButton;

  @NonNull
  public final RelativeLayout profileHolder;

  @NonNull
  public final ImageButton profileImageEditButton;

  @NonNull
  public final RelativeLayout recordView;

  @NonNull
  public final ImageView voiceDeleteView;

  @NonNull
  public final ImageView voiceMicView;

  @NonNull
  public final ImageView voicePlayView;

  @NonNull
  public final ImageView voicePlusView;

  private ActivitySingupMediaInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradeImageView gradeImageView, @NonNull LovetingWhiteHeader header,
      @NonNull DefaultButton nextButton, @NonNull RelativeLayout profileHolder,
      @NonNull ImageButton profileImageEditButton, @NonNull RelativeLayout recordView,
      @NonNull ImageView voiceDeleteView, @NonNull ImageView voiceMicView,
      @NonNull ImageView voicePlayView, @NonNull ImageView voicePlusView) {
    this.rootView = rootView;
    this.gradeImageView = gradeImageView;
    this.header = header;
    this.nextButton = nextButton;
    this.profileHolder = profileHolder;
    this.profileImageEditButton = profileImageEditButton;
    this.recordView = recordView;
    this.voiceDeleteView = voiceDeleteView;
    this.voiceMicView = voiceMicView;
    this.voicePlayView = voicePlayView;
    this.voicePlusView = voicePlusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingupMediaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root receives no container layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingupMediaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets inflate use parent's layout params yet
    // still return the layout root itself; when attachToParent is true, addView below needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_singup_media_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingupMediaInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // id is reassigned before each lookup, so the break leaves the failing ID in it; with
    // grade_imageview present but header missing, the checks stop at header and the remaining
    // eight IDs are never searched.
    missingId: {
      id = R.id.grade_imageview;
      // findChildViewById returns a generically typed view, so a view of another class under this
      // ID fails with ClassCastException at this assignment rather than yielding null.
      GradeImageView gradeImageView = ViewBindings.findChildViewById(rootView, id);
      if (gradeImageView == null) {
        break missingId;
      }

      id = R.id.header;
      LovetingWhiteHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.next_btn;
      DefaultButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.profile_holder;
      RelativeLayout profileHolder = ViewBindings.findChildViewById(rootView, id);
      if (profileHolder == null) {
        break missingId;
      }

      // Field names do not follow the IDs here (profile_img_edit_btn becomes
      // profileImageEditButton, next_btn becomes nextButton), so renaming an ID in the layout
      // means editing the matching assignment here.
      id = R.id.profile_img_edit_btn;
      ImageButton profileImageEditButton = ViewBindings.findChildViewById(rootView, id);
      if (profileImageEditButton == null) {
        break missingId;
      }

      id = R.id.record_view;
      RelativeLayout recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.voice_delete_view;
      ImageView voiceDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (voiceDeleteView == null) {
        break missingId;
      }

      id = R.id.voice_mic_view;
      ImageView voiceMicView = ViewBindings.findChildViewById(rootView, id);
      if (voiceMicView == null) {
        break missingId;
      }

      id = R.id.voice_play_view;
      ImageView voicePlayView = ViewBindings.findChildViewById(rootView, id);
      if (voicePlayView == null) {
        break missingId;
      }

      id = R.id.voice_plus_view;
      ImageView voicePlusView = ViewBindings.findChildViewById(rootView, id);
      if (voicePlusView == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException when the layout's root element is of
      // another type.
      return new ActivitySingupMediaInfoBinding((ConstraintLayout) rootView, gradeImageView, header,
          nextButton, profileHolder, profileImageEditButton, recordView, voiceDeleteView,
          voiceMicView, voicePlayView, voicePlusView);
    }
    // getResourceName yields the full package:id/entry name used in the message; callers that want
    // to handle a missing view must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
