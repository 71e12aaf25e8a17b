// Part of the server stand-in (see StubServer): SMS codes, sign-up and the device's account.
// The app's SignupUserModel carries no phone number, id or password: the code goes to "phone",
// "phoneNumber" or "email" when the body has one, else to the device id, else to "signup". The new
// member signs in with the code that was printed as the password (or with "userId"/"password" when
// the body brings them).
package stub.server;

import static stub.server.Envelope.ok;
import static stub.server.Records.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

final class SignupRoutes {
    private SignupRoutes() {
    }

    static void register(StubServer server) {
        State state = server.state;

        server.route("POST", "account/auth/certcode/issue", request -> {
            String to = codeAddress(request);
            state.issueCode(to);
            return ok("code sent to " + to);
        });

        server.route("POST", "account/auth/certcode/verify", request -> {
            String to = codeAddress(request);
            String code = request.param("certcode");
            if (!state.checkCode(to, code)) throw new StubServer.Refusal(400, "wrong or expired code");
            JsonObject check = new JsonObject();
            check.addProperty("checkCode", UUID.randomUUID().toString());
            check.addProperty("to", to);
            check.addProperty("certcode", code);
            state.table("checkCodes").add(check);
            JsonObject model = request.json.deepCopy();
            model.addProperty("checkCode", str(check, "checkCode"));
            return ok(model);
        });

        StubServer.Handler signup = request -> {
            JsonObject check = Records.first(state.table("checkCodes"), Records.is("checkCode", request.param("checkCode")));
            String code = check != null ? str(check, "certcode") : request.param("certcode");
            if (check == null && !state.checkCode(codeAddress(request), code)) {
                throw new StubServer.Refusal(403, "phone number not verified");
            }
            state.table("checkCodes").remove(check);
            state.codes.remove(check != null ? str(check, "to") : codeAddress(request));
            long number = state.nextId();
            String userId = request.param("userId") != null ? request.param("userId") : "user" + number;
            if (state.members.containsKey(userId)) throw new StubServer.Refusal(409, "the id is taken");
            String gender = request.param("gender") == null ? "MALE" : request.param("gender");
            JsonObject member = new JsonObject();
            member.addProperty("userId", userId);
            member.addProperty("nickname", request.param("nickname") != null ? request.param("nickname") : "Member" + number);
            member.addProperty("gender", gender);
            member.addProperty("country", request.param("country"));
            member.addProperty("location", request.param("city") != null ? request.param("city") : request.param("province"));
            member.addProperty("imageUrl", request.param("imageUrl"));
            JsonElement backgrounds = request.json.get("bgImageList");
            if (backgrounds != null && backgrounds.isJsonArray()) member.addProperty("bgImages", backgrounds.toString());
            member.addProperty("greetingMessage", request.param("greetingMessage"));
            if (gender.equals("FEMALE")) member.addProperty("grade", "GRADE_FEMALE");
            member.addProperty("pin", 0);
            member.addProperty("star", 0);
            member.addProperty("chatPin", gender.equals("FEMALE") ? 10 : 0);
            member.addProperty("isNewUser", true);
            member.addProperty("lastLoggedInTime", System.currentTimeMillis());
            state.members.put(userId, member);
            String password = request.param("password") != null ? request.param("password") : code;
            state.passwords.put(userId, password);
            if (request.param("deviceId") != null) {
                state.table("devices").removeIf(Records.is("deviceId", request.param("deviceId")));
                JsonObject device = new JsonObject();
                device.addProperty("deviceId", request.param("deviceId"));
                device.addProperty("userId", userId);
                state.table("devices").add(device);
            }
            System.out.println("stub server: new member " + userId + " signs in with password " + password);
            return ok(signedIn(state, userId));
        };
        server.route("POST", "account/auth/signup", signup);
        server.route("POST", "account/auth/signup_v2", signup);

        server.route("POST", "account/auth/check/deviceId", request -> {
            JsonObject device = Records.first(state.table("devices"), Records.is("deviceId", Records.required(request, "deviceId")));
            return ok(device == null || !state.members.containsKey(str(device, "userId")) ? null : signedIn(state, str(device, "userId")));
        });
    }

    /** Where the SMS or mail code for this sign-up goes. */
    private static String codeAddress(Request request) {
        for (String key : new String[] {"phone", "phoneNumber", "email", "deviceId"}) {
            if (request.param(key) != null && !request.param(key).isBlank()) return request.param(key);
        }
        return "signup";
    }

    /** A copy of the member with a new access token, as sign-in answers. */
    static JsonObject signedIn(State state, String userId) {
        String token = UUID.randomUUID().toString();
        state.sessions.put(token, userId);
        JsonObject user = state.members.get(userId).deepCopy();
        user.addProperty("token", token);
        return user;
    }
}
