package socket;

import io.socket.client.Socket;

import prefs.AppPreference;
import prefs.UserPreference;

/**
 * The app's realtime connection to the server.
 */
public class SocketManager {
    private final Socket socket;
    private final UserPreference userPreference;
    private final AppPreference appPreference;

    public SocketManager(Socket socket, UserPreference userPreference, AppPreference appPreference) {
        this.socket = socket;
        this.userPreference = userPreference;
        this.appPreference = appPreference;
    }
}
