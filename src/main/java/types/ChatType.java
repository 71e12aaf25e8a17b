package types;

/**
 * What a chat colour is for: the room's background, or the room's row in the chat list.
 */
public enum ChatType {
    ROOM,
    LIST
}
