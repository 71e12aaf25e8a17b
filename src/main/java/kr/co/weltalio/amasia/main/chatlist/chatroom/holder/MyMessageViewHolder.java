/*
 * View holder for a plain text message: bind copies the message text, sent time and read state
 * into its three text views, and setChecked dims the text when the row is checked.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import com.weltalio.chuluvs.R;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import viewholder.BaseMessageViewHolder;

import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.UserModel;

public class MyMessageViewHolder extends BaseMessageViewHolder {
    @BindView(R.id.message_textview)
    TextView messageTextView;

    @BindView(R.id.is_read_textview)
    TextView isReadTextView;

    @BindView(R.id.time_textview)
    TextView timeTextView;

    public MyMessageViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * With no profile or name view in this layout, these getters return null while getTimeView
     * exposes the time label.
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

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        if (checked) {
            messageTextView.setAlpha(0.5f);
        } else {
            messageTextView.setAlpha(1.0f);
        }
    }

    @Override
    public void bind(final MessageModel model, UserModel me) {
        // Every field is rewritten on each bind, so a recycled holder keeps nothing from its
        // previous message.
        messageTextView.setText(model.getMessage());
        timeTextView.setText(model.getFormattedCreatedTime());
        isReadTextView.setText(model.isReadToString());
    }
}
