// Part of the server stand-in (see StubServer): the home feed (its notice popup, event banners and
// recommended member among them), its categories and their paging, the first message sent from home
// (the member's saved first greeting), the recommended (boosted) members, the detailed search, the
// free-pass tracking, and the member's own profile, identity-check state and pin-exchange address as the home
// and search screens read them. The candidates are the other members of the other gender whom no
// block separates. A category costs its pins once per member; each further page of members costs
// MORE_PIN unless the member holds the free pass for it (canUseFreePassFeature); a first message costs
// the partner's chat pin, a recommended member's (the same greeting) half of it; a detailed search costs
// SEARCH_PIN per style, and so does each further page of its results.
package stub.server;

import static stub.server.Envelope.ok;
import static stub.server.Records.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

final class HomeRoutes {
    static final int QUICK_PAGE = 3;
    static final int MORE_PIN = 10;
    static final int SEARCH_PIN = 5;
    static final String FREE_MORE = "CategoryListMoreLoad";
    static final String FREE_SEARCH = "DetailSearch";

    /** The categories: code, title, price in pins, and which candidates belong. */
    private record Category(String code, String title, int pin) {
    }

    private static final List<Category> CATEGORIES = List.of(
            new Category("NEW", "New members", 0),
            new Category("NEAR", "Near you", 0),
            new Category("POPULAR", "Popular members", 30));

    private static final String[] STYLES = {"CALM", "FUNNY", "SPORTY", "ARTSY"};

    private HomeRoutes() {
    }

