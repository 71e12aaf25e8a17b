// Part of the server stand-in (see StubServer): the web pages that the app opens in its web view
// (the my-info menus' gift mall, invitation and grade pages, the ranking page, the home's event
// pages, the legal pages and the FAQ), each a plain page with its title, and the default profile
// pictures that members without a photo carry (one plain grey circle).
package stub.server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.imageio.ImageIO;

final class PageRoutes {
    private static final Map<String, String> PAGES = Map.of(
            "pages/giftmall", "Gift mall", "pages/invite", "Invite friends", "pages/grade", "Grades",
            "pages/rank", "Ranking", "pages/checkin", "Check-in event", "pages/mission", "Mission event",
            "terms/location", "Location terms", "terms/service", "Terms of use",
            "terms/youth", "Youth protection", "terms/privacy", "Privacy policy");

    private PageRoutes() {
    }

    static void register(StubServer server) {
        PAGES.forEach((path, title) -> server.route("GET", path, request -> page(title)));
        server.route("GET", "faq", request -> page("FAQ"));
        for (String picture : new String[] {"images/default_male.png", "images/default_female.png"}) server.route("GET", picture, request -> {
            BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.LIGHT_GRAY);
            g.fillOval(0, 0, 96, 96);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return new StubServer.Raw("image/png", png.toByteArray());
        });
    }

    private static StubServer.Raw page(String title) {
        String html = "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>";
        return new StubServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
