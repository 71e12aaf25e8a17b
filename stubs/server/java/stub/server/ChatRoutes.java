// Part of the server stand-in (see StubServer): chat channels (the room list, a room's
// information, its name, opening it with pins), the gifts on sale and the messages kept for them.
// A channel's id is the pair id the app builds, "<one member>_<other member>"; it is made on first use. The server keeps
// the members' messages, the system messages (pins paid, stars sent) and the seeded ones; a message sent
// through the send route, a first message from home, stars sent in a room and a woman's new room price
// also go to the partner over the socket (SocketServer). The room name and pin routes
// are read as a ResponseBody, which Gson cannot fill, so their data is null.
package stub.server;

import static stub.server.Envelope.ok;
import static stub.server.Records.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Comparator;
import java.util.List;

final class ChatRoutes {
    private static final int PAGE = 30;

    private ChatRoutes() {
    }

    static void register(StubServer server) {
        State state = server.state;

        // order is the app's ChatListOrder position: 2 (oldest chat) puts the oldest last message first;
        // otherwise the newest comes first. groupId is not kept by the stand-in (no route files a room
        // into a group) and is ignored.
        server.route("GET", "channels/{id}/{gender}", request -> {
            String me = str(Records.self(request, request.param("id")), "userId");
            Comparator<JsonObject> newest = Comparator.comparingLong(c -> -lastTime(c));
            Comparator<JsonObject> order = "2".equals(request.param("order")) ? newest.reversed() : newest;
            List<JsonObject> rooms = state.table("channels").stream().filter(c -> members(c).contains(me))
                    .map(c -> view(state, c, me)).sorted(order).toList();
            return ok(State.array(rooms));
        });

        server.route("GET", "channels/info/{channelId}/{gender}", request -> {
            String me = str(request.user(), "userId");
            return ok(view(state, channel(state, request.param("channelId"), me), me));
        });

        server.route("PUT", "channels/{channelId}/roomname/{name}/{gender}", request -> {
            String me = str(request.user(), "userId");
            JsonObject channel = channel(state, request.param("channelId"), me);
            if (!channel.has("roomNames")) channel.add("roomNames", new JsonObject());
            channel.getAsJsonObject("roomNames").addProperty(me, request.param("name"));
            return ok(null);
        });

        // A page of a room's messages, newest first: offset skips that many of the newest.
        server.route("GET", "messages/{channelId}/{gender}/{offset}", request -> {
            String me = str(request.user(), "userId");
            String channelId = str(channel(state, request.param("channelId"), me), "channelId");
            List<JsonObject> page = state.table("messages").stream().filter(Records.is("channelId", channelId))
                    .sorted(Comparator.comparingLong(m -> -Records.num(m, "createdAt")))
                    .skip(Records.intParam(request, "offset", 0)).limit(PAGE).toList();
            return ok(State.array(page));
        });

        // The gifts on sale (seed table "gifts"), priced in pins, in a room of the member's.
        server.route("GET", "gifts/{channelId}/{targetId}", request -> {
            channel(state, request.param("channelId"), str(request.user(), "userId"));
            return ok(State.array(state.table("gifts")));
        });

        // A member's message to the room, kept and answered as kept. A gift's message is its id: the
        // sender pays its price in pins to the partner (refused with 402 when short); the message
        // also carries the gift's name and picture. A star message's is the number of stars, which go
        // from the sender to the partner (PaymentRoutes.moveStars).
        server.route("POST", "messages/{channelId}", request -> {
            String me = str(request.user(), "userId");
            JsonObject channel = channel(state, request.param("channelId"), me);
            String type = Records.required(request, "type");
            JsonObject gift = null;
            if (type.equals("gift")) {
                gift = Records.first(state.table("gifts"), Records.is("id", Records.required(request, "message")));
                if (gift == null) throw new StubServer.Refusal(404, "no such gift");
                Records.charge(request.user(), "pin", Records.num(gift, "pin"));
                Records.credit(state.members.get(partner(channel, me)), "pin", Records.num(gift, "pin"));
            }
            if (type.equals("star")) {
                PaymentRoutes.moveStars(state, request.user(), state.members.get(partner(channel, me)),
                        (int) Double.parseDouble(Records.required(request, "message").trim()));
                channel.addProperty("hasStar", true);
            }
            JsonObject message = addMessage(state, str(channel, "channelId"), me, type, Records.required(request, "message"));
            if (gift != null) {
                message.addProperty("giftName", str(gift, "name"));
                message.addProperty("giftImageUrl", str(gift, "imageUrl"));
            }
            message.addProperty("voiceTime", Records.intParam(request, "voiceTime", 0));
            message.addProperty("setExpired", "true".equals(request.param("setExpired")));
            server.socket.publish(partner(channel, me), message);
            return ok(message);
        });

        // The member has read the room: the partner's messages become read.
        server.route("PUT", "messages/{channelId}/read", request -> {
            String me = str(request.user(), "userId");
            String channelId = str(channel(state, request.param("channelId"), me), "channelId");
            state.table("messages").stream().filter(Records.is("channelId", channelId))
                    .filter(m -> !me.equals(str(m, "senderId"))).forEach(m -> m.addProperty("isRead", true));
            return ok(null);
        });

        // Leaving the room: its messages are deleted, so the room drops out of both lists.
        server.route("DELETE", "messages/all/{channelId}/{gender}", request -> {
            String me = str(request.user(), "userId");
            String channelId = str(channel(state, request.param("channelId"), me), "channelId");
            state.table("messages").removeIf(Records.is("channelId", channelId));
            return ok(null);
        });

        // The member's colours of the room: its background (color) and its row in the list (listColor).
        server.route("PUT", "channels/{channelId}/color", request -> {
            String me = str(request.user(), "userId");
            JsonObject channel = channel(state, request.param("channelId"), me);
            if (!channel.has("colors")) channel.add("colors", new JsonObject());
            JsonObject colors = channel.getAsJsonObject("colors");
            if (!colors.has(me)) colors.add(me, new JsonObject());
            for (String key : new String[]{"color", "listColor"}) {
                if (request.param(key) != null) colors.getAsJsonObject(me).addProperty(key, request.param(key));
            }
            return ok(null);
        });

        // The room's woman sets what a message costs her partner: the room keeps the price and gets a
        // "pin" message whose text is the price. For the man this is opening the room: he pays the
        // partner {pin} pins once. Without a room id (the check before a block) there is no room to open.
        server.route("PUT", "channels/{channelId}/pin/{pin}", request -> {
            JsonObject user = request.user();
            String me = str(user, "userId");
            if (request.param("channelId").isEmpty()) return ok(null);
            JsonObject channel = channel(state, request.param("channelId"), me);
            int pin = Records.intParam(request, "pin", 0);
            if (me.equals(str(channel, "femaleId"))) {
                channel.addProperty("pin", pin);
                server.socket.publish(partner(channel, me), addMessage(state, str(channel, "channelId"), me, "pin", String.valueOf(pin)));
                return ok(null);
            }
            if (!channel.has("paidBy")) channel.add("paidBy", new JsonArray());
            JsonArray paidBy = channel.getAsJsonArray("paidBy");
            if (!paidBy.contains(new JsonPrimitive(me))) {
                Records.charge(user, "pin", pin);
                Records.credit(state.members.get(partner(channel, me)), "pin", pin);
                paidBy.add(me);
            }
            return ok(null);
        });
    }

