/*
 * Holds a conversation's messages in a list and turns each message's type into a view type by its
 * enum ordinal. onCreateViewHolder turns that int back into a type to choose the layout and
 * holder. Older pages are added at the front and new messages at the end, each with a matching
 * insert notice. Before a message and the current partner go to its holder, binding fills in any
 * translation already saved.
 */
package messagelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ChatMyGiftBinding;
import app.binding.ChatOtherGiftBinding;

import com.weltalio.chuluvs.R;

import java.util.ArrayList;
import java.util.List;

import kr.co.weltalio.amasia.main.chatlist.chatroom.holder.MyEmoticonMessageViewHolder;
import kr.co.weltalio.amasia.main.chatlist.chatroom.holder.MyGiftMessageViewHolder;
import kr.co.weltalio.amasia.main.chatlist.chatroom.holder.MyMessageViewHolder;
import kr.co.weltalio.amasia.main.chatlist.chatroom.holder.MyPhotoMessageViewHolder;
import kr.co.weltalio.amasia.main.chatlist.chatroom.holder.MyVoiceMessageViewHolder;
import kr.co.weltalio.amasia.main.chatlist.chatroom.holder.SystemAlbumBuyViewHolder;
import kr.co.weltalio.amasia.main.chatlist.chatroom.holder.SystemPinMessageViewHolder;
import kr.co.weltalio.amasia.main.chatlist.chatroom.holder.SystemStarMessageViewHolder;
import kr.co.weltalio.amasia.main.chatlist.chatroom.holder.SystemUnsupportedViewHolder;
import kr.co.weltalio.amasia.main.chatlist.chatroom.holder.YourEmoticonMessageViewHolder;
import kr.co.weltalio.amasia.main.chatlist.chatroom.holder.YourGiftMessageViewHolder;
import kr.co.weltalio.amasia.main.chatlist.chatroom.holder.YourMessageViewHolder;
import kr.co.weltalio.amasia.main.chatlist.chatroom.holder.YourPhotoMessageViewHolder;
import kr.co.weltalio.amasia.main.chatlist.chatroom.holder.YourVoiceMessageViewHolder;
import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.UserModel;

import prefs.ChatPreference;

import viewholder.BaseMessageViewHolder;

/**
 * The rows of a conversation, oldest first, each drawn by the holder of its message type. Video
 * messages have no holder of their own and show as unsupported.
 */
public class MessageAdapter extends RecyclerView.Adapter<BaseMessageViewHolder> {

    /**
     * Index 0 is the oldest message. Each page added in front shifts every later position by the
     * page's size, so positions kept from before addMessages no longer point to the same message.
     */
    private final List<MessageModel> messages = new ArrayList<>();
    /**
     * Starts as an empty UserModel, so holders get a non-null partner even before setPartner is
     * called.
     */
    private UserModel partner = new UserModel();
    /**
     * Set on each row when it is bound, so a listener set later reaches only rows bound after
     * that.
     */
    private View.OnClickListener onItemClickListener;

    public void setPartner(UserModel partner) {
        this.partner = partner;
        // Every holder is bound with the partner, so every row is redrawn.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        this.onItemClickListener = listener;
    }

    public MessageModel getMessage(int position) {
        return messages.get(position);
    }

    /** Adds a page of older messages in front of those shown. */
    public void addMessages(List<MessageModel> older) {
        messages.addAll(0, older);
        // Notifying a range that starts at 0 keeps the rows already shown, now moved down by
        // older.size(). For example, with 20 rows shown and 10 added, the old first row moves to
        // position 10.
        notifyItemRangeInserted(0, older.size());
    }

