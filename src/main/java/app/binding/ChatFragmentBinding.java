/*
 * Gives typed access to the views of a chat screen by resolving them once from a root that the
 * caller has already inflated. Only bind creates an instance. It looks up fifteen child ids in a
 * fixed order, wraps the header view in its own PinChangeBinding, casts the root to RelativeLayout
 * and hands all of it to the private constructor. If any id is not found, bind stops at that id
 * and throws with its resource name, so no partly filled binding is ever returned.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.weltalio.chuluvs.R;
import com.weltalio.ui.custom.ChatExtraBottomMenuView;

public final class ChatFragmentBinding implements ViewBinding {
  /**
   * Root given to bind; exposed only through getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final View bgView;

  @NonNull
  public final View blockCancelView;

  @NonNull
  public final View blockView;

  @NonNull
  public final ChatExtraBottomMenuView bottomMenu;

  @NonNull
  public final FrameLayout customViewContainer;

  @NonNull
  public final LinearLayout editTextArea;

  @NonNull
  public final ImageButton emoticonButton;

  /**
   * Nested binding built from the view with id header, so that view's own children are reached
   * through this object rather than as fields here.
   */
  @NonNull
  public final PinChangeBinding headerBinding;

  @NonNull
  public final EditText messageEdit;

  @NonNull
  public final ImageButton plusButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, cast from the root passed to bind; unlike rootView it is public.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final ImageButton starButton;

  @NonNull
  public final SwipyRefreshLayout swipyRefresh;

  private ChatFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgImage,
      @NonNull View bgView, @NonNull View blockCancelView, @NonNull View blockView,
      @NonNull ChatExtraBottomMenuView bottomMenu, @NonNull FrameLayout customViewContainer,
      @NonNull LinearLayout editTextArea, @NonNull ImageButton emoticonButton,
      @NonNull PinChangeBinding headerBinding, @NonNull EditText messageEdit,
      @NonNull ImageButton plusButton, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rootLayout, @NonNull Button sendButton,
      @NonNull ImageButton starButton, @NonNull SwipyRefreshLayout swipyRefresh) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.bgView = bgView;
    this.blockCancelView = blockCancelView;
    this.blockView = blockView;
    this.bottomMenu = bottomMenu;
    this.customViewContainer = customViewContainer;
    this.editTextArea = editTextArea;
    this.emoticonButton = emoticonButton;
    this.headerBinding = headerBinding;
    this.messageEdit = messageEdit;
    this.plusButton = plusButton;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.sendButton = sendButton;
    this.starButton = starButton;
    this.swipyRefresh = swipyRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * There is no inflate helper in this class, so the caller inflates and attaches the layout
   * first. ViewBindings.findChildViewById returns null when no view with the id is found, and the
   * first null ends the search.
   */
  @NonNull
  public static ChatFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // A normal pass ends in the return inside this block, so the code after it runs only after a
    // break. Example: if bg_imageview and bg_view resolve but block_cancel_view does not, id holds
    // R.id.block_cancel_view at the break. Later ids such as send_btn are then never checked.
    missingId: {
      id = R.id.bg_imageview;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.block_cancel_view;
      View blockCancelView = ViewBindings.findChildViewById(rootView, id);
      if (blockCancelView == null) {
        break missingId;
      }

      id = R.id.block_view;
      View blockView = ViewBindings.findChildViewById(rootView, id);
      if (blockView == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      ChatExtraBottomMenuView bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.custom_view_container;
      FrameLayout customViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (customViewContainer == null) {
        break missingId;
      }

      id = R.id.edit_text_area;
      LinearLayout editTextArea = ViewBindings.findChildViewById(rootView, id);
      if (editTextArea == null) {
        break missingId;
      }

      id = R.id.emoticon_btn;
      ImageButton emoticonButton = ViewBindings.findChildViewById(rootView, id);
      if (emoticonButton == null) {
        break missingId;
      }

      id = R.id.header;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if PinChangeBinding.bind throws, that error surfaces
      // ahead of any later missing id.
      PinChangeBinding binding_headerBinding = PinChangeBinding.bind(headerBinding);

      id = R.id.message_edittext;
      EditText messageEdit = ViewBindings.findChildViewById(rootView, id);
      if (messageEdit == null) {
        break missingId;
      }

      id = R.id.plus_btn;
      ImageButton plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a RelativeLayout throws
      // ClassCastException here, after the twelve lookups above have succeeded.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.send_btn;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.star_btn;
      ImageButton starButton = ViewBindings.findChildViewById(rootView, id);
      if (starButton == null) {
        break missingId;
      }

      id = R.id.swipy;
      SwipyRefreshLayout swipyRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipyRefresh == null) {
        break missingId;
      }

      return new ChatFragmentBinding((RelativeLayout) rootView, bgImage, bgView, blockCancelView,
          blockView, bottomMenu, customViewContainer, editTextArea, emoticonButton,
          binding_headerBinding, messageEdit, plusButton, recyclerView, rootLayout, sendButton,
          starButton, swipyRefresh);
    }
    // Converts the id left at the break into its full package:type/entry name, so the message
    // names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
