// Part of the server stand-in (see StubServer): the routes, one class per area of the app.
package stub.server;

public final class Routes {
    private Routes() {
    }

    static void register(StubServer server) {
        AccountRoutes.register(server);
        SignupRoutes.register(server);
        MemberRoutes.register(server);
        ChatRoutes.register(server);
        PublishRoutes.register(server);
        CsRoutes.register(server);
        PaymentRoutes.register(server);
        UploadRoutes.register(server);
        ExternalRoutes.register(server);
        HomeRoutes.register(server);
        MyInfoRoutes.register(server);
        PageRoutes.register(server);
    }
}
