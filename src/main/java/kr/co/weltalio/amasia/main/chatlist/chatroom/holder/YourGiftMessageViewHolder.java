/*
 * Binds a gift from the partner. The nickname and the circle-cropped profile photo come from the
 * partner argument, while the gift's name, time and picture come from the message. No read marker
 * is set on this row.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import android.view.View;

import app.binding.ChatOtherGiftBinding;

import com.bumptech.glide.Glide;

import viewholder.BaseMessageViewHolder;

import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.UserModel;

/**
 * Partner's gift: who sent it, and the gift's picture and name.
 */
public class YourGiftMessageViewHolder extends BaseMessageViewHolder {

    private final ChatOtherGiftBinding binding;

    public YourGiftMessageViewHolder(ChatOtherGiftBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public View getProfileView() {
        return binding.profileImageView;
    }

    @Override
    public View getNameView() {
        return binding.nicknameTextView;
    }

    @Override
    public View getTimeView() {
        return binding.timeTextView;
    }

    /**
     * partner must not be null, because its nickname and image are read on every bind.
     */
    @Override
    public void bind(MessageModel message, UserModel partner) {
        binding.nicknameTextView.setText(partner.getNickname());
        // Only the profile photo is circle-cropped; the gift picture loads without cropping.
        Glide.with(binding.profileImageView.getContext()).load(partner.getImageUrl()).circleCrop().into(binding.profileImageView);
        binding.messageTextView.setText(message.getGiftName());
        binding.timeTextView.setText(message.getFormattedCreatedTime());
        Glide.with(binding.contentImageView.getContext()).load(message.getGiftImageUrl()).into(binding.contentImageView);
    }
}
