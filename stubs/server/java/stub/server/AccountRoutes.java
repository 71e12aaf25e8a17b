// Part of the server stand-in (see StubServer): start-up, sign-in and member information.
package stub.server;

import static stub.server.Envelope.ok;

import com.google.gson.JsonObject;

import java.util.UUID;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(StubServer server) {
        State state = server.state;

        server.route("POST", "startup/{platform}", request -> ok(new JsonObject()));

        server.route("POST", "account/auth/login", request -> {
            String userId = request.param("userId");
            String password = state.passwords.get(String.valueOf(userId));
            if (password == null || !password.equals(request.param("password"))) {
                throw new StubServer.Refusal(401, "wrong ID or password");
            }
            String token = UUID.randomUUID().toString();
            state.sessions.put(token, userId);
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
    }
}
