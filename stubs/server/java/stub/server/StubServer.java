// Stand-in for the app's server, which can't be had here: a small working HTTP server on this machine
// for the routes that the app calls (kr.co.weltalio.amasia.network.api.API, RenewApi, IlrangService,
// HelloService and ExternalService's translate route). State lives in memory, seeded from
// stubs/server/seed.json; answers are computed from the request and that state. SMS and email codes are
// printed to standard output, as the SMS and mail services behind the real server would send them.
// Beside it, on the next port, the socket.io endpoint (SocketServer) that publishes chat messages live.
// Run it alone with: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stub.server.StubServer
// (port 8480; another port with -Dexec.arguments=PORT, not -Dexec.args, which the build's own exec step
// also reads).
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StubServer {
    public static final int DEFAULT_PORT = 8480;

    /** One route: a method and a path with {name} segments. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    private record Route(String method, String[] segments, Handler handler) {
    }

    /** A failure that the server answers with an error envelope. */
    public static class Refusal extends RuntimeException {
        final int code;

        public Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A reply sent as it is, not as JSON (files served back). */
    public record Raw(String contentType, byte[] bytes) {
    }

    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    public final State state;
    public final Gson gson = new GsonBuilder().serializeNulls().create();
    /** The socket.io endpoint, on the next port (a free one when the HTTP port is). */
    final SocketServer socket;

    public StubServer(int port, State state) throws IOException {
        this.state = state;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        socket = new SocketServer(port == 0 ? 0 : port + 1, state);
        Routes.register(this);
        state.members.values().forEach(member -> Records.defaultPhoto(this, member));
    }

    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path.replaceAll("^/|/$", "").split("/"), handler));
    }

    public StubServer start() {
        http.start();
        socket.start();
        return this;
    }

    public void stop() {
        http.stop(0);
        socket.stop();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public String socketUrl() {
        return socket.url();
    }

    /** Whether the member has a socket connection open. */
    public boolean online(String memberId) {
        return socket.online(memberId);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getRawPath().replaceAll("^/|/$", "").split("/");
        int status = 200;
        Object body;
        try {
            Request request = null;
            Handler handler = null;
            for (Route route : routes) {
                Map<String, String> params = Request.match(route.segments, path);
                if (params != null && route.method.equals(exchange.getRequestMethod())) {
                    request = new Request(exchange, params, state);
                    handler = route.handler;
                    break;
                }
            }
            if (handler == null) {
                status = 404;
                body = Envelope.error(404, "no route " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
            } else {
                body = handler.handle(request);
            }
        } catch (Refusal refusal) {
            body = Envelope.error(refusal.code, refusal.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = Envelope.error(500, String.valueOf(e));
        }
        byte[] bytes = body instanceof Raw raw ? raw.bytes()
                : (body instanceof String text ? text : gson.toJson(body)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", body instanceof Raw raw ? raw.contentType() : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer server = new StubServer(port, State.seeded()).start();
        System.out.println("stub server listening on " + server.url());
        System.out.println("stub socket.io endpoint on " + server.socketUrl());
    }
}