    static void register(StubServer server) {
        State state = server.state;

        server.route("GET", "home/{userId}", request -> {
            JsonObject user = Records.self(request, request.param("userId"));
            Category category = category(request.param("code"));
            pay(state, user, category, Records.intParam(request, "pin", 0));
            List<JsonObject> found = candidates(state, user, category, "");
            JsonArray sections = new JsonArray();
            JsonObject buttons = section("categories", "Categories", "", "");
            JsonArray list = new JsonArray();
            for (Category each : CATEGORIES) {
                JsonObject button = new JsonObject();
                button.addProperty("pin", each.pin);
                button.addProperty("categoryCode", each.code);
                button.addProperty("categorySubCode", "");
                button.addProperty("description", each.title);
                list.add(button);
            }
            buttons.add("categories", list);
            sections.add(buttons);
            // The newest notice for the member pops up as a page of its text; the banners are the
            // member's event banners, as the banner list has them.
            state.table("notices").stream().filter(n -> CsRoutes.forMember(n, user))
                    .max(Comparator.comparingLong(n -> Records.num(n, "id"))).ifPresent(n -> {
                        JsonObject notice = section("noticePopup", str(n, "title"), "", "");
                        JsonObject popup = new JsonObject();
                        popup.add("description", n.get("content"));
                        popup.addProperty("goToUrl", "");
                        notice.add("noticePopup", popup);
                        sections.add(notice);
                    });
            JsonObject quick = section("quickMessage", category.title, category.code, "");
            JsonArray users = new JsonArray();
            found.stream().limit(QUICK_PAGE).forEach(m -> users.add(user(state, str(user, "userId"), m)));
            quick.add("list", users);
            quick.add("more", found.size() > QUICK_PAGE ? more(QUICK_PAGE) : null);
            sections.add(quick);
            List<JsonObject> banners = state.table("banners").stream()
                    .filter(b -> CsRoutes.forMember(b, user)).toList();
            if (!banners.isEmpty()) {
                JsonObject events = section("banners", "Events", "", "");
                events.add("banners", State.array(banners));
                sections.add(events);
            }
            // The first boosted candidate, by id, is recommended on the feed.
            candidates(state, user, category("NEW"), "").stream().filter(m -> Records.bool(m, "boosted"))
                    .min(Comparator.comparing(m -> str(m, "userId"))).ifPresent(m -> {
                        JsonObject boosting = section("boosting", "Recommended for you", "", "");
                        boosting.add("user", user(state, str(user, "userId"), m));
                        sections.add(boosting);
                    });
            for (Category each : CATEGORIES) {
                if (each.pin == 0) sections.add(section("category", each.title, each.code, ""));
            }
            return ok(sections);
        });

        server.route("GET", "home/more/{userId}", request -> {
            JsonObject user = Records.self(request, request.param("userId"));
            Category category = category(request.param("code"));
            if (!freePass(user, FREE_MORE)) Records.charge(user, "pin", MORE_PIN);
            String subCode = Objects.requireNonNullElse(request.param("subCode"), "");
            return ok(page(state, user, category, subCode, Records.intParam(request, "offset", 0), Records.PAGE));
        });

        server.route("GET", "category/{userId}", request -> {
            JsonObject user = Records.self(request, request.param("userId"));
            Category category = category(request.param("code"));
            String subCode = Objects.requireNonNullElse(request.param("subCode"), "");
            pay(state, user, category, 0);
            JsonObject data = new JsonObject();
            data.addProperty("title", category.title);
            data.add("members", page(state, user, category, subCode, 0, Records.PAGE));
            JsonArray tabs = new JsonArray();
            tabs.add(tab("All", category.code, ""));
            candidates(state, user, category, "").stream().map(m -> str(m, "country")).distinct().sorted()
                    .forEach(country -> tabs.add(tab(country, category.code, country)));
            data.add("subCategories", tabs);
            return ok(data);
        });

        server.route("POST", "tracking/{userId}/{menucode}", request -> {
            JsonObject user = Records.self(request, request.param("userId"));
            JsonObject record = Records.record(state);
            record.addProperty("userId", str(user, "userId"));
            record.addProperty("menuCode", request.param("menucode"));
            state.table("tracking").add(record);
            return ok(request.param("menucode"));
        });

        server.route("POST", "firstmessage/{userId}/{targetId}", request -> {
            JsonObject user = Records.self(request, request.param("userId"));
            JsonObject target = Records.member(state, request.param("targetId"));
            String[] greeting = greeting(user);
            JsonObject channel = greet(server, state, user, target, (int) Records.num(target, "chatPin"), greeting[0], greeting[1]);
            JsonObject data = new JsonObject();
            data.addProperty("channelId", str(channel, "channelId"));
            return ok(data);
        });

        // The boosted candidates (members whose record has "boosted") are each recommended to a member
        // once, in id order; the cursor names a member to recommend (the screen sends the member it was
        // opened for, or none), served whether or not she was shown.
        server.route("GET", "boosting/next/{userId}", request -> {
            JsonObject user = Records.self(request, request.param("userId"));
            String me = str(user, "userId");
            String cursor = Objects.requireNonNullElse(request.param("cursor"), "");
            List<JsonObject> shown = state.table("boostingsShown");
            List<JsonObject> boosted = candidates(state, user, category("NEW"), "").stream()
                    .filter(m -> Records.bool(m, "boosted")).sorted(Comparator.comparing(m -> str(m, "userId"))).toList();
            JsonObject next = boosted.stream().filter(m -> cursor.equals(str(m, "userId"))).findFirst()
                    .orElse(boosted.stream().filter(m -> Records.first(shown,
                            Records.is("userId", me).and(Records.is("shownId", str(m, "userId")))) == null).findFirst().orElse(null));
            if (next != null) {
                JsonObject record = Records.record(state);
                record.addProperty("userId", me);
                record.addProperty("shownId", str(next, "userId"));
                shown.add(record);
            }
            JsonObject data = new JsonObject();
            data.add("boosting", next == null ? null : boosting(state, next));
            return ok(data);
        });

        server.route("POST", "boosting/check/{userId}/{boostingId}", request -> {
            JsonObject user = Records.self(request, request.param("userId"));
            String id = request.param("boostingId");
            JsonObject target = state.members.values().stream()
                    .filter(m -> String.valueOf(boostingId(m)).equals(id)).findFirst()
                    .orElseThrow(() -> new StubServer.Refusal(404, "no such boosting: " + id));
            String[] greeting = greeting(user);
            greet(server, state, user, target, (int) Records.num(target, "chatPin") / 2, greeting[0], greeting[1]);
            return ok(str(target, "nickname"));
        });

        server.route("GET", "search/conditions", request -> {
            request.user();
            JsonObject data = new JsonObject();
            JsonArray countries = new JsonArray();
            state.members.values().stream().map(m -> str(m, "country")).filter(Objects::nonNull).distinct().sorted()
                    .forEach(code -> countries.add(choice(code, code)));
            data.add("country_list", countries);
            JsonArray styles = new JsonArray();
            Arrays.stream(STYLES).forEach(code -> styles.add(choice(code, code.charAt(0) + code.substring(1).toLowerCase())));
            data.add("style_list", styles);
            data.addProperty("style_select_cnt", 3);
            data.addProperty("search_pin", SEARCH_PIN);
            return ok(data);
        });

        // ageGroup is a decade (20 = 20 to 29); style is a comma-separated list of style codes, and a
        // member matches when they have one of them (members without styles match every style).
        // Each page holds QUICK_PAGE members and ends with a "more" row while members are left.
        server.route("POST", "search/filtered/{userId}", request -> {
            JsonObject user = Records.self(request, request.param("userId"));
            String me = str(user, "userId");
            String country = request.param("nationCode");
            int decade = Records.intParam(request, "ageGroup", 0);
            List<String> styles = request.param("style") == null || request.param("style").isBlank()
                    ? List.of() : List.of(request.param("style").split(","));
            int pinCost = Records.intParam(request, "pinCost", 0);
            if (pinCost < SEARCH_PIN * styles.size() && !freePass(user, FREE_SEARCH)) {
                throw new StubServer.Refusal(400, "the search costs " + SEARCH_PIN * styles.size() + " pins");
            }
            if (!freePass(user, FREE_SEARCH)) Records.charge(user, "pin", pinCost);
            int offset = Records.intParam(request, "continueFrom", 0);
            String searchTime = request.param("searchTime") == null || request.param("searchTime").isBlank()
                    ? String.valueOf(System.currentTimeMillis()) : request.param("searchTime");
            List<JsonObject> found = candidates(state, user, category("NEW"), "").stream()
                    .filter(m -> country == null || country.isBlank() || country.equalsIgnoreCase(str(m, "country")))
                    .filter(m -> decade == 0 || Records.num(m, "age") / 10 * 10 == decade)
                    .filter(m -> styles.isEmpty() || !m.has("styles")
                            || m.getAsJsonArray("styles").asList().stream().map(JsonElement::getAsString).anyMatch(styles::contains))
                    .toList();
            JsonArray items = new JsonArray();
            found.stream().skip(offset).limit(QUICK_PAGE).forEach(m -> {
                JsonObject item = new JsonObject();
                item.addProperty("type", "user");
                item.addProperty("id", str(m, "userId"));
                item.add("nickname", m.get("nickname"));
                item.addProperty("age", Records.num(m, "age"));
                item.add("country", m.get("country"));
                item.add("imageUrl", m.get("imageUrl"));
                items.add(item);
            });
            if (found.size() > offset + QUICK_PAGE) {
                JsonObject more = new JsonObject();
                more.addProperty("type", "more");
                more.addProperty("pin", pinCost);
                more.addProperty("nationalCode", country);
                more.addProperty("age", decade);
                JsonArray style = new JsonArray();
                styles.forEach(style::add);
                more.add("style", style);
                more.addProperty("offset", offset + QUICK_PAGE);
                more.addProperty("searchTime", searchTime);
                items.add(more);
            }
            return ok(items);
        });
    }

