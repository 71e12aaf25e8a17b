// Part of the server stand-in (see StubServer): the routes, one class per area of the app.
package stub.server;

public final class Routes {
    private Routes() {
    }

    static void register(StubServer server) {
        AccountRoutes.register(server);
    }
}
