/*
 * Keeps its own list of the chat rooms passed to setItems and binds each room to one row. Taps and
 * long presses on a row go to the listener given at construction, together with that row's room.
 * Each bind fills every view again: the name, the profile, the last-message preview, the time, the
 * unread badge, the star and the background colour. The adapter holds no state besides the list,
 * so the caller must call setItems again whenever the rooms change.
 */
package kr.co.weltalio.amasia.main.chatlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltalio.chuluvs.R;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.weltalio.amasia.model.ChatListModel;
import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.ui.GradeImageView;

/**
 * The rows of the chat list: the partner, the last message, its time and the unread count.
 */
public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ViewHolder> {

    /**
     * Implemented by the screen that owns the list. Both calls receive the bound room, not a
     * position.
     */
    public interface OnChatClickListener {
        void onChatClick(ChatListModel chat);

        void onChatLongClick(ChatListModel chat);
    }

    /**
     * setItems clears this list and refills it with the rooms' references, so later changes to the
     * caller's list do not reach the rows until the next setItems.
     */
    private final List<ChatListModel> items = new ArrayList<>();
    private final OnChatClickListener listener;

    public ChatListAdapter(OnChatClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces all rows at once and redraws the whole list. An empty list leaves no rows.
     */
    public void setItems(List<ChatListModel> chats) {
        items.clear();
        items.addAll(chats);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChatListModel chat = items.get(position);
        holder.bind(chat);
        // The listeners are set on every bind because holders are reused. Each lambda captures the
        // room bound at this position, so a recycled row never reports the room it showed before.
        holder.parentLayout.setOnClickListener(v -> listener.onChatClick(chat));
        holder.parentLayout.setOnLongClickListener(v -> {
            listener.onChatLongClick(chat);
            // Returning true consumes the long press, so the click listener does not also fire.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * ButterKnife injects the views in the constructor. bind sets all of them on each call, so
     * nothing from a previous room stays on a reused row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.parent_layout)
        RelativeLayout parentLayout;

        @BindView(R.id.profile_imageview)
        GradeImageView profileImageView;

        @BindView(R.id.name_textview)
        TextView nameTextView;

        @BindView(R.id.lastmsg_textview)
        TextView lastMessageTextView;

        @BindView(R.id.time_textview)
        TextView timeTextView;

        @BindView(R.id.unread_textview)
        TextView unreadTextView;

        @BindView(R.id.star_imageview)
        ImageView starImageView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(ChatListModel chat) {
            UserModel partner = chat.getReceiverInfo();
            MessageModel last = chat.getLastMessageModel();
            // A room name set by the member is shown instead of the partner's nickname. The
            // partner is read in every case, so getReceiverInfo must not be null, and neither may
            // getLastMessageModel.
            nameTextView.setText(chat.getRoomName() != null ? chat.getRoomName() : partner.getNickname());
            profileImageView.bindProfile(partner.getImageUrl(), partner.getGrade(), partner.getGender());
            lastMessageTextView.setText(lastMessageText(itemView, last));
            timeTextView.setText(last.getFormattedCreatedTime());
            // For example, 3 unread messages show "3". A count of 0 hides the badge, although its
            // text is still set to "0".
            int unread = chat.getUnReadMessageCount();
            unreadTextView.setText(String.valueOf(unread));
            unreadTextView.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            starImageView.setVisibility(chat.hasStar() ? View.VISIBLE : View.GONE);
            // The colour string must be in a form Color.parseColor accepts, such as "#RRGGBB". The
            // else branch clears the background so a recycled row does not keep another room's
            // colour.
            if (chat.getListColor() != null) {
                parentLayout.setBackgroundColor(android.graphics.Color.parseColor(chat.getListColor()));
            } else {
                parentLayout.setBackground(null);
            }
        }

        /** Text shows as it is, a gift its name; other kinds show their name. */
        static String lastMessageText(View view, MessageModel message) {
            // Each MY_/YOUR_ pair maps to the same preview, so who sent the message does not
            // change the row. The star, pin and album-purchase system events each get their own
            // string, and any other type shows an empty preview.
            switch (message.getType()) {
                case MY_TEXT:
                case YOUR_TEXT:
                    return message.getMessage();
                case MY_EMOTICON:
                case YOUR_EMOTICON:
                    return view.getContext().getString(R.string.chat_list_emoticon);
                case MY_PHOTO:
                case YOUR_PHOTO:
                    return view.getContext().getString(R.string.chat_list_photo);
                case MY_VOICE:
                case YOUR_VOICE:
                    return view.getContext().getString(R.string.chat_list_voice);
                case MY_GIFT:
                case YOUR_GIFT:
                    return message.getGiftName();
                case SYSTEM_STAR:
                    return view.getContext().getString(R.string.chat_list_star);
                case SYSTEM_PIN:
                    return view.getContext().getString(R.string.chat_list_pin);
                case SYSTEM_ALBUM_BUY:
                    return view.getContext().getString(R.string.chat_list_album);
                default:
                    return "";
            }
        }
    }
}