    private static Category category(String code) {
        if (code == null || code.isEmpty()) return CATEGORIES.get(0);
        return CATEGORIES.stream().filter(c -> c.code.equals(code)).findFirst()
                .orElseThrow(() -> new StubServer.Refusal(404, "no such category: " + code));
    }

    /** A priced category is paid once; the pins sent must cover its price. */
    private static void pay(State state, JsonObject user, Category category, int pin) {
        if (category.pin == 0) return;
        String me = str(user, "userId");
        List<JsonObject> opened = state.table("openedCategories");
        Predicate<JsonObject> mine = Records.is("userId", me).and(Records.is("code", category.code));
        if (Records.first(opened, mine) != null) return;
        if (pin < category.pin) throw new StubServer.Refusal(402, category.title + " costs " + category.pin + " pins");
        Records.charge(user, "pin", category.pin);
        JsonObject record = Records.record(state);
        record.addProperty("userId", me);
        record.addProperty("code", category.code);
        opened.add(record);
    }

    private static boolean freePass(JsonObject user, String feature) {
        return user.has("canUseFreePassFeature")
                && user.getAsJsonArray("canUseFreePassFeature").asList().stream().anyMatch(e -> feature.equals(e.getAsString()));
    }

    /** The category's members for the signed-in member, filtered by country when subCode names one. */
    private static List<JsonObject> candidates(State state, JsonObject user, Category category, String subCode) {
        String me = str(user, "userId");
        String gender = str(user, "gender");
        Comparator<JsonObject> order = switch (category.code) {
            case "POPULAR" -> Comparator.comparingLong((JsonObject m) -> -Records.num(m, "star"));
            default -> Comparator.comparingLong((JsonObject m) -> -Records.num(m, "createdAt"));
        };
        return state.members.values().stream()
                .filter(m -> !me.equals(str(m, "userId")) && !Records.bool(m, "isWithdraw"))
                .filter(m -> gender == null || !gender.equals(str(m, "gender")))
                .filter(m -> !Records.blocked(state, me, str(m, "userId")))
                .filter(m -> !category.code.equals("NEAR") || Objects.equals(str(m, "country"), str(user, "country")))
                .filter(m -> subCode.isEmpty() || subCode.equals(str(m, "country")))
                .sorted(order.thenComparing(m -> str(m, "userId")))
                .toList();
    }

