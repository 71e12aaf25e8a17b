// Part of the server stand-in (see StubServer): the member's own profile for the my-info tab, and
// the identity check that PIN management needs. Photo changes go through account/user/update
// (AccountRoutes) and uploads (UploadRoutes).
package stub.server;

import static stub.server.Envelope.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class MyInfoRoutes {
    private MyInfoRoutes() {
    }

    static void register(StubServer server) {
        server.route("GET", "account/user/myinfo/{userId}", request -> {
            JsonObject user = Records.self(request, request.param("userId"));
            JsonObject answer = new JsonObject();
            answer.add("myData", myData(user));
            // A member who has bought pins in the store counts as paying (the home and search screens' check).
            answer.getAsJsonObject("myData").addProperty("hasPaidMembership", server.state.table("purchases").stream().anyMatch(Records.is("userId", Records.str(user, "userId"))));
            answer.add("menus", menus(server, user));
            // The home screen's event buttons: the events table's "checkin" and "mission" records, by link.
            JsonObject checkIn = Records.first(server.state.table("events"), Records.is("type", "checkin"));
            JsonObject mission = Records.first(server.state.table("events"), Records.is("type", "mission"));
            answer.addProperty("hasCheckInEvent", checkIn != null);
            String checkInLink = checkIn == null ? null : Records.str(checkIn, "eventLink");
            // A seeded link is a path on the stand-in, whose port isn't fixed.
            answer.addProperty("checkInEvent", checkInLink == null || checkInLink.startsWith("http") ? checkInLink : server.url() + checkInLink);
            answer.addProperty("hasMissionEvent", mission != null);
            answer.add("missionEvent", mission);
            answer.addProperty("canShowSearchingPassDialog", false);
            answer.addProperty("showCanPurchaseTicketInItemStore", false);
            answer.addProperty("goToPurchaseFreePassUrl", "");
            answer.addProperty("searchingPassDesc", "");
            return ok(answer);
        });

        // The member record's "certStatus" (NONE until the check is sent), with the refusal's
        // "certRejectReason" and "certRejectMessage".
        server.route("GET", "account/user/cert/{userId}", request -> {
            JsonObject user = Records.self(request, request.param("userId"));
            JsonObject answer = new JsonObject();
            String status = Records.str(user, "certStatus");
            answer.addProperty("status", status == null ? "NONE" : status);
            answer.addProperty("rejectReason", Records.str(user, "certRejectReason"));
            answer.addProperty("rejectMessage", Records.str(user, "certRejectMessage"));
            return ok(answer);
        });

        // The identity check's web page: opening it sends the check, which then waits for review.
        server.route("GET", "cert/start", request -> {
            JsonObject user = Records.member(server.state, request.param("userId"));
            String status = Records.str(user, "certStatus");
            if (status == null || status.equals("NONE") || status.equals("REJECT")) {
                user.addProperty("certStatus", "PROCESSING");
            }
            String page = "<html><body><p>Your identity check has been sent for review.</p></body></html>";
            return new StubServer.Raw("text/html; charset=utf-8", page.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });

        // Admin pushes sent to the member, or to everyone ("ALL"), newest first.
        server.route("GET", "pushes/{userId}", request -> {
            JsonObject user = Records.self(request, request.param("userId"));
            JsonArray pushes = new JsonArray();
            server.state.table("pushes").stream()
                    .filter(push -> "ALL".equals(Records.str(push, "userId")) || Records.str(user, "userId").equals(Records.str(push, "userId")))
                    .sorted((a, b) -> String.valueOf(Records.str(b, "createdAt")).compareTo(String.valueOf(Records.str(a, "createdAt"))))
                    .forEach(pushes::add);
            return ok(pushes);
        });

        server.route("GET", "account/user/cert/{userId}/url", request -> {
            JsonObject user = Records.self(request, request.param("userId"));
            return ok(server.url() + "cert/start?userId=" + Records.str(user, "userId"));
        });
    }

    /** The member record in the app's MyData names. */
    private static JsonObject myData(JsonObject user) {
        JsonObject data = new JsonObject();
        data.addProperty("id", Records.str(user, "userId"));
        data.addProperty("nickname", Records.str(user, "nickname"));
        data.addProperty("profileImgUrl", Records.str(user, "imageUrl"));
        data.add("backgroundImgUrl", backgrounds(user));
        data.addProperty("statusMessage", Records.str(user, "statusMessage"));
        data.addProperty("gender", Records.str(user, "gender"));
        data.addProperty("age", Records.num(user, "age"));
        data.addProperty("country", Records.str(user, "country"));
        data.addProperty("location", Records.str(user, "location"));
        String grade = Records.str(user, "grade");
        // A member the server has not graded yet has the plain grade of their gender.
        data.addProperty("grade", grade != null ? grade : "FEMALE".equals(Records.str(user, "gender")) ? "GRADE_FEMALE" : "GRADE_MALE");
        data.addProperty("pin", Records.num(user, "pin"));
        data.addProperty("star", Records.num(user, "star"));
        data.addProperty("defaultChatPin", Records.num(user, "chatPin"));
        String greeting = Records.str(user, "greetingMessage");
        data.addProperty("hasGreeting", greeting != null && !greeting.isEmpty());
        data.addProperty("isPublisher", Records.bool(user, "isPublisher"));
        data.addProperty("hasRank", Records.num(user, "ranking") > 0);
        data.addProperty("rank", Records.num(user, "ranking"));
        data.add("canUseFreePassFeature", user.has("canUseFreePassFeature") ? user.get("canUseFreePassFeature") : new JsonArray());
        return data;
    }

    /** "bgImages" is kept as the app sends it: a JSON array, or that array written as a string. */
    private static JsonArray backgrounds(JsonObject user) {
        JsonElement value = user.get("bgImages");
        if (value == null || value.isJsonNull()) return new JsonArray();
        if (value.isJsonArray()) return value.getAsJsonArray();
        String text = value.getAsString();
        return text.isBlank() ? new JsonArray() : JsonParser.parseString(text).getAsJsonArray();
    }

    /** PIN management (exchanging earned pins) is for women; the pages are this server's. */
    private static JsonArray menus(StubServer server, JsonObject user) {
        JsonArray menus = new JsonArray();
        menus.add(menu("PUSH", ""));
        if ("FEMALE".equals(Records.str(user, "gender"))) menus.add(menu("PIN_MANAGEMENT", ""));
        menus.add(menu("GIFTMALL", server.url() + "pages/giftmall"));
        menus.add(menu("INVITE", server.url() + "pages/invite"));
        menus.add(menu("GRADE", server.url() + "pages/grade"));
        menus.add(menu("FREE", ""));
        menus.add(menu("CS", ""));
        menus.add(menu("ETC", ""));
        return menus;
    }

    private static JsonObject menu(String type, String url) {
        JsonObject menu = new JsonObject();
        menu.addProperty("menuType", type);
        menu.addProperty("goToUrl", url);
        return menu;
    }
}