    /** Adds a new message at the end. */
    public void addMessage(MessageModel message) {
        messages.add(message);
        // After the add, the new row sits at the last index, which is size minus one.
        notifyItemInserted(messages.size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        MessageModel.MessageType type = messages.get(position).getType();
        // Video messages have no holder, so both kinds use the view type of SYSTEM_UNSUPPORTED and
        // get the fallback holder.
        if (type == MessageModel.MessageType.MY_VIDEO || type == MessageModel.MessageType.YOUR_VIDEO) {
            return MessageModel.MessageType.SYSTEM_UNSUPPORTED.ordinal();
        }
        // Since view types are ordinals, onCreateViewHolder can index MessageType.values() with
        // the int it is given.
        return type.ordinal();
    }

    @NonNull
    @Override
    public BaseMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // values()[viewType] gets back the type that getItemViewType gave. Any type without a case
        // here, SYSTEM_UNSUPPORTED among them, falls to the default holder.
        switch (MessageModel.MessageType.values()[viewType]) {
            case MY_TEXT:
                return new MyMessageViewHolder(inflater.inflate(R.layout.item_chatroom_my_text, parent, false));
            case YOUR_TEXT:
                return new YourMessageViewHolder(inflater.inflate(R.layout.item_chatroom_your_text, parent, false));
            case MY_EMOTICON:
                return new MyEmoticonMessageViewHolder(inflater.inflate(R.layout.item_chatroom_my_emoticon, parent, false));
            case YOUR_EMOTICON:
                return new YourEmoticonMessageViewHolder(inflater.inflate(R.layout.item_chatroom_your_emoticon, parent, false));
            case MY_PHOTO:
                return new MyPhotoMessageViewHolder(inflater.inflate(R.layout.item_chatroom_my_photo, parent, false));
            case YOUR_PHOTO:
                return new YourPhotoMessageViewHolder(inflater.inflate(R.layout.item_chatroom_your_photo, parent, false));
            case MY_VOICE:
                return new MyVoiceMessageViewHolder(inflater.inflate(R.layout.item_chatroom_my_voice, parent, false));
            case YOUR_VOICE:
                return new YourVoiceMessageViewHolder(inflater.inflate(R.layout.item_chatroom_your_voice, parent, false));
            case SYSTEM_STAR:
                return new SystemStarMessageViewHolder(inflater.inflate(R.layout.item_chatroom_system_star, parent, false));
            case SYSTEM_PIN:
                return new SystemPinMessageViewHolder(inflater.inflate(R.layout.item_chatroom_system_pin, parent, false));
            case SYSTEM_ALBUM_BUY:
                return new SystemAlbumBuyViewHolder(inflater.inflate(R.layout.item_chatroom_system_album_buy, parent, false));
            case MY_GIFT:
                // The two gift holders are built from view bindings, not from inflated views.
                return new MyGiftMessageViewHolder(ChatMyGiftBinding.inflate(inflater, parent, false));
            case YOUR_GIFT:
                return new YourGiftMessageViewHolder(ChatOtherGiftBinding.inflate(inflater, parent, false));
            default:
                return new SystemUnsupportedViewHolder(inflater.inflate(R.layout.item_chatroom_system_unsupported, parent, false));
        }
    }

    /** The position of the message with this id, or -1. */
    public int findPosition(String messageId) {
        // Searches from the oldest message, so when ids repeat the first match wins. messageId
        // must not be null, because equals is called on it.
        for (int i = 0; i < messages.size(); i++) {
            if (messageId.equals(messages.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseMessageViewHolder holder, int position) {
        MessageModel message = messages.get(position);
        // A message with no id skips the lookup. Once a lookup finds text, the message is no
        // longer null and is not looked up again. A miss stays null, so the lookup runs again at
        // the next bind.
        if (message.getTranslatedText() == null && message.getId() != null) {
            // A translation fetched before, in this run or an earlier one.
            message.setTranslatedText(new ChatPreference(holder.getItemView().getContext()).getTranslation(message.getId()));
        }
        // Every row is given the same partner, the one last set through setPartner.
        holder.bind(message, partner);
        // Every row shares the one listener, and the view passed to it is the clicked row's item
        // view.
        holder.getItemView().setOnClickListener(onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
