// Part of the server stand-in (see StubServer): the outside services the app reaches at their own
// addresses, which the settings point here too: translation (answered in the translation API's v2
// JSON shape, the text marked with the target language, e.g. "[ko] text") and the hello host that
// says which servers are up (HelloDetail has no fields yet: {name, url, socketUrl, status}).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class ExternalRoutes {
    private ExternalRoutes() {
    }

    static void register(StubServer server) {
        server.route("POST", "language/translate/v2", request -> {
            String text = Records.required(request, "q");
            String target = Records.required(request, "target");
            JsonObject translation = new JsonObject();
            translation.addProperty("translatedText", "[" + target + "] " + text);
            if (request.param("source") == null) translation.addProperty("detectedSourceLanguage", "und");
            JsonArray translations = new JsonArray();
            translations.add(translation);
            JsonObject data = new JsonObject();
            data.add("translations", translations);
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            return answer;
        });

        server.route("GET", "devHello", request -> hello(server, "dev"));
        server.route("GET", "prodHello", request -> hello(server, "prod"));
    }

    private static JsonObject hello(StubServer server, String name) {
        JsonObject detail = new JsonObject();
        detail.addProperty("name", name);
        detail.addProperty("url", server.url());
        detail.addProperty("socketUrl", server.url());
        detail.addProperty("status", "up");
        JsonArray details = new JsonArray();
        details.add(detail);
        JsonObject answer = new JsonObject();
        answer.add("data", details);
        return answer;
    }
}
