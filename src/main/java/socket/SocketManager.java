package socket;

import android.os.Handler;
import android.os.Looper;

import io.socket.client.Manager;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import io.socket.engineio.client.Transport;

import org.json.JSONObject;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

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
    private final Map<Function1<JSONObject, Unit>, Emitter.Listener> listeners = new ConcurrentHashMap<>();

    public SocketManager(Socket socket, UserPreference userPreference, AppPreference appPreference) {
        this.socket = socket;
        this.userPreference = userPreference;
        this.appPreference = appPreference;
        // The connection names the member as the HTTP calls do, by the access token header, read on
        // every request of each transport so that a new sign-in applies.
        socket.io().on(Manager.EVENT_TRANSPORT, args -> ((Transport) args[0]).on(Transport.EVENT_REQUEST_HEADERS, headers -> {
            @SuppressWarnings("unchecked")
            Map<String, List<String>> map = (Map<String, List<String>>) headers[0];
            map.put("x-access-token", Collections.singletonList(userPreference.getAccessToken()));
        }));
    }

    /**
     * Hands each "message" publication to the listener on the main thread, connecting first if the
     * socket is not connected yet.
     */
    public void subscribe(Function1<JSONObject, Unit> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        Emitter.Listener onMessage = args -> {
            if (args.length > 0 && args[0] instanceof JSONObject) {
                main.post(() -> listener.invoke((JSONObject) args[0]));
            }
        };
        listeners.put(listener, onMessage);
        socket.on("message", onMessage);
        if (!socket.connected()) {
            socket.connect();
        }
    }

    /** Stops handing publications to a listener given to subscribe. */
    public void unsubscribe(Function1<JSONObject, Unit> listener) {
        Emitter.Listener onMessage = listeners.remove(listener);
        if (onMessage != null) {
            socket.off("message", onMessage);
        }
    }
}
