// Part of the server stand-in (see StubServer): publishers, subscriptions (paid in pins), their
// posts and fans. A seeded publisher or subscription may give "days" instead of "endDate"; it then
// ends that many days after the server starts.
package stub.server;

import static stub.server.Envelope.ok;
import static stub.server.Records.str;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

final class PublishRoutes {
    private PublishRoutes() {
    }

    static void register(StubServer server) {
        State state = server.state;
        List<JsonObject> publishers = state.table("publishers");
        List<JsonObject> subscriptions = state.table("subscriptions");
        for (JsonObject record : List.copyOf(publishers)) startDays(record);
        for (JsonObject record : List.copyOf(subscriptions)) startDays(record);

        server.route("GET", "publish/publishers/all", request -> {
            String me = str(request.user(), "userId");
            return ok(State.array(publishers.stream().filter(PublishRoutes::active)
                    .filter(p -> state.members.containsKey(str(p, "userId")) && !Records.blocked(state, me, str(p, "userId")))
                    .map(p -> view(state, p, me)).toList()));
        });

        server.route("GET", "publish/{userId}", request -> {
            String me = str(request.user(), "userId");
            return ok(view(state, publisher(state, request.param("userId")), me));
        });

        // The price is the server's: 30 days cost the publisher's pin, 90 days three times that less
        // 15%, other lengths pro rata. The pins go to the publisher.
        server.route("POST", "publish/subscribe", request -> {
            JsonObject user = Records.self(request, request.param("userId"));
            String me = str(user, "userId");
            JsonObject publisher = publisher(state, Records.required(request, "publisherId"));
            String publisherId = str(publisher, "userId");
            if (me.equals(publisherId)) throw new StubServer.Refusal(400, "cannot subscribe to yourself");
            if (!active(publisher)) throw new StubServer.Refusal(410, "the publisher is not publishing");
            int days = Records.intParam(request, "days", 30);
            if (days <= 0) throw new StubServer.Refusal(400, "days must be positive");
            long pin = Records.num(publisher, "pin");
            long price = days == 30 ? pin : days == 90 ? (long) (pin * 3 - pin * 3 * 0.15) : (pin * days + 29) / 30;
            Records.charge(user, "pin", price);
            Records.credit(state.members.get(publisherId), "pin", price);
            JsonObject subscription = subscription(state, me, publisherId);
            if (subscription == null) {
                subscription = Records.record(state);
                subscription.addProperty("userId", me);
                subscription.addProperty("publisherId", publisherId);
                subscription.addProperty("endDate", System.currentTimeMillis());
                subscriptions.add(subscription);
            }
            subscription.addProperty("endDate", Records.num(subscription, "endDate") + days * Records.DAY);
            subscription.addProperty("paid", Records.num(subscription, "paid") + price);
            return ok(subscribeModel(state, subscription, me));
        });

        server.route("POST", "publish/unsubscribe", request -> {
            String me = str(Records.self(request, request.param("userId")), "userId");
            JsonObject subscription = subscription(state, me, Records.required(request, "publisherId"));
            if (subscription == null) throw new StubServer.Refusal(404, "not subscribed");
            subscriptions.remove(subscription);
            return ok(null);
        });

        server.route("GET", "publish/subscribe/{userId}", request -> {
            String me = str(Records.self(request, request.param("userId")), "userId");
            return ok(State.array(subscriptions.stream().filter(Records.is("userId", me)).filter(PublishRoutes::active)
                    .filter(s -> Records.first(publishers, Records.is("userId", str(s, "publisherId"))) != null)
                    .map(s -> subscribeModel(state, s, me)).toList()));
        });

        // Newest first, 20 to a page; for the publisher and their subscribers. Loading marks the
        // posts read for the member.
        server.route("GET", "publish/posts/{userId}/{offset}", request -> {
            String me = str(request.user(), "userId");
            String publisherId = str(publisher(state, request.param("userId")), "userId");
            if (!me.equals(publisherId) && subscription(state, me, publisherId) == null) {
                throw new StubServer.Refusal(403, "not subscribed");
            }
            List<JsonObject> posts = state.table("posts").stream().filter(Records.is("publisherId", publisherId))
                    .sorted(Comparator.comparingLong(p -> -Records.num(p, "createdAt")))
                    .map(p -> post(state, p, me)).toList();
            JsonObject read = Records.first(state.table("postReads"), Records.is("userId", me).and(Records.is("publisherId", publisherId)));
            if (read == null) {
                read = new JsonObject();
                read.addProperty("userId", me);
                read.addProperty("publisherId", publisherId);
                state.table("postReads").add(read);
            }
            read.addProperty("readAt", System.currentTimeMillis());
            return ok(Records.page(posts, Records.intParam(request, "offset", 0)));
        });

        // The publisher's fans, 20 to a page; a fan that a block separates from her is left out.
        server.route("GET", "publish/fans/list/{userId}/{offset}", request -> {
            String me = str(Records.self(request, request.param("userId")), "userId");
            List<JsonObject> fans = subscriptions.stream().filter(Records.is("publisherId", me)).filter(PublishRoutes::active)
                    .filter(s -> state.members.containsKey(str(s, "userId")) && !Records.blocked(state, me, str(s, "userId")))
                    .sorted(Comparator.comparingLong(s -> -Records.num(s, "endDate")))
                    .map(s -> {
                        JsonObject fan = new JsonObject();
                        // A fan the server has not graded yet has the plain grade of their gender.
                        JsonObject user = state.members.get(str(s, "userId")).deepCopy();
                        if (!user.has("grade")) {
                            user.addProperty("grade", "FEMALE".equals(str(user, "gender")) ? "GRADE_FEMALE" : "GRADE_MALE");
                        }
                        fan.add("user", user);
                        fan.addProperty("endDate", Records.num(s, "endDate"));
                        return fan;
                    }).toList();
            return ok(Records.page(fans, Records.intParam(request, "offset", 0)));
        });
    }

