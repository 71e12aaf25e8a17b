/*
 * Binds a greeting screen rooted at a ConstraintLayout, with a shared header and two parts. The
 * text part has an edit field, info text, a character count and a clear image; the voice part has
 * a record area and mic, play, plus and delete images. bind maps each field to a layout id that is
 * not always spelled like the field. It checks all thirteen ids in a fixed order and builds the
 * binding only if none is missing. Both inflate overloads end in bind, so creating and binding go
 * through the same checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class FirstGreetingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout countView;

  @NonNull
  public final LovetingWhiteHeader header;

  /**
   * The message fields are filled from ids named differently from the fields, and the id used in
   * bind, not the field name, decides which view each one holds.
   */
  @NonNull
  public final EditText messageEdit;

  @NonNull
  public final TextView messageInfo;

  @NonNull
  public final RelativeLayout messageInfoLayout;

  @NonNull
  public final TextView messageTextCount;

  @NonNull
  public final ImageView messageXButton;

  @NonNull
  public final RelativeLayout recordView;

  @NonNull
  public final ConstraintLayout textGreetingArea;

  @NonNull
  public final ImageView voiceDeleteView;

  @NonNull
  public final ImageView voiceMicView;

  @NonNull
  public final ImageView voicePlayView;

  @NonNull
  public final ImageView voicePlusView;

  private FirstGreetingBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout countView,
      @NonNull LovetingWhiteHeader header, @NonNull EditText messageEdit,
      @NonNull TextView messageInfo, @NonNull RelativeLayout messageInfoLayout,
      @NonNull TextView messageTextCount, @NonNull ImageView messageXButton,
      @NonNull RelativeLayout recordView, @NonNull ConstraintLayout textGreetingArea,
      @NonNull ImageView voiceDeleteView, @NonNull ImageView voiceMicView,
      @NonNull ImageView voicePlayView, @NonNull ImageView voicePlusView) {
    this.rootView = rootView;
    this.countView = countView;
    this.header = header;
    this.messageEdit = messageEdit;
    this.messageInfo = messageInfo;
    this.messageInfoLayout = messageInfoLayout;
    this.messageTextCount = messageTextCount;
    this.messageXButton = messageXButton;
    this.recordView = recordView;
    this.textGreetingArea = textGreetingArea;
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
  public static FirstGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and passed to bind whether or not it is then added to parent;
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_first_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstGreetingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The id uses underscores while the field uses camel case; the view is matched by id only.
      id = R.id.count_view;
      LinearLayout countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.header;
      LovetingWhiteHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Example: the edit field is looked up under R.id.myinfo_change_first_msg_edit, so if it is
      // absent, that resource name, not messageEdit, appears in the exception message.
      id = R.id.myinfo_change_first_msg_edit;
      EditText messageEdit = ViewBindings.findChildViewById(rootView, id);
      if (messageEdit == null) {
        break missingId;
      }

      id = R.id.myinfo_change_first_msg_info;
      TextView messageInfo = ViewBindings.findChildViewById(rootView, id);
      if (messageInfo == null) {
        break missingId;
      }

      id = R.id.myinfo_change_first_msg_info_layout;
      RelativeLayout messageInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageInfoLayout == null) {
        break missingId;
      }

      id = R.id.myinfo_change_first_msg_text_count;
      TextView messageTextCount = ViewBindings.findChildViewById(rootView, id);
      if (messageTextCount == null) {
        break missingId;
      }

      id = R.id.myinfo_change_first_msg_xbtn;
      ImageView messageXButton = ViewBindings.findChildViewById(rootView, id);
      if (messageXButton == null) {
        break missingId;
      }

      // The voice views follow the text views in lookup order, so when both a text view and a
      // voice view are missing, the text view's id is the one reported.
      id = R.id.record_view;
      RelativeLayout recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.textGreetingArea;
      ConstraintLayout textGreetingArea = ViewBindings.findChildViewById(rootView, id);
      if (textGreetingArea == null) {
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

      // All thirteen lookups succeeded. The root is cast to ConstraintLayout only now, so a root
      // of another type passes the lookups and then fails with a ClassCastException.
      return new FirstGreetingBinding((ConstraintLayout) rootView, countView, header, messageEdit,
          messageInfo, messageInfoLayout, messageTextCount, messageXButton, recordView,
          textGreetingArea, voiceDeleteView, voiceMicView, voicePlayView, voicePlusView);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
