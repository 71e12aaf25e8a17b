// Part of the server stand-in (see StubServer): member search, follows, blocks, reports, the "my
// lists" and the action logs. A block in either direction hides the members from each other's
// search and lists and ends their follows. Where the app reads the data as a ResponseBody the answer
// carries none (null data), since Gson cannot fill one.
package stub.server;

import static stub.server.Envelope.ok;
import static stub.server.Records.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.stream.Stream;

final class MemberRoutes {
    private MemberRoutes() {
    }

    static void register(StubServer server) {
        State state = server.state;
        List<JsonObject> follows = state.table("follows");
        List<JsonObject> blocks = state.table("blocks");

        // The app's search bodies (SearchUserRequest, SearchModel) have no fields yet; these plain
        // names filter when present: gender, nationCode/nationalCode/country, ageGroup/age (a decade,
        // e.g. 20 = 20 to 29), minAge, maxAge, nickname/keyword, continueFrom/offset, pinCost.
        server.route("POST", "search", request -> {
            JsonObject user = request.user();
            String me = str(user, "userId");
            String gender = request.param("gender") != null ? request.param("gender")
                    : "MALE".equals(str(user, "gender")) ? "FEMALE" : "FEMALE".equals(str(user, "gender")) ? "MALE" : null;
            String country = firstParam(request, "nationCode", "nationalCode", "country");
            int decade = Records.intParam(request, "ageGroup", Records.intParam(request, "age", 0));
            int minAge = Records.intParam(request, "minAge", decade > 0 ? decade : 0);
            int maxAge = Records.intParam(request, "maxAge", decade > 0 ? decade + 9 : 200);
            String word = firstParam(request, "nickname", "keyword");
            int offset = Records.intParam(request, "continueFrom", Records.intParam(request, "offset", 0));
            Records.charge(user, "pin", Records.intParam(request, "pinCost", 0));
            Stream<JsonObject> found = state.members.values().stream()
                    .filter(m -> !me.equals(str(m, "userId")) && !Records.blocked(state, me, str(m, "userId")))
                    .filter(m -> !Records.bool(m, "isWithdraw"))
                    .filter(m -> gender == null || gender.equals(str(m, "gender")))
                    .filter(m -> country == null || country.equalsIgnoreCase(str(m, "country")))
                    .filter(m -> Records.num(m, "age") >= minAge && Records.num(m, "age") <= maxAge)
                    .filter(m -> word == null || String.valueOf(str(m, "nickname")).toLowerCase(Locale.ROOT).contains(word.toLowerCase(Locale.ROOT)))
                    .sorted(Comparator.comparingLong((JsonObject m) -> -Records.num(m, "lastLoggedInTime")).thenComparing(m -> str(m, "userId")));
            return ok(Records.page(found.toList(), offset));
        });

        server.route("POST", "followings/{userId}/{followee}", request -> {
            String me = str(Records.self(request, request.param("userId")), "userId");
            String followee = str(Records.member(state, request.param("followee")), "userId");
            if (me.equals(followee)) throw new StubServer.Refusal(400, "cannot follow yourself");
            if (Records.blocked(state, me, followee)) throw new StubServer.Refusal(403, "blocked");
            JsonObject record = Records.first(follows, f -> me.equals(str(f, "userId")) && followee.equals(str(f, "followee")));
            if (record == null) {
                record = Records.record(state);
                record.addProperty("userId", me);
                record.addProperty("followee", followee);
                follows.add(record);
            }
            return ok(following(state, record));
        });

        server.route("DELETE", "followings/{followingId}", request -> {
            String me = str(request.user(), "userId");
            JsonObject record = Records.first(follows, Records.is("id", request.param("followingId")).and(Records.is("userId", me)));
            if (record == null) throw new StubServer.Refusal(404, "no such following");
            follows.remove(record);
            return ok(null);
        });

        server.route("GET", "followings/{userId}", request -> {
            String me = str(Records.self(request, request.param("userId")), "userId");
            JsonArray list = new JsonArray();
            follows.stream().filter(Records.is("userId", me))
                    .filter(f -> state.members.containsKey(str(f, "followee")))
                    .forEach(f -> list.add(following(state, f)));
            return ok(list);
        });

        StubServer.Handler block = request -> {
            String me = str(Records.self(request, request.param("userId")), "userId");
            String other = str(Records.member(state, request.param("blockedUserId")), "userId");
            if (me.equals(other)) throw new StubServer.Refusal(400, "cannot block yourself");
            JsonObject record = Records.first(blocks, Records.is("userId", me).and(Records.is("blockedUserId", other)));
            if (record == null) {
                record = Records.record(state);
                record.addProperty("userId", me);
                record.addProperty("blockedUserId", other);
                record.addProperty("entry", request.param("entry"));
                blocks.add(record);
                follows.removeIf(f -> (me.equals(str(f, "userId")) && other.equals(str(f, "followee")))
                        || (other.equals(str(f, "userId")) && me.equals(str(f, "followee"))));
            }
            return ok(record);
        };
        server.route("POST", "blocks/{userId}/{blockedUserId}/{gender}", block);
        server.route("POST", "blocks/{userId}/{blockedUserId}/{gender}/{entry}", block);

        server.route("DELETE", "blocks/{blockId}/{userId}/{blockedUserId}/{gender}", request -> {
            String me = str(Records.self(request, request.param("userId")), "userId");
            JsonObject record = Records.first(blocks, Records.is("id", request.param("blockId")).and(Records.is("userId", me)));
            if (record == null) throw new StubServer.Refusal(404, "no such block");
            blocks.remove(record);
            return ok(null);
        });

        server.route("GET", "getBlockUserList", request -> {
            String me = str(request.user(), "userId");
            JsonObject list = new JsonObject();
            JsonArray ids = new JsonArray();
            blocks.stream().filter(Records.is("userId", me)).forEach(b -> ids.add(str(b, "blockedUserId")));
            list.add("userList", ids);
            JsonArray data = new JsonArray();
            data.add(list);
            return ok(data);
        });

        // Pages count from 1 (0 is taken as 1), 20 to a page.
        server.route("POST", "getBlockUserListPaging", request -> {
            String me = str(request.user(), "userId");
            int page = Math.max(1, Records.intParam(request, "page", 1));
            List<JsonObject> rows = blocks.stream().filter(Records.is("userId", me))
                    .filter(b -> state.members.containsKey(str(b, "blockedUserId")))
                    .sorted(Comparator.comparingLong(b -> -Records.num(b, "createdAt")))
                    .map(b -> {
                        JsonObject member = state.members.get(str(b, "blockedUserId"));
                        JsonObject row = new JsonObject();
                        row.addProperty("blockId", Records.num(b, "id"));
                        row.addProperty("userId", str(member, "userId"));
                        row.addProperty("nickname", str(member, "nickname"));
                        row.addProperty("imageUrl", str(member, "imageUrl"));
                        row.addProperty("entry", str(b, "entry"));
                        row.addProperty("createdAt", Records.num(b, "createdAt"));
                        return row;
                    }).toList();
            return ok(Records.page(rows, (page - 1) * Records.PAGE));
        });

        server.route("POST", "report", request -> {
            String me = str(Records.self(request, request.param("userId")), "userId");
            Records.member(state, Records.required(request, "reportedUserId"));
            JsonObject report = Records.record(state);
            report.addProperty("userId", me);
            for (String key : new String[] {"reportTo", "reportedUserId", "reportedNickname", "message", "app"}) {
                report.addProperty(key, request.param(key));
            }
            state.table("reports").add(report);
            return ok(null);
        });

        // "My lists" (MyListResponse has no fields yet): {"users": [members], "count": n}.
        server.route("POST", "listFollower", request -> {
            String me = str(request.user(), "userId");
            return ok(users(state, me, follows.stream().filter(Records.is("followee", me)).map(f -> str(f, "userId"))));
        });
        server.route("POST", "listFollowee", request -> {
            String me = str(request.user(), "userId");
            return ok(users(state, me, follows.stream().filter(Records.is("userId", me)).map(f -> str(f, "followee"))));
        });
        // The profiles whose preferences the member has paid to open (see PaymentRoutes).
        server.route("POST", "listOpenProfile", request -> {
            String me = str(request.user(), "userId");
            return ok(users(state, me, state.table("preference_relationship").stream()
                    .filter(Records.is("userId", me)).map(p -> str(p, "targetId"))));
        });

        // Action logs. The pop-up answers (whose models have no fields yet) are
        // {"action", "targetId", "count": times this member has logged it, "showPopup": first time only}.
        server.route("POST", "actionLogPooUp", request -> ok(popup(state, logAction(state, request))));
        server.route("POST", "userActionExitPopup", request -> ok(popup(state, logAction(state, request))));
        for (String path : new String[] {"actionLogUserAction", "mainTracking"}) {
            server.route("POST", path, request -> {
                logAction(state, request);
                return ok(null);
            });
        }

        // Restricted words (RestrictWordsResponse has no fields yet): {"words": [..]}.
        server.route("POST", "userRestrictWords", request -> {
            request.user();
            JsonObject answer = new JsonObject();
            JsonArray words = new JsonArray();
            state.table("restrictWords").forEach(w -> words.add(str(w, "word")));
            answer.add("words", words);
            return ok(answer);
        });
    }