    /** The channel with this id, made from the pair id (at the woman's chat price) when it is new; the member must be in it. */
    static JsonObject channel(State state, String channelId, String me) {
        JsonObject channel = Records.first(state.table("channels"), Records.is("channelId", channelId));
        if (channel == null) {
            for (int at = channelId.indexOf('_'); at > 0 && channel == null; at = channelId.indexOf('_', at + 1)) {
                String a = channelId.substring(0, at), b = channelId.substring(at + 1);
                if (!a.equals(b) && state.members.containsKey(a) && state.members.containsKey(b)) {
                    channel = new JsonObject();
                    channel.addProperty("channelId", channelId);
                    JsonArray members = new JsonArray();
                    members.add(a);
                    members.add(b);
                    channel.add("members", members);
                    String femaleId = "FEMALE".equals(str(state.members.get(a), "gender")) ? a : b;
                    channel.addProperty("femaleId", femaleId);
                    // A new room costs what its woman asks for a chat.
                    channel.addProperty("pin", Records.num(state.members.get(femaleId), "chatPin"));
                    channel.addProperty("hasStar", false);
                    channel.addProperty("createdAt", System.currentTimeMillis());
                    state.table("channels").add(channel);
                }
            }
        }
        if (channel == null) throw new StubServer.Refusal(404, "no such channel: " + channelId);
        if (!members(channel).contains(me)) throw new StubServer.Refusal(403, "not a member of this channel");
        if (Records.blocked(state, me, partner(channel, me))) throw new StubServer.Refusal(403, "blocked");
        return channel;
    }

    static List<String> members(JsonObject channel) {
        return channel.getAsJsonArray("members").asList().stream().map(JsonElement::getAsString).toList();
    }

    static String partner(JsonObject channel, String me) {
        return members(channel).stream().filter(id -> !id.equals(me)).findFirst().orElse(me);
    }

    static JsonObject addMessage(State state, String channelId, String senderId, String type, String text) {
        JsonObject message = new JsonObject();
        message.addProperty("id", "m" + state.nextId());
        message.addProperty("channelId", channelId);
        message.addProperty("senderId", senderId);
        message.addProperty("type", type);
        message.addProperty("message", text);
        message.addProperty("createdAt", System.currentTimeMillis());
        message.addProperty("isRead", false);
        state.table("messages").add(message);
        return message;
    }

    private static long lastTime(JsonObject view) {
        JsonElement last = view.get("lastMessage");
        return last == null || last.isJsonNull() ? 0 : Records.num(last.getAsJsonObject(), "createdAt");
    }

    /** A ChatListModel of the channel, as the given member sees it. */
    static JsonObject view(State state, JsonObject channel, String me) {
        String channelId = str(channel, "channelId");
        List<JsonObject> messages = state.table("messages").stream().filter(Records.is("channelId", channelId))
                .sorted(Comparator.comparingLong(m -> Records.num(m, "createdAt"))).toList();
        JsonObject model = new JsonObject();
        model.addProperty("channelId", channelId);
        model.add("lastMessage", messages.isEmpty() ? null : messages.get(messages.size() - 1));
        model.add("receiverInfo", state.members.get(partner(channel, me)));
        model.addProperty("femaleId", str(channel, "femaleId"));
        model.addProperty("unReadMessageCount", messages.stream()
                .filter(m -> !me.equals(str(m, "senderId")) && !Records.bool(m, "isRead")).count());
        model.addProperty("hasStar", Records.bool(channel, "hasStar"));
        model.addProperty("pin", Records.num(channel, "pin"));
        JsonObject names = channel.getAsJsonObject("roomNames");
        model.addProperty("roomName", names == null || !names.has(me) ? null : names.get(me).getAsString());
        JsonObject colors = channel.has("colors") && channel.getAsJsonObject("colors").has(me)
                ? channel.getAsJsonObject("colors").getAsJsonObject(me) : new JsonObject();
        model.addProperty("roomColor", str(colors, "color"));
        model.addProperty("listColor", str(colors, "listColor"));
        return model;
    }
}