    /** Member rows from offset, ending with a "more" row while members are left. */
    private static JsonArray page(State state, JsonObject user, Category category, String subCode, int offset, int size) {
        List<JsonObject> found = candidates(state, user, category, subCode);
        JsonArray rows = new JsonArray();
        found.stream().skip(Math.max(0, offset)).limit(size).forEach(m -> {
            JsonObject row = new JsonObject();
            row.addProperty("type", "user");
            row.add("user", user(state, str(user, "userId"), m));
            rows.add(row);
        });
        if (found.size() > offset + size) {
            JsonObject row = new JsonObject();
            row.addProperty("type", "more");
            row.addProperty("categoryCode", category.code);
            row.addProperty("categorySubCode", subCode);
            row.add("more", more(offset + size));
            row.addProperty("searchTimeForReturnServerData", "");
            rows.add(row);
        }
        return rows;
    }

    private static JsonObject user(State state, String me, JsonObject member) {
        String id = str(member, "userId");
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.add("nickname", member.get("nickname"));
        user.addProperty("age", Records.num(member, "age"));
        user.add("imageUrl", member.get("imageUrl"));
        user.addProperty("hasChannel", state.table("channels").stream()
                .anyMatch(c -> ChatRoutes.members(c).contains(me) && ChatRoutes.members(c).contains(id)));
        return user;
    }

    /**
     * The member's saved first greeting as a message's type and text: the greeting settings save
     * {"text", "voice": {"url", ...}} (sign-up saves the voice alone), sent as its text, else as its
     * voice clip; a saved plain string is the text itself.
     */
    private static String[] greeting(JsonObject user) {
        String saved = str(user, "greetingMessage");
        if (saved == null || saved.isBlank()) throw new StubServer.Refusal(400, "no first greeting saved");
        if (!saved.trim().startsWith("{")) return new String[] {"text", saved};
        JsonObject json = JsonParser.parseString(saved).getAsJsonObject();
        if (str(json, "text") != null && !str(json, "text").isEmpty()) return new String[] {"text", str(json, "text")};
        if (!json.has("voice") || !json.get("voice").isJsonObject()) throw new StubServer.Refusal(400, "no first greeting saved");
        return new String[] {"voice", str(json.getAsJsonObject("voice"), "url")};
    }

    /**
     * A greeting (a message of the type) that opens a chat with target: the member pays price pins
     * to target once, unless a chat between them exists; refused when a block separates them.
     */
    private static JsonObject greet(StubServer server, State state, JsonObject user, JsonObject target, int price, String type, String text) {
        String me = str(user, "userId"), other = str(target, "userId");
        if (me.equals(other)) throw new StubServer.Refusal(400, "cannot greet yourself");
        if (Records.blocked(state, me, other)) throw new StubServer.Refusal(403, "blocked");
        JsonObject existing = Records.first(state.table("channels"),
                c -> ChatRoutes.members(c).contains(me) && ChatRoutes.members(c).contains(other));
        if (existing != null) return existing;
        Records.charge(user, "pin", price);
        Records.credit(target, "pin", price);
        // Named man first, as the app names the room it opens.
        String roomId = "FEMALE".equals(str(user, "gender")) ? other + "_" + me : me + "_" + other;
        JsonObject channel = ChatRoutes.channel(state, roomId, me);
        server.socket.publish(other, ChatRoutes.addMessage(state, str(channel, "channelId"), me, type, text));
        return channel;
    }

    private static int boostingId(JsonObject member) {
        return Math.abs(str(member, "userId").hashCode() % 100000) + 1;
    }

    private static JsonObject boosting(State state, JsonObject member) {
        JsonObject item = new JsonObject();
        item.addProperty("boostingId", boostingId(member));
        item.add("user_id", member.get("userId"));
        item.add("nickname", member.get("nickname"));
        item.addProperty("boosting_title", "Recommended for you");
        item.add("image_url", member.get("imageUrl"));
        item.addProperty("chat_pin", Records.num(member, "chatPin") / 2);
        item.add("online_badge_url", null);
        item.addProperty("age", Records.num(member, "age"));
        item.add("first_text", member.get("statusMessage"));
        item.addProperty("preferences", member.has("preferences") ? member.get("preferences").toString() : "[]");
        return item;
    }

    private static JsonObject section(String type, String title, String code, String subCode) {
        JsonObject section = new JsonObject();
        section.addProperty("type", type);
        section.addProperty("title", title);
        section.addProperty("categoryCode", code);
        section.addProperty("categorySubCode", subCode);
        return section;
    }

    private static JsonObject more(int nextOffset) {
        JsonObject more = new JsonObject();
        more.addProperty("next_offset", nextOffset);
        return more;
    }

    private static JsonObject tab(String title, String code, String subCode) {
        JsonObject tab = new JsonObject();
        tab.addProperty("title", title);
        tab.addProperty("code", code);
        tab.addProperty("subCode", subCode);
        return tab;
    }

    private static JsonObject choice(String code, String name) {
        JsonObject choice = new JsonObject();
        choice.addProperty("code", code);
        choice.addProperty("name", name);
        return choice;
    }
}