    private static String firstParam(Request request, String... names) {
        for (String name : names) {
            String value = request.param(name);
            if (value != null && !value.isBlank()) return value;
        }
        return null;
    }

    /** A FollowingModel: the record's id and the member followed. */
    static JsonObject following(State state, JsonObject record) {
        JsonObject model = new JsonObject();
        model.addProperty("id", Records.num(record, "id"));
        model.add("user", state.members.get(str(record, "followee")));
        return model;
    }

    private static JsonObject users(State state, String me, Stream<String> ids) {
        JsonArray users = new JsonArray();
        ids.distinct().filter(id -> state.members.containsKey(id) && !Records.blocked(state, me, id))
                .forEach(id -> users.add(state.members.get(id)));
        JsonObject list = new JsonObject();
        list.add("users", users);
        list.addProperty("count", users.size());
        return list;
    }

    private static JsonObject logAction(State state, Request request) {
        JsonObject log = Records.record(state);
        log.addProperty("actor", str(request.user(), "userId"));
        for (String key : new String[] {"userId", "gender", "action", "nickname", "type", "action_no", "mkt"}) {
            if (request.param(key) != null) log.addProperty(key.equals("userId") ? "targetId" : key, request.param(key));
        }
        state.table("actions").add(log);
        return log;
    }

    private static JsonObject popup(State state, JsonObject log) {
        Predicate<JsonObject> same = Records.is("actor", str(log, "actor")).and(Records.is("action", str(log, "action")))
                .and(Records.is("targetId", str(log, "targetId")));
        long count = state.table("actions").stream().filter(same).count();
        JsonObject answer = new JsonObject();
        answer.addProperty("action", str(log, "action"));
        answer.addProperty("targetId", str(log, "targetId"));
        answer.addProperty("count", count);
        answer.addProperty("showPopup", count == 1);
        return answer;
    }
}
