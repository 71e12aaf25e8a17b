/*
 * A lazily created singleton that marks a channel as read by running ReadMessageUseCase with the
 * channel id. The use case is fetched from the application's AppComponent at each call, and the
 * result is ignored.
 */
package cd;

import com.weltalio.GlobalApplication;

import v9.ReadMessageUseCase;

/**
 * Tells the server that the member has read a room.
 */
public class ChannelReadManager {
    private static ChannelReadManager instance;

    public static synchronized ChannelReadManager getInstance() {
        if (instance == null) {
            instance = new ChannelReadManager();
        }
        return instance;
    }

    public void markAsRead(String channelId) {
        ReadMessageUseCase readMessage = GlobalApplication.getInstance().getAppComponent().readMessageUseCase();
        readMessage.execute(channelId, result -> null);
    }
}
