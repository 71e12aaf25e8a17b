/*
 * Holds direct references to the 29 child views of a LinearLayout-rooted options layout so callers
 * can reach them without repeated id lookups. The only way to get an instance is the static bind
 * method. bind works on a view the caller has already inflated, looks up each child by id in a
 * fixed order, checks each for null, and passes them all to the private constructor. Three of the
 * children are not kept as raw views but wrapped in their own SizeTypeBinding. After construction
 * the references never change, and getRoot returns the same root the lookups ran under.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

/**
 * Every public field is non-null once built, because the private constructor is only called from
 * bind after all 29 null checks pass.
 */
public final class ChatRoomOptionsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is how the ViewBinding interface gives callers
   * the top-level view to place in a hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout autoDeleteButton;

  @NonNull
  public final LinearLayout changeFontSizeButton;

  @NonNull
  public final RelativeLayout chatRoomBgColorView;

  @NonNull
  public final ImageView chatRoomBlockButton;

  @NonNull
  public final RelativeLayout chatRoomListBgColorView;

  @NonNull
  public final ImageView chatRoomReportButton;

  @NonNull
  public final LinearLayout choiceRoomColorButton;

  @NonNull
  public final LinearLayout choiceRoomNameColorButton;

  @NonNull
  public final TextView colorTextView1;

  @NonNull
  public final TextView colorTextView2;

  @NonNull
  public final LinearLayout deleteAllButton;

  @NonNull
  public final ImageView exitButton;

  /**
   * Each of the three font size fields holds a nested binding built from the view with the
   * matching id, so the caller works with that SizeTypeBinding rather than with the raw view.
   */
  @NonNull
  public final SizeTypeBinding fontDefaultButton;

  @NonNull
  public final SizeTypeBinding fontLargeButton;

  @NonNull
  public final SizeTypeBinding fontXlargeButton;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final TextView groupTextView;

  @NonNull
  public final LinearLayout groupView;

  @NonNull
  public final ImageView heartButton;

  @NonNull
  public final RelativeLayout makeRoomNameButton;

  @NonNull
  public final ImageView navUnlockImageView1;

  @NonNull
  public final ImageView navUnlockImageView2;

  @NonNull
  public final SwitchCompat pinSwitch;

  @NonNull
  public final TextView pinTextView;

  @NonNull
  public final LinearLayout pinView;

  @NonNull
  public final TextView roomNameTextView;

  @NonNull
  public final SwitchCompat translateSwitch;

  @NonNull
  public final TextView translateTextView;

  @NonNull
  public final LinearLayout translateView;

  /**
   * Takes the root first, then the 29 children in the same order as the fields. The call in bind
   * must keep that order, because neighbours often share a type: swapping colorTextView1 and
   * colorTextView2 there would still compile.
   */
  private ChatRoomOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout autoDeleteButton, @NonNull LinearLayout changeFontSizeButton,
      @NonNull RelativeLayout chatRoomBgColorView, @NonNull ImageView chatRoomBlockButton,
      @NonNull RelativeLayout chatRoomListBgColorView, @NonNull ImageView chatRoomReportButton,
      @NonNull LinearLayout choiceRoomColorButton,
      @NonNull LinearLayout choiceRoomNameColorButton, @NonNull TextView colorTextView1,
      @NonNull TextView colorTextView2, @NonNull LinearLayout deleteAllButton,
      @NonNull ImageView exitButton, @NonNull SizeTypeBinding fontDefaultButton,
      @NonNull SizeTypeBinding fontLargeButton, @NonNull SizeTypeBinding fontXlargeButton,
      @NonNull LinearLayout groupLayout, @NonNull TextView groupTextView,
      @NonNull LinearLayout groupView, @NonNull ImageView heartButton,
      @NonNull RelativeLayout makeRoomNameButton, @NonNull ImageView navUnlockImageView1,
      @NonNull ImageView navUnlockImageView2, @NonNull SwitchCompat pinSwitch,
      @NonNull TextView pinTextView, @NonNull LinearLayout pinView,
      @NonNull TextView roomNameTextView, @NonNull SwitchCompat translateSwitch,
      @NonNull TextView translateTextView, @NonNull LinearLayout translateView) {
    this.rootView = rootView;
    this.autoDeleteButton = autoDeleteButton;
    this.changeFontSizeButton = changeFontSizeButton;
    this.chatRoomBgColorView = chatRoomBgColorView;
    this.chatRoomBlockButton = chatRoomBlockButton;
    this.chatRoomListBgColorView = chatRoomListBgColorView;
    this.chatRoomReportButton = chatRoomReportButton;
    this.choiceRoomColorButton = choiceRoomColorButton;
    this.choiceRoomNameColorButton = choiceRoomNameColorButton;
    this.colorTextView1 = colorTextView1;
    this.colorTextView2 = colorTextView2;
    this.deleteAllButton = deleteAllButton;
    this.exitButton = exitButton;
    this.fontDefaultButton = fontDefaultButton;
    this.fontLargeButton = fontLargeButton;
    this.fontXlargeButton = fontXlargeButton;
    this.groupLayout = groupLayout;
    this.groupTextView = groupTextView;
    this.groupView = groupView;
    this.heartButton = heartButton;
    this.makeRoomNameButton = makeRoomNameButton;
    this.navUnlockImageView1 = navUnlockImageView1;
    this.navUnlockImageView2 = navUnlockImageView2;
    this.pinSwitch = pinSwitch;
    this.pinTextView = pinTextView;
    this.pinView = pinView;
    this.roomNameTextView = roomNameTextView;
    this.translateSwitch = translateSwitch;
    this.translateTextView = translateTextView;
    this.translateView = translateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, cast to LinearLayout, not a fresh lookup.
    return rootView;
  }

  /**
   * Searches the views below rootView for each required id, one at a time, and builds the binding
   * only if all 29 are present. Nothing is cached, so calling it twice on the same root yields two
   * bindings that point at the same views.
   */
  @NonNull
  public static ChatRoomOptionsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    // id is overwritten before each lookup, so when a break leaves this block it still holds the
    // id that came back null. For example, if chat_room_block_btn and exit_btn were both absent,
    // the fourth lookup stops the search and only chat_room_block_btn is reported.
    missingId: {
      id = R.id.autoDeleteBtn;
      // findChildViewById returns the view through a generic type, so the cast to the local's
      // declared type happens at this assignment; a view of another class under this id throws
      // ClassCastException here rather than a null result.
      LinearLayout autoDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (autoDeleteButton == null) {
        break missingId;
      }

      id = R.id.changeFontSize;
      LinearLayout changeFontSizeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeFontSizeButton == null) {
        break missingId;
      }

      id = R.id.chatRoomBgColorView;
      RelativeLayout chatRoomBgColorView = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomBgColorView == null) {
        break missingId;
      }

      id = R.id.chat_room_block_btn;
      ImageView chatRoomBlockButton = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomBlockButton == null) {
        break missingId;
      }

      id = R.id.chatRoomListBgColorView;
      RelativeLayout chatRoomListBgColorView = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomListBgColorView == null) {
        break missingId;
      }

      id = R.id.chat_room_report_btn;
      ImageView chatRoomReportButton = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomReportButton == null) {
        break missingId;
      }

      id = R.id.choice_room_color_btn;
      LinearLayout choiceRoomColorButton = ViewBindings.findChildViewById(rootView, id);
      if (choiceRoomColorButton == null) {
        break missingId;
      }

      id = R.id.choice_roomname_color_btn;
      LinearLayout choiceRoomNameColorButton = ViewBindings.findChildViewById(rootView, id);
      if (choiceRoomNameColorButton == null) {
        break missingId;
      }

      id = R.id.color_textview1;
      TextView colorTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (colorTextView1 == null) {
        break missingId;
      }

      id = R.id.color_textview2;
      TextView colorTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (colorTextView2 == null) {
        break missingId;
      }

      id = R.id.delete_all_btn;
      LinearLayout deleteAllButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllButton == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      ImageView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.fontDefaultButton;
      // Held as a plain View, since it is only passed on to SizeTypeBinding.bind below.
      View fontDefaultButton = ViewBindings.findChildViewById(rootView, id);
      if (fontDefaultButton == null) {
        break missingId;
      }
      // Runs only after the null check above, so SizeTypeBinding.bind never receives null from
      // this method; the constructor stores the nested binding, not the view.
      SizeTypeBinding binding_fontDefaultButton = SizeTypeBinding.bind(fontDefaultButton);

      id = R.id.fontLargeButton;
      View fontLargeButton = ViewBindings.findChildViewById(rootView, id);
      if (fontLargeButton == null) {
        break missingId;
      }
      SizeTypeBinding binding_fontLargeButton = SizeTypeBinding.bind(fontLargeButton);

      id = R.id.fontXlargeButton;
      View fontXlargeButton = ViewBindings.findChildViewById(rootView, id);
      if (fontXlargeButton == null) {
        break missingId;
      }
      SizeTypeBinding binding_fontXlargeButton = SizeTypeBinding.bind(fontXlargeButton);

      id = R.id.groupLayout;
      LinearLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.group_textview;
      TextView groupTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupTextView == null) {
        break missingId;
      }

      id = R.id.group_view;
      LinearLayout groupView = ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.heart_btn;
      ImageView heartButton = ViewBindings.findChildViewById(rootView, id);
      if (heartButton == null) {
        break missingId;
      }

      id = R.id.make_roomname_btn;
      RelativeLayout makeRoomNameButton = ViewBindings.findChildViewById(rootView, id);
      if (makeRoomNameButton == null) {
        break missingId;
      }

      id = R.id.nav_unlock_imageview1;
      ImageView navUnlockImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (navUnlockImageView1 == null) {
        break missingId;
      }

      id = R.id.nav_unlock_imageview2;
      ImageView navUnlockImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (navUnlockImageView2 == null) {
        break missingId;
      }

      id = R.id.pinSwitch;
      SwitchCompat pinSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pinSwitch == null) {
        break missingId;
      }

      id = R.id.pin_textview;
      TextView pinTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinTextView == null) {
        break missingId;
      }

      id = R.id.pin_view;
      LinearLayout pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.roomNameTextView;
      TextView roomNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomNameTextView == null) {
        break missingId;
      }

      id = R.id.translateSwitch;
      SwitchCompat translateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (translateSwitch == null) {
        break missingId;
      }

      id = R.id.translate_textview;
      TextView translateTextView = ViewBindings.findChildViewById(rootView, id);
      if (translateTextView == null) {
        break missingId;
      }

      id = R.id.translate_view;
      LinearLayout translateView = ViewBindings.findChildViewById(rootView, id);
      if (translateView == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found; a root that is not a LinearLayout
      // throws ClassCastException even though all 29 children exist.
      return new ChatRoomOptionsBinding((LinearLayout) rootView, autoDeleteButton,
          changeFontSizeButton, chatRoomBgColorView, chatRoomBlockButton, chatRoomListBgColorView,
          chatRoomReportButton, choiceRoomColorButton, choiceRoomNameColorButton, colorTextView1,
          colorTextView2, deleteAllButton, exitButton, binding_fontDefaultButton,
          binding_fontLargeButton, binding_fontXlargeButton, groupLayout, groupTextView, groupView,
          heartButton, makeRoomNameButton, navUnlockImageView1, navUnlockImageView2, pinSwitch,
          pinTextView, pinView, roomNameTextView, translateSwitch, translateTextView,
          translateView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form for the message; an id unknown to these resources raises
    // Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing id in lookup order; once that view exists, a later
    // missing one would be named on the next call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
