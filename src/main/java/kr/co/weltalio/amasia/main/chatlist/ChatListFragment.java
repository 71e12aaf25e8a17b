/*
 * Shows the member's chat rooms as ChatListManager holds them and keeps the list in step with the
 * manager. On resume it reloads the publisher subscriptions first, and only when that is done asks
 * the manager for the rooms in latest-chat order. Incoming messages from SubscribeMessageUseCase
 * go to the manager and then redraw the list. showChatList is the one place that copies the
 * manager's visible rooms into the adapter; loading, messages, taps and removals all end there.
 * The block and leave actions remove a room only when their use case succeeds.
 */
package kr.co.weltalio.amasia.main.chatlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltalio.GlobalApplication;
import com.weltalio.chuluvs.R;
import com.weltalio.ui.activity.ChatActivity;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.dialog.SaveListDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kr.co.weltalio.amasia.common.publish.PublishManager;
import kr.co.weltalio.amasia.common.publish.PublishPostActivity;
import kr.co.weltalio.amasia.main.chatlist.chatroom.side.RoomNameActivity;
import kr.co.weltalio.amasia.model.ChatListModel;
import kr.co.weltalio.amasia.model.ChatListOrder;
import kr.co.weltalio.amasia.model.GlobalUserPool;
import kr.co.weltalio.amasia.util.AMFragment;

import prefs.ChatPreference;
import prefs.UserPreference;

import usecase.UseCaseResult;

import usecase.BlockUseCase;
import v9.ChatListApi;
import v9.DeleteUserHistoryUseCase;
import usecase.GetMyProfileUseCase;
import v9.ReadMessageUseCase;
import v9.SubscribeMessageUseCase;

/**
 * The chats tab: the member's rooms, newest first, kept current by incoming messages. A tap opens the
 * room (a subscribed publisher's row, her posts) and marks it read; a long press offers renaming,
 * blocking and leaving.
 */
