/*
 * Reads a message and an optional sender from the intent extras and loads the message text, used
 * as the image source, into a full-screen ImageView scaled to fit.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.util.AMActivity;

/**
 * A photo message shown full screen; the sender's nickname, when given, is the title.
 */
public class ChatPhotoImageActivity extends AMActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The message extra is required, because its getMessage value is what Glide loads. The
        // receiver extra may be missing, and then no title is set.
        MessageModel message = (MessageModel) getIntent().getSerializableExtra("INTENT_CHAT_IMAGE_MESSAGE_DATA");
        UserModel receiver = (UserModel) getIntent().getSerializableExtra("INTENT_CHAT_IMAGE_RECEIVER_DATA");

        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(imageView);
        if (receiver != null) {
            setTitle(receiver.getNickname());
        }
        Glide.with(this).load(message.getMessage()).into(imageView);
    }
}
