/*
 * Renders a system row that shows only the message's full creation date. bind reads nothing else
 * from the message or the partner, and the accessor overrides expose no name, profile or time
 * view.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import com.weltalio.chuluvs.R;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import viewholder.BaseMessageViewHolder;

import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.UserModel;

public class SystemUnsupportedViewHolder extends BaseMessageViewHolder {

  @BindView(R.id.text3)
  TextView timeTextview;

  public SystemUnsupportedViewHolder(View itemView) {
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
    timeTextview.setText(model.getFormattedFullCreatedDay());
  }

}
