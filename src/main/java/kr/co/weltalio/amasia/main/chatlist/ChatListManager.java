package kr.co.weltalio.amasia.main.chatlist;

import com.weltalio.GlobalApplication;

import prefs.UserPreference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kr.co.weltalio.amasia.common.publish.PublishManager;
import kr.co.weltalio.amasia.model.ChatListModel;
import kr.co.weltalio.amasia.model.ChatListOrder;
import kr.co.weltalio.amasia.model.GlobalUserPool;
import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.PublishModel;
import kr.co.weltalio.amasia.model.SubscribeModel;
import kr.co.weltalio.amasia.util.Gender;

import block.BlockManager;

import org.json.JSONObject;

import kotlin.Unit;

import session.AppSession;

import v9.ChatListApi;
import usecase.UseCaseResult;

/**
 * 메인 메뉴 채팅 매니저 클래스.
 */

public class ChatListManager {

    /**
     * Created on the first getInstance call, so the app component must already exist by then.
     */
    private static ChatListManager instance;
    ChatListApi chatListApi;
    UserPreference userSession;

    public static ChatListManager getInstance() {

        if (instance == null) {
            instance = new ChatListManager();
        }

        return instance;
    }

    private ChatListCallback callback;
    /**
     * Set true whenever the list changes and cleared when the visible list is read.
     */
    private boolean autoRefresh = true;
    private List<ChatListModel> chatList;

    private ChatListManager() {
        // Injection runs before the list exists, so chatListApi and userSession are set before any
        // public method can run.
        GlobalApplication.getInstance().getAppComponent().inject(this);

        chatList = new ArrayList<>();
    }

    private Unit requestChatList(final ChatListCallback callback, UseCaseResult useCase) {

        useCase.fold(error -> handleError((Exception) error),
                response -> handleLoaded(callback, (List<ChatListModel>) response));
        return null;
    }

    private Object handleLoaded(ChatListCallback callback, List<ChatListModel> response) {

        setChatList(response);

        // Null when the load was started by updateLastMessage and no callback was set.
        if (callback != null) {

            callback.onComplete();
        }
        return null;
    }

    private Object handleError(Exception error) {

        // setChatList ignores null, so after an error the previous list stays and no callback is
        // called.
        setChatList(null);
        return null;
    }

    /**
     * 마지막 메시지 시간의 내림차순으로 정렬합니다.
     */
    private void sortChatList() {

        // Newest first: times 200 and 100 give 200 first; equal times keep their order.
        class LastMessageTimeComparator implements Comparator<ChatListModel> {

            public int compareModels(ChatListModel a, ChatListModel b) {

                return Long.compare(b.getLastMessageTimeMills(), a.getLastMessageTimeMills());
            }

            @Override
            public int compare(ChatListModel a, ChatListModel b) {
                return compareModels(a, b);
            }
        }

        Collections.sort(chatList, new LastMessageTimeComparator());
    }

    /**
     * 자동 갱신을 멈춥니다.
     *
     * @return 마지막 메시지가 있고 차단되지 않은 채팅 리스트 입니다.
     */
    public List<ChatListModel> getVisibleChatList() {

        // Reading the visible list clears autoRefresh.
        autoRefresh = false;

        List<ChatListModel> visibleList = new ArrayList<>();

        // The returned list is new, but its items are shared with chatList, so changes to an item
        // show up in both. Items with no last message or a blocked receiver are left out.
        for (ChatListModel chatItem : chatList) {
            if (chatItem.getLastMessageModel() != null) {

                boolean isBlock = BlockManager.getInstance().isBlocked(chatItem.getReceiverInfo().getUserId());
                if (!isBlock) {

                    visibleList.add(chatItem);
                }
            }
        }

        return visibleList;
    }

    /**
     * 하나 이상의 즐겨찾기 채팅이 있는지 여부 확인합니다.
     *
     * @return 있으면 true
     */

    public boolean hasStarredChat() {

        // Male users always get false whatever the list holds.
        if (AppSession.getInstance().currentUser.getGender() == Gender.MALE) {

            return false;
        }

        for (ChatListModel chatItem : chatList) {
            if (chatItem.getLastMessageModel() != null) {

                if (chatItem.hasStar()) {

                    return true;
                }
            }
        }

        return false;
    }

    public void setCallback(ChatListCallback callback) {

        this.callback = callback;
    }

    public int getUnreadCount() {

        int count = 0;

        for (ChatListModel chatListItem : chatList) {

            if (chatListItem.getLastMessageModel() != null) {

                // Only chats whose last message came from someone else are counted. For example, 3
                // unread where the partner wrote last and 2 where this user wrote last give 3.
                if (!chatListItem.getLastMessageSender().equals(userSession.userId())) {

                    count += chatListItem.getUnReadMessageCount();
                }
            }
        }

        return count;
    }

    public void loadChatList(final String order, final ChatListOrder listOrder, final ChatListCallback callback) {

        // The callback runs only after a successful load.
        this.chatListApi.execute(new ChatListApi.Params(order, listOrder),
                useCase -> requestChatList(callback, (UseCaseResult) useCase));
    }

    /**
     * 채팅 리스트에서 채널 ID 에 해당하는 ChatListModel 객체를 반환합니다.
     *
     * @param channelId 채널 ID 입니다.
     * @return 채널 ID 에 해당하는 ChatListModel 객체를 반환합니다.
     */

