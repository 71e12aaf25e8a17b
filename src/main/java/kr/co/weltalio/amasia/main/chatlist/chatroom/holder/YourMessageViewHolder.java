/*
 * Renders an incoming text message and manages its translation. bind sets the text, short time,
 * nickname and profile image. It then picks which translation views to show from the two users'
 * languages, a per-channel preference and the message's stored translated text. With no
 * translation stored, the language is detected asynchronously and translateIfForeign translates
 * only a foreign one. A tap on the translate icon reaches reTranslate through the generated
 * binding.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import com.weltalio.chuluvs.R;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import viewholder.BaseMessageViewHolder;

import kr.co.weltalio.amasia.common.profile.ProfileActivity;
import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.ui.GradeImageView;
import kr.co.weltalio.amasia.util.AMTranslateUtil;
import kr.co.weltalio.amasia.util.AmasiaPreferences;

import language.LanguageDetector;
import session.AppSession;

public class YourMessageViewHolder extends BaseMessageViewHolder {

  @BindView(R.id.time_textview)
  TextView timeTextView;

  @BindView(R.id.name_textview)
  TextView nameTextView;

  @BindView(R.id.message_textview)
  TextView messageTextView;

  @BindView(R.id.profile_imageview)
  GradeImageView profileImageView;

  @BindView(R.id.translate_icon)
  View translateIconView;

  @BindView(R.id.translate_textview)
  TextView translateTextView;

  @BindView(R.id.translate_line)
  View translateLineView;

  /**
   * Set on every bind so that reTranslate, run later from a click, acts on the message currently
   * shown.
   */
  private MessageModel message;

  public YourMessageViewHolder(final View itemView) {
    super(itemView);
  }

  @Override
  public View getNameView() {
    return nameTextView;
  }

  @Override
  public View getProfileView() {
    return profileImageView;
  }

  @Override
  public View getTimeView() {
    return timeTextView;
  }

  /**
   * Translation counts as enabled unless the stored flag is true. For channel id "c1" the key read
   * is "c1translate_disabled".
   */
  private boolean isTranslationEnabled(final String chatroomId) {
    return !AmasiaPreferences.getInstance().getBoolean(chatroomId + "translate_disabled");
  }

  @Override
  public void bind(final MessageModel message, final UserModel partner) {
    this.message = message;

    messageTextView.setText(message.getMessage());
    timeTextView.setText(message.getFormattedCreatedTime());
    nameTextView.setText(partner.getNickname());
    profileImageView.bindProfile(partner.getImageUrl(), null, null);
    profileImageView.setOnClickListener(v -> openProfile(partner, v));

    // Same language on both sides hides all translate views, whatever the preference or stored
    // text.
    if (partner.getLang().equals(AppSession.getInstance().currentUser.getLang())) {
      translateTextView.setVisibility(View.GONE);
      translateIconView.setVisibility(View.GONE);
      translateLineView.setVisibility(View.GONE);
    } else {
      if (!isTranslationEnabled(message.getChannelId())) {
        translateTextView.setVisibility(View.GONE);
        translateIconView.setVisibility(View.GONE);
        translateLineView.setVisibility(View.GONE);
      } else {
        // Null starts language detection; an empty string only offers the icon for a manual retry
        // without detecting; any other text is shown in place of the icon.
        if (message.getTranslatedText() == null) {
          translateIconView.setVisibility(View.VISIBLE);
          translateTextView.setVisibility(View.GONE);
          // Detect the message language first and translate only if it differs from the user's
          LanguageDetector.getClient().detectLanguage(message.getMessage())
              .onSuccess(lang -> translateIfForeign(message, lang))
              .onFailure(YourMessageViewHolder::ignoreError);
        } else if (message.getTranslatedText().equals("")) {
          translateIconView.setVisibility(View.VISIBLE);
          translateTextView.setVisibility(View.GONE);
        } else {
          translateTextView.setText(message.getTranslatedText());
          translateTextView.setVisibility(View.VISIBLE);
          translateIconView.setVisibility(View.GONE);
        }
      }
    }
  }

  /**
   * Detection failures are dropped, so the row stays with the icon visible and no translated text.
   */
  private static void ignoreError(final Exception x) {
  }

  private static void openProfile(final UserModel x, final View v) {
    Intent intent = new Intent(v.getContext(), ProfileActivity.class);
    intent.putExtra("INTENT_PROFILE_ACTIVITY", x.getUserId());
    v.getContext().startActivity(intent);
  }

  @OnClick
  void reTranslate() {
    new AMTranslateUtil(getItemView().getContext()).translate(
        message.getChannelId(),
        message.getId(),
        message.getMessage(),
        isTranslationEnabled(message.getChannelId()),
        true);
  }

  /**
   * Compares the detected language code with the current user's: user "ko" and detected "en"
   * starts a translation, while detected "ko" does nothing. It works on the message captured at
   * bind time, not the field.
   */
  private void translateIfForeign(final MessageModel message, final String language) {
    if (!AppSession.getInstance().currentUser.getLang().equals(language)) {
      new AMTranslateUtil(getItemView().getContext())
          .translate(
              message.getChannelId(),
              message.getId(),
              message.getMessage(),
              isTranslationEnabled(message.getChannelId()),
              false);
    }
  }

}