public class ChatListFragment extends AMFragment
        implements ChatListAdapter.OnChatClickListener, ChatListLongClickMenuDialog.OnMenuClickListener {

    /**
     * Injected in onAttach through the app component, so these are null before then.
     */
    ChatPreference chatPreference;
    ChatListApi chatListApi;
    GetMyProfileUseCase getMyProfileUseCase;
    BlockUseCase blockUseCase;
    DeleteUserHistoryUseCase deleteUserHistoryUseCase;
    ReadMessageUseCase readMessageUseCase;
    SubscribeMessageUseCase subscribeMessageUseCase;
    UserPreference userSession;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.empty_view)
    LinearLayout emptyView;

    private ChatListAdapter adapter;
    /**
     * Held in a field so that execute in onCreateView and unsubscribe in onDestroyView receive the
     * same function object. A second method reference would be a different object.
     */
    private final Function1<JSONObject, Unit> onMessage = this::onMessageReceived;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Runs before onCreateView, which needs subscribeMessageUseCase to be injected.
        GlobalApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_list, container, false);
        ButterKnife.bind(this, view);
        adapter = new ChatListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Starts listening for messages while the view is built. The second callback does nothing
        // with its result.
        subscribeMessageUseCase.execute(onMessage, result -> null);
        // Lets the manager redraw this list when it changes. onDestroyView clears the callback so
        // the manager does not call into a view that is gone.
        ChatListManager.getInstance().setCallback(this::showChatList);
        view.findViewById(R.id.groupLayout).setOnClickListener(v -> editGroups());
        return view;
    }

    @Override
    public void onDestroyView() {
        // Undoes both registrations made in onCreateView, in the same pairing.
        subscribeMessageUseCase.unsubscribe(onMessage);
        ChatListManager.getInstance().setCallback(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list holds a room for each subscribed publisher's latest post, so the subscriptions come first.
        PublishManager.getInstance().reload(this::loadChatList);
    }

    void loadChatList() {
        // showChatList runs once the manager has loaded the rooms.
        ChatListManager.getInstance().loadChatList(null, ChatListOrder.LATEST_CHAT, this::showChatList);
    }

    /**
     * Called for each published message. The manager takes the message first so that the redraw
     * reflects it. Returns Unit because the use case expects a Kotlin function.
     */
    private Unit onMessageReceived(JSONObject publication) {
        ChatListManager.getInstance().onMessageReceived(publication);
        showChatList();
        return Unit.INSTANCE;
    }

    private void showChatList() {
        // Manager callbacks and messages can arrive before onCreateView has created the adapter;
        // they are ignored then.
        if (adapter == null) {
            return;
        }
        List<ChatListModel> chats = ChatListManager.getInstance().getVisibleChatList();
        adapter.setItems(chats);
        // Exactly one of the empty view and the list is visible.
        emptyView.setVisibility(chats.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(chats.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** The member adds, renames, removes and reorders the chat groups. */
    private void editGroups() {
        // The dialog edits a copy of the stored groups, and chatPreference.saveGroups receives the
        // result.
        new SaveListDialog(requireContext(), new ArrayList<>(chatPreference.getGroups()), chatPreference::saveGroups).show();
    }

    @Override
    public void onChatClick(ChatListModel chat) {
        // The room is marked read locally and the list redrawn before the next screen opens, so
        // the badge is already gone when the member comes back.
        ChatListManager.getInstance().markAsRead(chat.getChannelId());
        showChatList();
        if (chat.isForPublisherPost()) {
            // The posts' screen reads the publisher from the pool.
            GlobalUserPool.getInstance().put(chat.getFemaleId(), chat.getReceiverInfo());
            // The publisher is identified by getFemaleId. The return keeps a publisher's row from
            // also opening a chat.
            startActivity(new Intent(requireContext(), PublishPostActivity.class).putExtra("publisherId", chat.getFemaleId()));
            return;
        }
        ChatActivity.Companion.start(requireActivity(), chat.getReceiverInfo().getUserId());
    }

    @Override
    public void onChatLongClick(ChatListModel chat) {
        new ChatListLongClickMenuDialog(requireContext(), chat, this).show();
    }

    @Override
    public void onMenuClick(ChatListModel chat, ChatListLongClickMenuDialog.Action action) {
        // Renaming opens its own screen and changes nothing in this list. Blocking and leaving
        // call the server and drop the row through removeOnSuccess.
        switch (action) {
            case ROOM_NAME:
                Intent intent = new Intent(requireContext(), RoomNameActivity.class);
                intent.putExtra("INTENT_CHANGE_ROOMNAME_CHANNEL_ID", chat.getChannelId());
                intent.putExtra("INTENT_CHANGE_ROOMNAME_RECEIVER_NAME", chat.getReceiverInfo().getNickname());
                intent.putExtra("INTENT_CHANGE_ROOMNAME_CURRENT_ROOMNAME", chat.getRoomName());
                startActivity(intent);
                break;
            case BLOCK:
                blockUseCase.execute(new BlockUseCase.BlockRequest(chat.getReceiverInfo().getUserId(), BlockUseCase.BlockType.채팅),
                        result -> removeOnSuccess(chat, result));
                break;
            case EXIT:
                deleteUserHistoryUseCase.execute(chat.getChannelId(), result -> removeOnSuccess(chat, result));
                break;
        }
    }

    /**
     * Only a Success result removes the room from the manager and redraws. On any other result the
     * row stays and nothing is shown. Returns Unit because the Kotlin callback requires it.
     */
    private Unit removeOnSuccess(ChatListModel chat, UseCaseResult<?, ?> result) {
        if (result instanceof UseCaseResult.Success) {
            ChatListManager.getInstance().removeByChannelId(chat.getChannelId());
            showChatList();
        }
        return Unit.INSTANCE;
    }
}
