package kr.co.weltalio.amasia.model;

/**
 * How the chat list is sorted: the three choices of the chat-list order dialog
 * (dialog_chat_list_order: latest chat, latest connection, oldest chat).
 */
public enum ChatListOrder {
    LATEST_CHAT,
    LATEST_CONNECT,
    OLD_CHAT
}
