package socket;

import android.os.Handler;
import android.os.Looper;

import io.socket.client.Socket;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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

    /**
     * Hands each "message" publication to the listener on the main thread, connecting first if the
     * socket is not connected yet.
     */
    public void subscribe(Function1<JSONObject, Unit> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        socket.on("message", args -> {
            if (args.length > 0 && args[0] instanceof JSONObject) {
                main.post(() -> listener.invoke((JSONObject) args[0]));
            }
        });
        if (!socket.connected()) {
            socket.connect();
        }
    }
}