    private static void startDays(JsonObject record) {
        if (!record.has("endDate") && record.has("days")) {
            record.addProperty("endDate", System.currentTimeMillis() + record.get("days").getAsLong() * Records.DAY);
        }
    }

    private static boolean active(JsonObject record) {
        return Records.num(record, "endDate") > System.currentTimeMillis();
    }

    private static JsonObject publisher(State state, String userId) {
        JsonObject publisher = Records.first(state.table("publishers"), Records.is("userId", userId));
        if (publisher == null || !state.members.containsKey(userId)) throw new StubServer.Refusal(404, "not a publisher: " + userId);
        return publisher;
    }

    private static JsonObject subscription(State state, String userId, String publisherId) {
        return Records.first(state.table("subscriptions"), s -> userId.equals(str(s, "userId"))
                && publisherId.equals(str(s, "publisherId")) && active(s));
    }

    /** A PublishModel, with the last post as the given member sees it. */
    static JsonObject view(State state, JsonObject publisher, String me) {
        String publisherId = str(publisher, "userId");
        JsonObject model = new JsonObject();
        model.add("user", state.members.get(publisherId));
        model.addProperty("pin", Records.num(publisher, "pin"));
        model.addProperty("fanCount", state.table("subscriptions").stream()
                .filter(Records.is("publisherId", publisherId)).filter(PublishRoutes::active).count());
        model.addProperty("messageURL", str(publisher, "messageURL"));
        model.add("lastPost", state.table("posts").stream().filter(Records.is("publisherId", publisherId))
                .max(Comparator.comparingLong(p -> Records.num(p, "createdAt"))).map(p -> post(state, p, me)).orElse(null));
        model.addProperty("endDate", Records.num(publisher, "endDate"));
        return model;
    }

    private static JsonObject subscribeModel(State state, JsonObject subscription, String me) {
        JsonObject model = new JsonObject();
        JsonObject publisher = view(state, publisher(state, str(subscription, "publisherId")), me);
        // Seen through the member's subscription, the days left are the subscription's.
        publisher.addProperty("endDate", Records.num(subscription, "endDate"));
        model.add("publisher", publisher);
        model.addProperty("endDate", Records.num(subscription, "endDate"));
        return model;
    }

    /** A PublishPostModel: the post as a MessageModel, and whether the member has read it. */
    private static JsonObject post(State state, JsonObject post, String me) {
        String publisherId = str(post, "publisherId");
        JsonObject read = Records.first(state.table("postReads"), Records.is("userId", me).and(Records.is("publisherId", publisherId)));
        boolean isRead = publisherId.equals(me) || (read != null && Records.num(read, "readAt") >= Records.num(post, "createdAt"));
        JsonObject message = new JsonObject();
        message.addProperty("id", str(post, "id"));
        message.addProperty("channelId", "publish_" + publisherId);
        message.addProperty("senderId", publisherId);
        message.addProperty("type", str(post, "type"));
        message.addProperty("message", str(post, "message"));
        message.addProperty("createdAt", Records.num(post, "createdAt"));
        message.addProperty("isRead", isRead);
        JsonObject model = new JsonObject();
        model.add("messageModel", message);
        model.addProperty("isRead", isRead);
        return model;
    }
}
