// Part of the server stand-in (see StubServer): SMS codes, sign-up and the device's account.
// The code goes to the body's "phone", "phoneNumber" or "email", else to the device id, else to
// "signup"; a code lives 3 minutes and one address gets at most 5. The new member signs in with the
// body's "userId" and "password" (or, without them, with the code that was printed as the password).
package stub.server;

import static stub.server.Envelope.ok;
import static stub.server.Records.str;

import com.google.gson.JsonArray;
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
            issue(state, to);
            return ok("code sent to " + to);
        });

        server.route("POST", "account/auth/certcode/verify", request -> {
            String to = codeAddress(request);
            String code = request.param("certcode");
            check(state, to, code);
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
            // A taken ID is refused before the code is used up, so the member can choose another.
            if (state.members.containsKey(String.valueOf(request.param("userId")))) throw new StubServer.Refusal(409, "the id is taken");
            state.table("checkCodes").remove(check);
            state.codes.remove(check != null ? str(check, "to") : codeAddress(request));
            long number = state.nextId();
            String userId = request.param("userId") != null ? request.param("userId") : "user" + number;
            String gender = request.param("gender") == null ? "MALE" : request.param("gender");
            JsonObject member = new JsonObject();
            member.addProperty("userId", userId);
            member.addProperty("nickname", request.param("nickname") != null ? request.param("nickname") : "Member" + number);
            member.addProperty("gender", gender);
            member.addProperty("country", request.param("country"));
            // Korean for a member in Korea, else the language of her device (English without one).
            member.addProperty("lang", "KR".equals(request.param("country")) ? "ko" : request.lang != null ? request.lang : "en");
            member.addProperty("phone", request.param("phone"));
            if (request.param("age") != null) member.addProperty("age", Records.intParam(request, "age", 0));
            member.addProperty("location", request.param("city") != null ? request.param("city") : request.param("province"));
            member.addProperty("imageUrl", request.param("imageUrl"));
            Records.defaultPhoto(server, member);
            JsonElement backgrounds = request.json.get("bgImageList");
            if (backgrounds != null && backgrounds.isJsonArray()) member.addProperty("bgImages", backgrounds.toString());
            member.addProperty("greetingMessage", request.param("greetingMessage"));
            member.addProperty("grade", gender.equals("FEMALE") ? "GRADE_FEMALE" : "GRADE_MALE");
            member.addProperty("pin", 0);
            member.addProperty("star", 0);
            member.addProperty("chatPin", gender.equals("FEMALE") ? 10 : 0);
            member.addProperty("isNewUser", true);
            member.addProperty("lastLoggedInTime", System.currentTimeMillis());
            state.members.put(userId, member);
            String password = request.param("password") != null ? request.param("password") : code;
            state.passwords.put(userId, State.hash(password));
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

        // With a checkCode from certcode/verify for this address, the email is also marked verified.
        server.route("POST", "account/user/email", request -> {
            JsonObject user = request.user();
            String email = Records.required(request, "email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new StubServer.Refusal(400, "not an email address");
            if (request.param("checkCode") != null) {
                JsonObject check = Records.first(state.table("checkCodes"), Records.is("checkCode", request.param("checkCode")));
                if (check == null || !email.equals(str(check, "to"))) throw new StubServer.Refusal(403, "email not verified");
                state.table("checkCodes").remove(check);
                user.addProperty("emailVerified", true);
            }
            user.addProperty("email", email);
            return ok("email changed to " + email);
        });

        // Finding the IDs of an email or phone number: a code to it, then the IDs that have it.
        server.route("POST", "account/auth/certcode/find/id", request -> {
            String to = address(request);
            issue(state, to);
            return ok("code sent to " + to);
        });

        server.route("POST", "account/auth/certcode/verify/find/id", request -> {
            String to = address(request);
            check(state, to, request.param("certcode"));
            state.codes.remove(to);
            JsonArray ids = new JsonArray();
            for (JsonObject member : state.members.values()) {
                if (to.equals(str(member, "email")) || to.equals(str(member, "phone"))) ids.add(id(str(member, "userId")));
            }
            return ok(ids);
        });

        // Resetting a password: a code to the account's email or phone, a checkCode for the right
        // code, then the new password with that checkCode.
        server.route("POST", "account/auth/certcode/find/pwd", request -> {
            String to = address(request);
            account(state, request, to);
            issue(state, to);
            return ok("code sent to " + to);
        });

        server.route("POST", "account/auth/certcode/verify/find/pwd", request -> {
            String to = address(request);
            String userId = str(account(state, request, to), "userId");
            JsonArray answer = new JsonArray();
            if (request.param("password") != null) {
                JsonObject reset = Records.first(state.table("pwdResets"), Records.is("checkCode", Records.required(request, "checkCode")));
                if (reset == null || !userId.equals(str(reset, "userId"))) throw new StubServer.Refusal(403, "no such reset");
                state.table("pwdResets").remove(reset);
                state.passwords.put(userId, request.param("password"));
                return ok(answer);
            }
            check(state, to, request.param("certcode"));
            state.codes.remove(to);
            JsonObject reset = id(userId);
            reset.addProperty("checkCode", UUID.randomUUID().toString());
            state.table("pwdResets").add(reset.deepCopy());
            answer.add(reset);
            return ok(answer);
        });

        // A sign-up photo for review: kept with the member, whose review is then under way until a
        // reviewer sets "reviewStatus" to 통과 (approved).
        server.route("POST", "selfie_certification", request -> {
            JsonObject user = request.user();
            JsonObject selfie = new JsonObject();
            selfie.addProperty("userId", str(user, "userId"));
            selfie.addProperty("imageUrl", Records.required(request, "imageUrl"));
            state.table("selfies").add(selfie);
            user.addProperty("reviewStatus", "심사중");
            return ok(null);
        });

        server.route("POST", "account/auth/check/deviceId", request -> {
            JsonObject device = Records.first(state.table("devices"), Records.is("deviceId", Records.required(request, "deviceId")));
            return ok(device == null || !state.members.containsKey(str(device, "userId")) ? null : signedIn(state, str(device, "userId")));
        });
    }

    /** A code lives this long after it is sent. */
    static final long CODE_LIFETIME_MILLIS = 3 * 60 * 1000;
    /** Codes one phone number or address may be sent. */
    static final int CODE_LIMIT = 5;

    /** Sends a new code to the number or address, up to CODE_LIMIT of them (429 after that). */
    static String issue(State state, String to) {
        JsonObject sent = Records.first(state.table("codesSent"), Records.is("to", to));
        if (sent == null) {
            sent = new JsonObject();
            sent.addProperty("to", to);
            sent.addProperty("count", 0);
            state.table("codesSent").add(sent);
        }
        if (sent.get("count").getAsInt() >= CODE_LIMIT) throw new StubServer.Refusal(429, "too many codes asked for");
        sent.addProperty("count", sent.get("count").getAsInt() + 1);
        sent.addProperty("sentAt", System.currentTimeMillis());
        return state.issueCode(to);
    }

    /** Refuses a wrong code (400) or one sent more than CODE_LIFETIME_MILLIS ago (410). */
    static void check(State state, String to, String code) {
        if (!state.checkCode(to, code)) throw new StubServer.Refusal(400, "wrong code");
        JsonObject sent = Records.first(state.table("codesSent"), Records.is("to", to));
        if (sent != null && System.currentTimeMillis() - sent.get("sentAt").getAsLong() > CODE_LIFETIME_MILLIS) {
            throw new StubServer.Refusal(410, "expired code");
        }
    }

    /** The email or phone number an account is looked up by. */
    private static String address(Request request) {
        String to = request.param("email") != null ? request.param("email") : request.param("phone");
        if (to == null || to.isBlank()) throw new StubServer.Refusal(400, "no email or phone number");
        return to;
    }

    /** The member of the body's userId, when the address is that member's email or phone (else 404). */
    private static JsonObject account(State state, Request request, String to) {
        JsonObject member = state.members.get(Records.required(request, "userId"));
        if (member == null || !(to.equals(str(member, "email")) || to.equals(str(member, "phone")))) {
            throw new StubServer.Refusal(404, "no such account");
        }
        return member;
    }

    private static JsonObject id(String userId) {
        JsonObject id = new JsonObject();
        id.addProperty("userId", userId);
        return id;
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
