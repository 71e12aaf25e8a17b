// Part of the server stand-in (see StubServer): the socket.io endpoint that the app's SocketManager
// connects to (AppPreference.socketUrl). A connection names its member the way the app's HTTP calls do,
// by the x-access-token header; one without a session is refused. Each member's connections share a
// room named by the member's id, and the chat routes publish a kept message to the receiver's room as
// the "message" event, with the message's JSON as its one argument.
package stub.server;

import com.corundumstudio.socketio.AuthorizationResult;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;

final class SocketServer {
    private final SocketIOServer io;
    private final ObjectMapper json = new ObjectMapper();

    /** Port 0 takes a free port. */
    SocketServer(int port, State state) {
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port == 0 ? freePort() : port);
        // Answers go uncompressed: gzip, which the app's client asks for, closes the connection unanswered
        // when the stand-in runs inside the tests' Android host.
        config.setHttpCompression(false);
        config.setWebsocketCompression(false);
        config.setAuthorizationListener(handshake -> new AuthorizationResult(
                state.sessions.containsKey(String.valueOf(handshake.getHttpHeaders().get("x-access-token")))));
        io = new SocketIOServer(config);
        io.addConnectListener(client ->
                client.joinRoom(state.sessions.get(client.getHandshakeData().getHttpHeaders().get("x-access-token"))));
    }

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Throws when the port can't be had. */
    void start() {
        io.startAsync().syncUninterruptibly();
    }

    void stop() {
        io.stop();
    }

    String url() {
        return "http://127.0.0.1:" + io.getConfiguration().getPort() + "/";
    }

    boolean online(String memberId) {
        return !io.getRoomOperations(memberId).getClients().isEmpty();
    }

    /** Sends the message to every connection of the member. */
    void publish(String memberId, JsonObject message) {
        try {
            io.getRoomOperations(memberId).sendEvent("message", json.readTree(message.toString()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
