// Part of the server stand-in (see StubServer): customer service: notices, FAQ, the member's
// feedback threads, the exchange notes and the main banners. Notices, FAQ and banners are seeded;
// their "gender", "country" and "locale" fields say whom they are for ("ALL" for everyone).
package stub.server;

import static stub.server.Envelope.ok;
import static stub.server.Records.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CsRoutes {
    private CsRoutes() {
    }

    static void register(StubServer server) {
        State state = server.state;

        server.route("GET", "notices/{gender}/{country}", request -> {
            request.user();
            return ok(State.array(state.table("notices").stream()
                    .filter(n -> matches(n, "gender", request.param("gender")) && matches(n, "country", request.param("country")))
                    .sorted(Comparator.comparingLong(n -> -Records.num(n, "id"))).toList()));
        });

        server.route("GET", "faqs/{gender}/{locale}", request -> {
            request.user();
            return ok(State.array(state.table("faqs").stream()
                    .filter(f -> matches(f, "gender", request.param("gender")) && matches(f, "locale", request.param("locale")))
                    .sorted(Comparator.comparingLong(f -> Records.num(f, "id"))).toList()));
        });

        // FeedbackModel rows of the member's threads, oldest first.
        server.route("GET", "feedback/{userId}", request -> {
            String me = str(Records.self(request, request.param("userId")), "userId");
            return ok(State.array(feedback(state, me)));
        });

        // A message from the member to customer service: into the named thread of theirs, or a new
        // thread when none is named. The thread waits for an answer again; the answer is the row.
        server.route("POST", "feedback", request -> {
            String me = str(Records.self(request, request.param("userId")), "userId");
            String threadId = request.param("threadId");
            List<JsonObject> mine = feedback(state, me);
            if (threadId != null && mine.stream().noneMatch(Records.is("threadId", threadId))) {
                throw new StubServer.Refusal(404, "no such thread");
            }
            String message = Records.required(request, "message");
            if (message.isBlank()) throw new StubServer.Refusal(400, "the message is empty");
            JsonObject row = new JsonObject();
            row.addProperty("threadId", threadId != null ? threadId : "t" + (state.table("feedback").size() + 1));
            row.addProperty("userId", me);
            row.addProperty("type", Records.required(request, "type"));
            row.addProperty("isText", !"false".equals(request.param("isText")));
            row.addProperty("message", message);
            row.addProperty("createdAt", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            row.addProperty("status", "WAITING");
            state.table("feedback").add(row);
            return ok(row);
        });

        // The feedback threads in short (FeedBackMessageResponse has no fields yet: threadId, type,
        // message, status and createdAt of each thread's last row) and the notes shown on the exchange
        // screen, made from the member's balance and exchange requests.
        server.route("POST", "getNoticeMessage", request -> {
            JsonObject user = request.user();
            String me = str(user, "userId");
            Map<String, JsonObject> threads = new LinkedHashMap<>();
            for (JsonObject row : feedback(state, me)) {
                JsonObject thread = threads.computeIfAbsent(str(row, "threadId"), id -> {
                    JsonObject first = new JsonObject();
                    first.addProperty("threadId", id);
                    first.addProperty("type", str(row, "type"));
                    return first;
                });
                thread.addProperty("message", Records.bool(row, "isText") ? str(row, "message") : null);
                thread.addProperty("status", str(row, "status"));
                thread.addProperty("createdAt", str(row, "createdAt"));
            }
            JsonArray notes = new JsonArray();
            notes.add(note("Pins held: " + Records.num(user, "pin"), true));
            state.table("exchanges").stream().filter(Records.is("userId", me)).forEach(e -> notes.add(note(
                    date(Records.num(e, "createdAt")) + ": " + Records.num(e, "pin") + " pins, fee " + Records.num(e, "charge")
                            + (Records.bool(e, "isQuick") ? ", quick" : "") + " (" + str(e, "status") + ")", false)));
            JsonObject answer = new JsonObject();
            answer.add("feedbackList", State.array(List.copyOf(threads.values())));
            answer.add("exchangeMessage", notes);
            return ok(answer);
        });

        // MainBannerListResponse has no fields yet: {"banners": [{id, title, imageUrl, goToDeepLink}]}.
        server.route("POST", "mainBannerList", request -> {
            JsonObject user = request.user();
            JsonObject answer = new JsonObject();
            answer.add("banners", State.array(state.table("banners").stream()
                    .filter(b -> forMember(b, user)).toList()));
            return ok(answer);
        });
    }

    /** Whether a notice or banner is meant for this member, by her gender and country. */
    static boolean forMember(JsonObject record, JsonObject member) {
        return matches(record, "gender", str(member, "gender")) && matches(record, "country", str(member, "country"));
    }

    private static boolean matches(JsonObject record, String key, String value) {
        String wanted = str(record, key);
        return wanted == null || wanted.equals("ALL") || wanted.equalsIgnoreCase(value);
    }

    private static List<JsonObject> feedback(State state, String userId) {
        return state.table("feedback").stream().filter(Records.is("userId", userId))
                .sorted(Comparator.comparing((JsonObject f) -> String.valueOf(str(f, "createdAt")))).toList();
    }

    private static JsonObject note(String message, boolean bold) {
        JsonObject note = new JsonObject();
        note.addProperty("message", message);
        note.addProperty("isBold", bold);
        return note;
    }

    private static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }
}
