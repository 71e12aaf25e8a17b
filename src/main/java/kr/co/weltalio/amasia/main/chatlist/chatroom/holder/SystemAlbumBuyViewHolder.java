/*
 * Renders a system notice that an album was bought. The description names the male participant,
 * the pin view shows the album pin amount with a P suffix, the time view shows the full creation
 * date, and the image is loaded center-cropped by Glide. The companion binding class injects the
 * views before bind runs. The accessor overrides expose no name, profile or time view.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.weltalio.chuluvs.R;

import viewholder.BaseMessageViewHolder;

import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.util.Gender;

import session.AppSession;

public class SystemAlbumBuyViewHolder extends BaseMessageViewHolder {
  @BindView(R.id.text1)
  TextView descTextview;

  @BindView(R.id.text2)
  TextView pinTextview;

  @BindView(R.id.text3)
  TextView timeTextview;

  @BindView(R.id.image_view)
  ImageView imageView;

  public SystemAlbumBuyViewHolder(View itemView) {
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
    // If the current user is not MALE, the partner is taken as the male side, so partner must be
    // non-null in that case.
    UserModel male = AppSession.getInstance().currentUser.getGender() == Gender.MALE ? AppSession.getInstance().currentUser : partner;
    descTextview.setText(String.format(getItemView().getContext().getString(R.string.chat_room_buy_album), male.getNickname()));
    pinTextview.setText(model.getAlbumMessagePin() + "P");
    timeTextview.setText(model.getFormattedFullCreatedDay());
    Glide.with(imageView.getContext()).load(model.getAlbumMessageUrl()).centerCrop().into(imageView);

  }


}
