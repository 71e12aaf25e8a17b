/*
 * Binds the item_chat_other_text layout, giving callers typed references to one chat row's views:
 * profile image, nickname, message, time, unread count, auto-delete icon, content area, and the
 * translation views (explanation text, divider line, progress bar, translated text). inflate
 * builds the view tree and hands its root to bind. bind looks up all eleven children in a fixed
 * order and either returns the binding or throws for the first one absent. getRoot then exposes
 * the ConstraintLayout that both paths share.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class ChatOtherTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView autoDeleteImageView;

  @NonNull
  public final LinearLayout contentArea;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final AppCompatTextView nicknameTextView;

  @NonNull
  public final AppCompatImageView profileImageView;

  @NonNull
  public final AppCompatTextView timeTextView;

  @NonNull
  public final TextView translateExplainTextView;

  /**
   * Typed as plain View, so only View methods such as visibility changes are available on it
   * without a cast.
   */
  @NonNull
  public final View translateLine;

  @NonNull
  public final ProgressBar translateProgress;

  @NonNull
  public final TextView translateTextView;

  @NonNull
  public final AppCompatTextView unreadCountTextView;

  private ChatOtherTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView autoDeleteImageView, @NonNull LinearLayout contentArea,
      @NonNull AppCompatTextView messageTextView, @NonNull AppCompatTextView nicknameTextView,
      @NonNull AppCompatImageView profileImageView, @NonNull AppCompatTextView timeTextView,
      @NonNull TextView translateExplainTextView, @NonNull View translateLine,
      @NonNull ProgressBar translateProgress, @NonNull TextView translateTextView,
      @NonNull AppCompatTextView unreadCountTextView) {
    this.rootView = rootView;
    this.autoDeleteImageView = autoDeleteImageView;
    this.contentArea = contentArea;
    this.messageTextView = messageTextView;
    this.nicknameTextView = nicknameTextView;
    this.profileImageView = profileImageView;
    this.timeTextView = timeTextView;
    this.translateExplainTextView = translateExplainTextView;
    this.translateLine = translateLine;
    this.translateProgress = translateProgress;
    this.translateTextView = translateTextView;
    this.unreadCountTextView = unreadCountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatOtherTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_* attributes resolve against it, while attachToRoot
    // false makes the inflater return the row's own root. The row is added to parent only when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_other_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatOtherTextBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the view that
    // was not found. Checks run in field order and stop at the first failure, so with both
    // timeTextView and unreadCountTextView absent only timeTextView is reported.
    missingId: {
      id = R.id.autoDeleteImageView;
      AppCompatImageView autoDeleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (autoDeleteImageView == null) {
        break missingId;
      }

      id = R.id.contentArea;
      LinearLayout contentArea = ViewBindings.findChildViewById(rootView, id);
      if (contentArea == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      AppCompatTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.nicknameTextView;
      AppCompatTextView nicknameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTextView == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      AppCompatImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      AppCompatTextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.translateExplainTextView;
      TextView translateExplainTextView = ViewBindings.findChildViewById(rootView, id);
      if (translateExplainTextView == null) {
        break missingId;
      }

      id = R.id.translateLine;
      View translateLine = ViewBindings.findChildViewById(rootView, id);
      if (translateLine == null) {
        break missingId;
      }

      id = R.id.translateProgress;
      ProgressBar translateProgress = ViewBindings.findChildViewById(rootView, id);
      if (translateProgress == null) {
        break missingId;
      }

      // The layout id is spelled translateTextview with a lower-case v, and that is the id the
      // layout must declare for this lookup to succeed.
      id = R.id.translateTextview;
      TextView translateTextView = ViewBindings.findChildViewById(rootView, id);
      if (translateTextView == null) {
        break missingId;
      }

      id = R.id.unreadCountTextView;
      AppCompatTextView unreadCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (unreadCountTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new ChatOtherTextBinding((ConstraintLayout) rootView, autoDeleteImageView, contentArea,
          messageTextView, nicknameTextView, profileImageView, timeTextView,
          translateExplainTextView, translateLine, translateProgress, translateTextView,
          unreadCountTextView);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the
    // NullPointerException message names the view, ending in id/contentArea when that container is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
