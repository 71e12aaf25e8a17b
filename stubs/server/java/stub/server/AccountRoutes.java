// Part of the server stand-in (see StubServer): start-up, sign-in, member information and settings.
package stub.server;

import static stub.server.Envelope.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Registers the account routes on the stub server. Sign-in compares the hashed password with the
 * stored one, then keeps a fresh UUID token mapped to the member id in the sessions. The update
 * route writes form or JSON fields onto the member record, except the server-only fields in KEPT;
 * a password field goes to the passwords map instead. Device tokens and push settings go into one
 * "settings" row per member, made on first use.
 */
final class AccountRoutes {
    /** Fields that only the server changes. */
    private static final Set<String> KEPT = Set.of("userId", "token", "pin", "star", "grade", "isPublisher", "serverTime");

    private AccountRoutes() {
    }

    static void register(StubServer server) {
        State state = server.state;

        server.route("POST", "startup/{platform}", request -> ok(new JsonObject()));

        server.route("POST", "account/auth/login", request -> {
            String userId = request.param("userId");
            String password = state.passwords.get(String.valueOf(userId));
            // A missing userId is looked up as the string "null" and is refused the same way as an
            // unknown id.
            if (password == null || !password.equals(State.hash(String.valueOf(request.param("password"))))) {
                throw new StubServer.Refusal(401, "wrong ID or password");
            }
            String token = UUID.randomUUID().toString();
            state.sessions.put(token, userId);
            // The token is added to a deep copy, so it goes only into the answer and never onto
            // the stored member record.
            JsonObject user = state.members.get(userId).deepCopy();
            user.addProperty("token", token);
            return ok(user);
        });

        server.route("GET", "account/user/info/{userId}", request -> {
            request.user();
            JsonObject user = state.members.get(request.param("userId"));
            if (user == null) throw new StubServer.Refusal(404, "no such member");
            return ok(user);
        });

        // The same URL takes form fields (answered with a string) or a JSON body (answered with the member).
        server.route("POST", "account/user/update/{userId}", request -> {
            JsonObject user = Records.self(request, request.param("userId"));
            String userId = user.get("userId").getAsString();
            // Any form field at all picks the form; only an empty form falls back to the JSON
            // body.
            boolean form = !request.form.isEmpty();
            for (Map.Entry<String, ?> entry : (form ? request.form : request.json.asMap()).entrySet()) {
                if (entry.getKey().equals("password")) {
                    state.passwords.put(userId, String.valueOf(entry.getValue() instanceof JsonElement e ? e.getAsString() : entry.getValue()));
                } else if (!KEPT.contains(entry.getKey())) {
                    // JSON values are kept as they came, but form values always become strings: a
                    // form field "age=30" is stored as the string "30".
                    if (entry.getValue() instanceof JsonElement e) user.add(entry.getKey(), e);
                    else user.addProperty(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            return form ? ok("updated " + userId) : ok(user);
        });

        // These two are read as a ResponseBody, which Gson cannot fill: their data is null.
        server.route("POST", "account/user/check/devicetoken", request -> {
            JsonObject user = Records.self(request, request.param("userId"));
            JsonObject device = setting(state, user);
            device.addProperty("deviceToken", Records.required(request, "deviceToken"));
            return ok(null);
        });

        server.route("POST", "settingPushType", request -> {
            JsonObject settings = setting(state, request.user());
            settings.addProperty("pushOnOff", request.param("pushOnOff"));
            // A pushType that is missing is stored as 0.
            settings.addProperty("pushType", Records.intParam(request, "pushType", 0));
            return ok(null);
        });
    }

    /** The member's device and push settings record. */
    private static JsonObject setting(State state, JsonObject user) {
        String userId = user.get("userId").getAsString();
        // Later calls get back the same row object, so writing to it changes the table without
        // adding another row.
        JsonObject settings = Records.first(state.table("settings"), Records.is("userId", userId));
        if (settings == null) {
            settings = new JsonObject();
            settings.addProperty("userId", userId);
            state.table("settings").add(settings);
        }
        return settings;
    }
}
