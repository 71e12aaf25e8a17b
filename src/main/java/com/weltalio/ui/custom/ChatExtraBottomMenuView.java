package com.weltalio.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

import kr.co.weltalio.amasia.main.chatlist.chatroom.bottom.ChatRoomBottomView;

/**
 * The chat room's extra menu under the message bar, opened with the plus button: it holds the room's
 * bottom bar (camera, gallery, voice, pins, stars, delete after reading).
 */
public class ChatExtraBottomMenuView extends FrameLayout {

    private final ChatRoomBottomView bottomView;

    public ChatExtraBottomMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bottomView = new ChatRoomBottomView(context, null);
        addView(bottomView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public ChatRoomBottomView getBottomView() {
        return bottomView;
    }

    /** Opens the menu when closed and closes it when open. */
    public void toggle() {
        setVisibility(getVisibility() == VISIBLE ? GONE : VISIBLE);
    }
}
