/*
 * Shows a small dialog titled with the room name, or the partner's nickname when there is none,
 * with three buttons. Each button closes the dialog and reports its Action, with the room, to the
 * listener, which does the actual work.
 */
package kr.co.weltalio.amasia.main.chatlist;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.weltalio.chuluvs.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.weltalio.amasia.model.ChatListModel;

/**
 * The options of a long-pressed chat-list row: rename the room, block the partner, leave the room.
 */
public class ChatListLongClickMenuDialog extends Dialog {

    /**
     * Handed back to the listener, which switches on it to pick the operation.
     */
    public enum Action {
        ROOM_NAME,
        BLOCK,
        EXIT
    }

    public interface OnMenuClickListener {
        void onMenuClick(ChatListModel chat, Action action);
    }

    @BindView(R.id.name_textview)
    TextView nameTextView;

    @BindView(R.id.room_name_textview)
    View roomNameButton;

    @BindView(R.id.block_textview)
    View blockButton;

    @BindView(R.id.exit_textview)
    View exitButton;

    private final ChatListModel chat;
    private final OnMenuClickListener listener;

    public ChatListLongClickMenuDialog(Context context, ChatListModel chat, OnMenuClickListener listener) {
        super(context);
        this.chat = chat;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_chat_list_long_click_menu);
        ButterKnife.bind(this);
        // Same naming rule as the chat-list row, so the dialog title matches the row that was
        // pressed.
        nameTextView.setText(chat.getRoomName() != null ? chat.getRoomName() : chat.getReceiverInfo().getNickname());
        roomNameButton.setOnClickListener(v -> choose(Action.ROOM_NAME));
        blockButton.setOnClickListener(v -> choose(Action.BLOCK));
        exitButton.setOnClickListener(v -> choose(Action.EXIT));
    }

    /**
     * The dialog is dismissed before the listener is called, so it is already gone when the
     * listener opens a screen or starts a request.
     */
    private void choose(Action action) {
        dismiss();
        listener.onMenuClick(chat, action);
    }
}
