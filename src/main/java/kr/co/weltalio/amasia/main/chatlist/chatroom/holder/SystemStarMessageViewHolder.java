/*
 * Renders a system notice that stars were sent. bind builds the message line from the partner's
 * nickname, the partner's gender and the message body, and shows the body again in the star view.
 * It also writes the full creation date and shows the read state only to a male current user.
 * buildStarMessage picks the format string by gender and formats it with the item view's
 * resources.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.weltalio.chuluvs.R;

import viewholder.BaseMessageViewHolder;

import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.util.Gender;

import session.AppSession;

public class SystemStarMessageViewHolder extends BaseMessageViewHolder {

  @BindView(R.id.star_textview)
  TextView starTextView;
  @BindView(R.id.message_textview)
  TextView messageTextView;
  @BindView(R.id.time_textview)
  TextView timeTextView;
  @BindView(R.id.is_read_textview)
  TextView isReadTextView;

  public SystemStarMessageViewHolder(View view) {
    super(view);
  }

  @Override
  public View getNameView() {
    return null;
  }

  @Override
  public View getProfileView() {
    return null;
  }

  @Override
  public View getTimeView() {
    return null;
  }

  @Override
  public void bind(MessageModel message, UserModel partner) {
    messageTextView.setText(buildStarMessage(partner.getNickname(), partner.getGender(), message.getMessage()));
    timeTextView.setText(message.getFormattedFullCreatedDay());
    starTextView.setText(message.getMessage());
    // A non-male current user gets a cleared read view, so a recycled row never keeps an earlier
    // read text.
    if(AppSession.getInstance().currentUser.getGender() == Gender.MALE) {
      isReadTextView.setText(message.isReadToString());
    } else {
      isReadTextView.setText(null);
    }
  }

  public String buildStarMessage(String name, Gender senderGender, String point) {
    Resources resources = getItemView().getContext().getResources();

    String message;

    // Only FEMALE selects chat_room_sent_star2; every other value, null included, falls to
    // chat_room_sent_star_f2. Both formats receive name first and point second.
    if (senderGender == Gender.FEMALE) {
      message = String.format(resources.getString(R.string.chat_room_sent_star2), name, point);
    } else {
      message = String.format(resources.getString(R.string.chat_room_sent_star_f2), name, point);
    }

    return message;
  }

}
