/*
 * Renders a system notice that a pin value changed. The description names the female participant,
 * the pin view shows the message body with a P suffix, and the time view gets the full creation
 * date. Views come from the companion binding, and the accessor overrides expose no name, profile
 * or time view.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.weltalio.chuluvs.R;

import viewholder.BaseMessageViewHolder;

import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.util.Gender;

import session.AppSession;

public class SystemPinMessageViewHolder extends BaseMessageViewHolder {
  @BindView(R.id.text1)
  TextView descTextview;

  @BindView(R.id.text2)
  TextView pinTextview;

  @BindView(R.id.text3)
  TextView timeTextview;

  public SystemPinMessageViewHolder(View itemView) {
    super(itemView);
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
  public void bind(MessageModel model, UserModel partner) {
    // Any gender other than FEMALE on the current user makes the partner the named side.
    UserModel female = AppSession.getInstance().currentUser.getGender() == Gender.FEMALE ? AppSession.getInstance().currentUser : partner;
    descTextview.setText(String.format(getItemView().getContext().getString(R.string.chat_room_changed_pin), female.getNickname()));
    // The message body itself is the amount here, so a body of "30" shows as "30P".
    pinTextview.setText(model.getMessage()  + "P");
    timeTextview.setText(model.getFormattedFullCreatedDay());
  }


}
