// Part of the server stand-in (see StubServer): uploads. A file sent as multipart is kept in
// State.uploads under a new name; the answer is its URL under this server's own address, where
// GET files/{name} serves it back.
package stub.server;

import static stub.server.Envelope.ok;

import java.net.URLConnection;

final class UploadRoutes {
    private UploadRoutes() {
    }

    static void register(StubServer server) {
        State state = server.state;

        server.route("POST", "uploader/upload/{type}", request -> {
            request.user();
            return ok(store(server, request));
        });
        // During sign-up there is no access token yet.
        server.route("POST", "uploader_for_signup/upload/{type}", request -> ok(store(server, request)));

        server.route("GET", "files/{name}", request -> {
            Request.Part part = state.uploads.get(request.param("name"));
            if (part == null) throw new StubServer.Refusal(404, "no such file");
            String type = part.contentType() != null && !part.contentType().isBlank() ? part.contentType()
                    : URLConnection.guessContentTypeFromName(request.param("name"));
            return new StubServer.Raw(type == null ? "application/octet-stream" : type, part.bytes());
        });
    }

    private static String store(StubServer server, Request request) {
        Request.Part part = request.parts.containsKey("file") ? request.parts.get("file")
                : request.parts.values().stream().filter(p -> p.filename() != null).findFirst().orElse(null);
        if (part == null) throw new StubServer.Refusal(400, "no file in the request");
        String type = request.param("type").replaceAll("[^A-Za-z0-9_-]", "");
        String filename = part.filename() == null ? "" : part.filename();
        String extension = filename.matches(".*\\.[A-Za-z0-9]{1,5}") ? filename.substring(filename.lastIndexOf('.')) : "";
        String name = (type.isEmpty() ? "file" : type) + "-" + server.state.nextId() + extension;
        server.state.uploads.put(name, part);
        return server.url() + "files/" + name;
    }
}
