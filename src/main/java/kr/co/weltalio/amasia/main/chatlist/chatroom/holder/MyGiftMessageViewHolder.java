/*
 * Binds a gift the member sent: the gift name as text, the sent time, the read marker from
 * isReadToString and the gift picture loaded by Glide.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import android.view.View;

import app.binding.ChatMyGiftBinding;

import com.bumptech.glide.Glide;

import viewholder.BaseMessageViewHolder;

import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.UserModel;

/**
 * Gift sent by the current user: the gift's picture and name.
 */
public class MyGiftMessageViewHolder extends BaseMessageViewHolder {

    private final ChatMyGiftBinding binding;

    public MyGiftMessageViewHolder(ChatMyGiftBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * A message from the member has no profile or name view, so both getters return null.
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
        return binding.timeText;
    }

    @Override
    public void bind(MessageModel message, UserModel partner) {
        binding.messageText.setText(message.getGiftName());
        binding.timeText.setText(message.getFormattedCreatedTime());
        // isReadToString supplies the text directly; this holder does not format it.
        binding.unreadCountText.setText(message.isReadToString());
        Glide.with(binding.contentImage.getContext()).load(message.getGiftImageUrl()).into(binding.contentImage);
    }
}