    public ChatListModel findByChannelId(final String channelId) {

        for (ChatListModel chatListItem : chatList) {
            // Items with a null channel ID are skipped; the first match wins and null means no
            // match.
            if (chatListItem.getChannelId() != null && chatListItem.getChannelId().equals(channelId)) {
                return chatListItem;
            }
        }

        return null;
    }

    /**
     * 리스트에 채널 ID에 해당하는 객체가 있으면 업데이트 후 정렬하고, 없으면 리스트를 다시 불러옵니다.
     *
     * @param messageModel 최신 메시지 객체입니다.
     */

    public void updateLastMessage(final MessageModel messageModel) {

        autoRefresh = true;

        boolean isExits = false;

        for (ChatListModel chatListItem : chatList) {
            if (chatListItem.getChannelId() != null && chatListItem.getChannelId().equals(messageModel.getChannelId())) {
                // A pin message's text is parsed as the pin value and does not replace the last
                // message. Text that is not a number throws NumberFormatException. The list is
                // re-sorted in both cases.
                if (messageModel.getType() == MessageModel.MessageType.SYSTEM_PIN) {
                    chatListItem.setPin(Integer.parseInt(messageModel.getMessage()));
                } else {
                    chatListItem.setLastMessageModel(messageModel);
                }

                sortChatList();
                isExits = true;
                break;
            }
        }

        // An unknown channel triggers a full reload with no order or list order; the callback given to
        // setCallback hears when it is done.
        if (!isExits) {
            loadChatList(null, null, callback);
        }
    }

    /**
     * PUB 중인 여성 유저의 정보를 갱신하고 리스트 맨 앞으로 옮깁니다.
     *
     * @param femaleId 여성 유저 아이디
     */

    public void refreshPublisher(final String femaleId) {

        // Indexed loop so the item can be moved; break stops after the first match, so only one
        // item moves. A match at index 3 goes to index 0, and items 0 to 2 shift to 1 to 3.
        for (int i = 0; i < chatList.size(); i++) {

            ChatListModel chatModel = chatList.get(i);
            if (chatModel.getFemaleId().equals(femaleId) && chatModel.isForPublisherPost()) {

                chatModel.set(PublishManager.getInstance().getSubscribe(femaleId).getPublisher());
                chatList.remove(i);
                chatList.add(0, chatModel);

                break;
            }
        }
    }

    /*
     * 채팅 리스트에 PUB 중인 유저들을 끼워넣습니다.
     */

    public void setChatList(final List<ChatListModel> list) {

        if (list != null) {

            GlobalUserPool.getInstance().putAll(list);

            autoRefresh = true;
            // The given list itself becomes chatList and publisher items are inserted into it, so
            // the caller's list changes too and must allow add(0, ...).
            chatList = list;

            // Only for male users with at least one subscription. Each publisher whose last post
            // message is valid gets a new item at the front, then the whole list is re-sorted by
            // time.
            if (AppSession.getInstance().currentUser.getGender() == Gender.MALE
                    && PublishManager.getInstance().getSubscribeList().size() > 0) {

                for (SubscribeModel subscribeModel : PublishManager.getInstance().getSubscribeList()) {
                    if (subscribeModel.getPublisher() != null &&
                            subscribeModel.getPublisher().getLastPost().getMessageModel().isValidate()) {

                        ChatListModel chatListItem = new ChatListModel();
                        chatListItem.set(subscribeModel.getPublisher());

                        chatList.add(0, chatListItem);
                    }
                }

                sortChatList();
            }
        }
    }

    public void onMessageReceived(final JSONObject publication) {

        autoRefresh = true;
        updateLastMessage(new MessageModel(publication));
    }

    /**
     * PUB 객체로 채팅 항목을 만들어, 채널 ID 가 있으면 목록 맨 앞에 넣고 정렬합니다.
     *
     * @param publisher PUB 객체입니다.
     */

    public void addChatFromPublish(final PublishModel publisher) {

        ChatListModel newItem = new ChatListModel();
        newItem.set(publisher);

        // Items without a channel ID are dropped rather than added.
        if (newItem.getChannelId() != null) {

            chatList.add(0, newItem);
            sortChatList();
        }
    }

    public void removeByChannelId(String channelId) {
        autoRefresh = true;
        // Breaking right after the remove avoids ConcurrentModificationException from continuing
        // the for-each; only the first match is removed.
        for (ChatListModel chatListItem : chatList) {
            if (chatListItem.getChannelId() != null && chatListItem.getChannelId().equals(channelId)) {
                chatList.remove(chatList.indexOf(chatListItem));
                break;
            }
        }
    }

    public void removeByFemaleId(String femaleId) {

        for (ChatListModel chatListItem : chatList) {
            // isForPublisherPost is checked first, so only publisher items need a non-null female
            // ID.
            if (chatListItem.isForPublisherPost() && chatListItem.getFemaleId().equals(femaleId)) {
                chatList.remove(chatList.indexOf(chatListItem));
                break;
            }
        }
    }

    public void clearAll() {
        chatList.clear();
    }

    public void markAsRead(String channelId) {

        for (ChatListModel model : chatList) {
            if (model.getChannelId() != null && model.getChannelId().equals(channelId)) {

                // Local read state is reset before the channel is marked read; an unknown channel
                // ID does neither.
                model.resetIsRead();

                cd.ChannelReadManager.getInstance().markAsRead(channelId);

                break;
            }
        }
    }

    public interface ChatListCallback {

        void onComplete();
    }
}
