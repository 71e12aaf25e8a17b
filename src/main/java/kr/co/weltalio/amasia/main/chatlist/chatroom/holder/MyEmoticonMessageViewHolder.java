/*
 * View holder for an emoticon message: bind turns the message text into an emoticon bitmap and
 * shows it with the sent time and read state.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import com.weltalio.chuluvs.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import viewholder.BaseMessageViewHolder;

import kr.co.weltalio.amasia.model.Emoticon;
import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.UserModel;

public class MyEmoticonMessageViewHolder extends BaseMessageViewHolder {
    @BindView(R.id.message_imageview)
    ImageView messageImageView;

    @BindView(R.id.is_read_textview)
    TextView isReadTextView;

    @BindView(R.id.time_textview)
    TextView timeTextView;

    public MyEmoticonMessageViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * This layout has no profile or name view, so both getters return null and only getTimeView
     * exposes a view.
     */
    @Override
    public View getProfileView() {
        return null;
    }

    @Override
    public View getNameView() {
        return null;
    }

    @Override
    public View getTimeView() {
        return timeTextView;
    }

    /**
     * A checked row dims the emoticon to half opacity, and unchecking restores it fully.
     */
    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        if (checked) {
            messageImageView.setAlpha(0.5f);
        } else {
            messageImageView.setAlpha(1.0f);
        }
    }

    @Override
    public void bind(final MessageModel model, UserModel me) {
        // The message body holds the emoticon's raw value, which Emoticon.byRawValue maps back to
        // an emoticon whose image is drawn here.
        messageImageView.setImageBitmap(Emoticon.byRawValue(model.getMessage()).getImage(messageImageView.getContext()));
        timeTextView.setText(model.getFormattedCreatedTime());
        isReadTextView.setText(model.isReadToString());
    }
}
