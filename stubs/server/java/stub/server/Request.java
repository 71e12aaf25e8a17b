// Part of the server stand-in (see StubServer): one request, with its path, query, form, JSON and
// multipart values.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Request {
    public final String method;
    public final Map<String, String> path;
    public final Map<String, String> query = new HashMap<>();
    public final Map<String, String> form = new HashMap<>();
    public final Map<String, Part> parts = new HashMap<>();
    public final JsonObject json;
    public final String token;
    /** The device's language, which the app sends with each request. */
    public final String lang;
    private final State state;

    public record Part(String filename, String contentType, byte[] bytes) {
    }

    Request(HttpExchange exchange, Map<String, String> path, State state) throws IOException {
        this.method = exchange.getRequestMethod();
        this.path = path;
        this.state = state;
        this.token = exchange.getRequestHeaders().getFirst("x-access-token");
        this.lang = exchange.getRequestHeaders().getFirst("lang");
        decode(exchange.getRequestURI().getRawQuery(), query);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        JsonObject parsed = new JsonObject();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            decode(new String(body, StandardCharsets.UTF_8), form);
        } else if (type.startsWith("multipart/")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9));
        } else if (body.length > 0) {
            JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (element.isJsonObject()) parsed = element.getAsJsonObject();
        }
        json = parsed;
    }

    static Map<String, String> match(String[] pattern, String[] path) {
        if (pattern.length != path.length) return null;
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            String value = URLDecoder.decode(path[i], StandardCharsets.UTF_8);
            if (pattern[i].startsWith("{")) params.put(pattern[i].substring(1, pattern[i].length() - 1), value);
            else if (!pattern[i].equals(path[i])) return null;
        }
        return params;
    }

    private static void decode(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private void multipart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String chunk : text.split("--" + boundary)) {
            int split = chunk.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = chunk.substring(0, split);
            String content = chunk.substring(split + 4, chunk.length() - (chunk.endsWith("\r\n") ? 2 : 0));
            String name = field(head, "name=\""), filename = field(head, "filename=\"");
            String contentType = head.contains("Content-Type: ") ? head.substring(head.indexOf("Content-Type: ") + 14).split("\r\n")[0] : "";
            parts.put(name, new Part(filename, contentType, content.getBytes(StandardCharsets.ISO_8859_1)));
        }
    }

    private static String field(String head, String key) {
        int at = head.indexOf(key);
        return at < 0 ? null : head.substring(at + key.length(), head.indexOf('"', at + key.length()));
    }

    /** A value from the path, the form, the JSON body or the query, in that order. */
    public String param(String name) {
        if (path.containsKey(name)) return path.get(name);
        if (form.containsKey(name)) return form.get(name);
        if (json.has(name) && !json.get(name).isJsonNull()) return json.get(name).getAsString();
        return query.get(name);
    }

    /** The signed-in member that the access token names; refused without one. */
    public JsonObject user() {
        JsonObject user = token == null ? null : state.members.get(state.sessions.get(token));
        if (user == null) throw new StubServer.Refusal(403, "not signed in");
        return user;
    }
}
