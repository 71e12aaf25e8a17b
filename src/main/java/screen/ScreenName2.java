package screen;

/**
 * The names under which screens are tracked.
 */
public final class ScreenName2 {
    public static final String CHATROOM_CHANGE_ROOM_NAME = "chatroom_change_room_name";
    public static final String CHAT_CHANGE_ROOM_COLOR = "chat_change_room_color";
    public static final String CHAT_PIN_SETTING = "chat_pin_setting";

    private ScreenName2() {
    }
}
