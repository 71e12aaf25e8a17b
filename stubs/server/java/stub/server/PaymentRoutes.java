// Part of the server stand-in (see StubServer): what members pay and move: opening another
// member's preferences, sending stars, and pin exchanges (with the account they are paid into). Balances are the "pin" and "star" fields
// of the member records. The app reads these answers' data as a ResponseBody, which Gson cannot
// fill, so success or the error says it all and the data is null; the new balances show in the
// member's information (account/user/info).
package stub.server;

import static stub.server.Envelope.ok;
import static stub.server.Records.str;

import com.google.gson.JsonObject;

final class PaymentRoutes {
    /** What opening a member's preferences costs, as the app checks before it asks. */
    static final int PREFERENCE_PRICE = 100;

    private PaymentRoutes() {
    }

    static void register(StubServer server) {
        State state = server.state;

        // The id is "<viewer id>_<profile id>"; success means the viewer has paid.
        server.route("GET", "preference_relationship/{id}", request -> {
            request.user();
            JsonObject paid = Records.first(state.table("preference_relationship"), Records.is("id", request.param("id")));
            if (paid == null) throw new StubServer.Refusal(404, "not paid");
            return ok(null);
        });

        server.route("POST", "preference_relationship", request -> {
            JsonObject user = Records.self(request, request.param("userId"));
            String me = str(user, "userId");
            String id = Records.required(request, "id");
            if (!id.startsWith(me + "_")) throw new StubServer.Refusal(400, "the id must be <your id>_<profile id>");
            String targetId = str(Records.member(state, id.substring(me.length() + 1)), "userId");
            JsonObject paid = Records.first(state.table("preference_relationship"), Records.is("id", id));
            if (paid == null) {
                Records.charge(user, "pin", PREFERENCE_PRICE);
                paid = new JsonObject();
                paid.addProperty("id", id);
                paid.addProperty("userId", me);
                paid.addProperty("targetId", targetId);
                paid.addProperty("pin", PREFERENCE_PRICE);
                paid.addProperty("createdAt", System.currentTimeMillis());
                state.table("preference_relationship").add(paid);
            }
            return ok(null);
        });

        // Stars go from the signed-in member to another. The app's field names for this form are not
        // settled: the receiver is "targetId", "receiverId" or "toUserId", or the partner in the
        // "channelId"/"pairId" room; the number is "star", "count" or "starCount". The room gets a
        // "star" message whose text is the number.
        server.route("POST", "account/user/star", request -> {
            JsonObject user = request.user();
            String me = str(user, "userId");
            String room = request.param("channelId") != null ? request.param("channelId") : request.param("pairId");
            JsonObject channel = room == null ? null : ChatRoutes.channel(state, room, me);
            String to = request.param("targetId") != null ? request.param("targetId")
                    : request.param("receiverId") != null ? request.param("receiverId")
                    : request.param("toUserId") != null ? request.param("toUserId")
                    : channel != null ? ChatRoutes.partner(channel, me) : null;
            JsonObject receiver = Records.member(state, to);
            if (me.equals(to)) throw new StubServer.Refusal(400, "cannot send stars to yourself");
            if (Records.blocked(state, me, to)) throw new StubServer.Refusal(403, "blocked");
            int stars = (int) Double.parseDouble(Records.required(request, "star", "count", "starCount").trim());
            moveStars(state, user, receiver, stars);
            if (channel != null) {
                channel.addProperty("hasStar", true);
                server.socket.publish(to, ChatRoutes.addMessage(state, str(channel, "channelId"), me, "star", String.valueOf(stars)));
            }
            return ok(null);
        });

        // The pin packages on sale (seed table "pinPackages"), and whether the member may buy them.
        server.route("GET", "payment/pins", request -> {
            request.user();
            JsonObject answer = new JsonObject();
            answer.add("pins", State.array(state.table("pinPackages")));
            answer.addProperty("purchasable", true);
            return ok(answer);
        });

        // A paid store purchase: the package's pins and bonus go to the member, once per purchase
        // token. The answer is the pins given and the new balance.
        server.route("POST", "payment_onestore_verify_v7", request -> {
            JsonObject user = Records.self(request, request.param("userId"));
            String productId = Records.required(request, "productId");
            String token = Records.required(request, "purchaseToken");
            JsonObject product = Records.first(state.table("pinPackages"), Records.is("productId", productId));
            if (product == null) throw new StubServer.Refusal(404, "no such product: " + productId);
            if (Records.first(state.table("purchases"), Records.is("purchaseToken", token)) != null) {
                throw new StubServer.Refusal(409, "this purchase has been used");
            }
            long pins = Records.num(product, "pin") + Records.num(product, "bonus");
            Records.credit(user, "pin", pins);
            JsonObject purchase = Records.record(state);
            purchase.addProperty("userId", str(user, "userId"));
            purchase.addProperty("productId", productId);
            purchase.addProperty("purchaseToken", token);
            purchase.addProperty("pin", pins);
            state.table("purchases").add(purchase);
            JsonObject answer = new JsonObject();
            answer.addProperty("pin", pins);
            answer.addProperty("points", Records.num(user, "pin"));
            return ok(answer);
        });

        // The star packs on sale (seed table "starPackages"), priced in pins.
        server.route("GET", "payment/stars", request -> {
            request.user();
            return ok(State.array(state.table("starPackages")));
        });

        // Buys a star pack with pins: "star" is the stars given (bonus included), "pin" the price;
        // both must be those of a pack on sale. Too few pins is refused with 402.
        server.route("POST", "payment/star", request -> {
            JsonObject user = Records.self(request, request.param("userId"));
            int stars = Records.intParam(request, "star", 0), price = Records.intParam(request, "pin", 0);
            JsonObject pack = Records.first(state.table("starPackages"),
                    p -> Records.num(p, "star") + Records.num(p, "bonus") == stars && Records.num(p, "price") == price);
            if (pack == null) throw new StubServer.Refusal(404, "no such star pack");
            Records.charge(user, "pin", price);
            Records.credit(user, "star", stars);
            return ok(null);
        });

        // An exchange request takes pin + charge from the balance at once; the record waits for payout.
        server.route("POST", "exchange", request -> {
            JsonObject user = Records.self(request, request.param("userId"));
            int pin = Records.intParam(request, "pin", 0), charge = Records.intParam(request, "charge", 0);
            if (pin <= 0 || charge < 0) throw new StubServer.Refusal(400, "pin must be positive");
            Records.charge(user, "pin", (long) pin + charge);
            JsonObject exchange = Records.record(state);
            exchange.addProperty("userId", str(user, "userId"));
            exchange.addProperty("pin", pin);
            exchange.addProperty("charge", charge);
            exchange.addProperty("isQuick", Boolean.parseBoolean(request.param("isQuick")));
            exchange.addProperty("app", request.param("app"));
            exchange.addProperty("status", "REQUESTED");
            state.table("exchanges").add(exchange);
            return ok(null);
        });

        // The account the member's exchanges are paid into, the member record's "bank"
        // ({bankName, name, bankNumber}); empty when she has given none.
        server.route("GET", "bank/{userId}", request -> {
            JsonObject user = Records.self(request, request.param("userId"));
            return ok(user.has("bank") ? user.get("bank") : new JsonObject());
        });
    }

    /** Stars go from the member to the receiver (refused with 402 when short), kept in the "stars" table. */
    static void moveStars(State state, JsonObject user, JsonObject receiver, int stars) {
        if (stars <= 0) throw new StubServer.Refusal(400, "the number of stars must be positive");
        Records.charge(user, "star", stars);
        Records.credit(receiver, "star", stars);
        JsonObject sent = Records.record(state);
        sent.addProperty("userId", str(user, "userId"));
        sent.addProperty("targetId", str(receiver, "userId"));
        sent.addProperty("star", stars);
        sent.addProperty("balance", Records.num(user, "star"));
        state.table("stars").add(sent);
    }
}
