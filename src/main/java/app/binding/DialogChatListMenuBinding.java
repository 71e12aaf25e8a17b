/*
 * Binds the chat list menu dialog layout. inflate builds R.layout.dialog_chat_list_menu and passes
 * its root to bind, which looks up eleven child views by id and hands them, with the LinearLayout
 * root, to the private constructor. The fields include several TextViews, a pin Switch with its
 * own container layout, two other LinearLayouts and a RecyclerView. All of them are direct
 * references into the same tree that getRoot returns. Any id not found under the root makes bind
 * throw, so a binding never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class DialogChatListMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blockTextView;

  @NonNull
  public final TextView changeRoomNameTextView;

  @NonNull
  public final TextView exitTextView;

  @NonNull
  public final TextView followTextView;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final LinearLayout groupRecyclerviewLayout;

  @NonNull
  public final TextView nameTextView;

  /**
   * This is android.widget.Switch, so a view under the pinSwitch id that is not a Switch fails the
   * typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final Switch pinSwitch;

  @NonNull
  public final LinearLayout pinSwitchLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView reportTextView;

  private DialogChatListMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView blockTextView, @NonNull TextView changeRoomNameTextView,
      @NonNull TextView exitTextView, @NonNull TextView followTextView,
      @NonNull LinearLayout groupLayout, @NonNull LinearLayout groupRecyclerviewLayout,
      @NonNull TextView nameTextView, @NonNull Switch pinSwitch,
      @NonNull LinearLayout pinSwitchLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView reportTextView) {
    this.rootView = rootView;
    this.blockTextView = blockTextView;
    this.changeRoomNameTextView = changeRoomNameTextView;
    this.exitTextView = exitTextView;
    this.followTextView = followTextView;
    this.groupLayout = groupLayout;
    this.groupRecyclerviewLayout = groupRecyclerviewLayout;
    this.nameTextView = nameTextView;
    this.pinSwitch = pinSwitch;
    this.pinSwitchLayout = pinSwitchLayout;
    this.recyclerView = recyclerView;
    this.reportTextView = reportTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatListMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false produce a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatListMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_chat_list_menu, parent, false);
    if (attachToParent) {
      // Manual attach, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatListMenuBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Eleven lookups run in field order, and the first null breaks out with id still set to that
    // view's id. For example, if only pinSwitchLayout is missing, the first eight lookups succeed,
    // id becomes R.id.pinSwitchLayout, and recyclerView and reportTextView are never searched.
    missingId: {
      id = R.id.blockTextView;
      TextView blockTextView = ViewBindings.findChildViewById(rootView, id);
      if (blockTextView == null) {
        break missingId;
      }

      id = R.id.changeRoomNameTextView;
      TextView changeRoomNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeRoomNameTextView == null) {
        break missingId;
      }

      id = R.id.exitTextView;
      TextView exitTextView = ViewBindings.findChildViewById(rootView, id);
      if (exitTextView == null) {
        break missingId;
      }

      id = R.id.followTextView;
      TextView followTextView = ViewBindings.findChildViewById(rootView, id);
      if (followTextView == null) {
        break missingId;
      }

      id = R.id.groupLayout;
      LinearLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.groupRecyclerviewLayout;
      LinearLayout groupRecyclerviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupRecyclerviewLayout == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.pinSwitch;
      Switch pinSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pinSwitch == null) {
        break missingId;
      }

      id = R.id.pinSwitchLayout;
      LinearLayout pinSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinSwitchLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reportTextView;
      TextView reportTextView = ViewBindings.findChildViewById(rootView, id);
      if (reportTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a LinearLayout or this cast
      // throws.
      return new DialogChatListMenuBinding((LinearLayout) rootView, blockTextView,
          changeRoomNameTextView, exitTextView, followTextView, groupLayout,
          groupRecyclerviewLayout, nameTextView, pinSwitch, pinSwitchLayout, recyclerView,
          reportTextView);
    }
    // With pinSwitchLayout missing, the resource name makes the message end in id/pinSwitchLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
