// Part of the server stand-in (see StubServer): small helpers the route classes share (members,
// balances, paging, look-ups in State's tables).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

final class Records {
    static final int PAGE = 20;
    static final long DAY = 24L * 60 * 60 * 1000;

    private Records() {
    }

    /** The member with the given id; refused when there is none. */
    static JsonObject member(State state, String userId) {
        JsonObject member = userId == null ? null : state.members.get(userId);
        if (member == null) throw new StubServer.Refusal(404, "no such member: " + userId);
        return member;
    }

    /** The signed-in member, who must be the one the path names (when it names one). */
    static JsonObject self(Request request, String userId) {
        JsonObject user = request.user();
        if (userId != null && !userId.equals(str(user, "userId"))) {
            throw new StubServer.Refusal(403, "signed in as another member");
        }
        return user;
    }

    /**
     * A member without a photo of their own carries the default picture of their gender, at the
     * address the app's DefaultImages names (PageRoutes serves it).
     */
    static void defaultPhoto(StubServer server, JsonObject member) {
        if (str(member, "imageUrl") != null) return;
        member.addProperty("imageUrl", server.url() + ("FEMALE".equals(str(member, "gender")) ? "images/default_female.png" : "images/default_male.png"));
    }

    static String str(JsonObject record, String key) {
        JsonElement value = record.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static long num(JsonObject record, String key) {
        JsonElement value = record.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsLong();
    }

    static boolean bool(JsonObject record, String key) {
        JsonElement value = record.get(key);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    static int intParam(Request request, String name, int fallback) {
        String value = request.param(name);
        if (value == null || value.isBlank()) return fallback;
        try {
            return (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new StubServer.Refusal(400, name + " is not a number");
        }
    }

    static String required(Request request, String... names) {
        for (String name : names) {
            String value = request.param(name);
            if (value != null && !value.isBlank()) return value;
        }
        throw new StubServer.Refusal(400, "missing " + String.join(" or ", names));
    }

    /** Takes amount from the member's balance ("pin" or "star"); refused when the balance is short. */
    static void charge(JsonObject member, String balance, long amount) {
        if (amount < 0) throw new StubServer.Refusal(400, "negative amount");
        long held = num(member, balance);
        if (held < amount) throw new StubServer.Refusal(402, "not enough " + balance + ": " + held + " held, " + amount + " needed");
        member.addProperty(balance, held - amount);
    }

    static void credit(JsonObject member, String balance, long amount) {
        member.addProperty(balance, num(member, balance) + amount);
    }

    static JsonObject first(List<JsonObject> table, Predicate<JsonObject> test) {
        return table.stream().filter(test).findFirst().orElse(null);
    }

    static Predicate<JsonObject> is(String key, Object value) {
        return record -> Objects.equals(str(record, key), value == null ? null : String.valueOf(value));
    }

    /** Whether either member has blocked the other. */
    static boolean blocked(State state, String a, String b) {
        return state.table("blocks").stream().anyMatch(block ->
                (a.equals(str(block, "userId")) && b.equals(str(block, "blockedUserId")))
                        || (b.equals(str(block, "userId")) && a.equals(str(block, "blockedUserId"))));
    }

    static JsonArray page(List<? extends JsonElement> items, int offset) {
        JsonArray array = new JsonArray();
        items.stream().skip(Math.max(0, offset)).limit(PAGE).forEach(array::add);
        return array;
    }

    static JsonObject record(State state) {
        JsonObject record = new JsonObject();
        record.addProperty("id", state.nextId());
        record.addProperty("createdAt", System.currentTimeMillis());
        return record;
    }
}
