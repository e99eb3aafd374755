/*
 * Stand-in for the app's backend and its sign-in service, which can't be had here: a small HTTP
 * server on the JDK's com.sun.net.httpserver, on a localhost port. It is built apart from the app's
 * classes (target/server-classes). Each area registers its own calls (an Area in its own package);
 * the answers are computed from the data files (stubs/server/data) and the state kept for the run.
 *
 * Run on its own: java -cp target/server-classes:<gson jar> com.taltelin.stubserver.StubServer [port]
 */
package com.taltelin.stubserver;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.Executors;

public final class StubServer {

    /** The areas whose calls the server answers; each area adds its own class here. */
    static List<Area> areas() {
        com.taltelin.stubserver.orders.OrdersArea orders = new com.taltelin.stubserver.orders.OrdersArea();
        com.taltelin.stubserver.cart.CartArea cart = new com.taltelin.stubserver.cart.CartArea(orders::add);
        orders.modifyCarts(cart::modifyLines);
        com.taltelin.stubserver.wallet.WalletArea wallet = new com.taltelin.stubserver.wallet.WalletArea();
        com.taltelin.stubserver.signin.SignInArea signIn = new com.taltelin.stubserver.signin.SignInArea();
        com.taltelin.stubserver.krogerpay.TaltelinPayArea pay = new com.taltelin.stubserver.krogerpay.TaltelinPayArea(wallet::cardsOf);
        return List.of(
                signIn,
                new com.taltelin.stubserver.start.StartArea(),
                new com.taltelin.stubserver.home.HomeArea(),
                new com.taltelin.stubserver.images.ImagesArea(),
                new com.taltelin.stubserver.account.AccountArea(signIn::changeEmail),
                // before the cart: its checkouts of a membership's items leave the others to the cart's
                new com.taltelin.stubserver.membership.MembershipArea(),
                cart,
                new com.taltelin.stubserver.search.SearchArea(),
                new com.taltelin.stubserver.search.SaleItemsArea(),
                new com.taltelin.stubserver.search.FavoritesArea(),
                new com.taltelin.stubserver.coupons.CouponsArea(),
                new com.taltelin.stubserver.weeklyad.WeeklyAdArea(),
                new com.taltelin.stubserver.lists.ListsArea(),
                orders,
                new com.taltelin.stubserver.pharmacy.PharmacyArea(),
                new com.taltelin.stubserver.customerservice.CustomerServiceArea(),
                new com.taltelin.stubserver.rewards.RewardsArea(orders::savings),
                new com.taltelin.stubserver.communityrewards.CommunityRewardsArea(),
                wallet,
                pay,
                new com.taltelin.stubserver.fuelpay.FuelPayArea(pay::issued),
                new com.taltelin.stubserver.giftcards.GiftCardsArea(),
                new com.taltelin.stubserver.orders.DeliveriesArea(),
                new com.taltelin.stubserver.orders.OptUpArea(),
                new com.taltelin.stubserver.storeordering.StoreOrderingArea(),
                new com.taltelin.stubserver.product.ProductArea(),
                new com.taltelin.stubserver.reviews.ReviewsArea());
    }

    private final HttpServer http;
    private final Router router = new Router();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        for (Area area : areas()) {
            area.register(router);
        }
        http.createContext("/", router::handle);
        http.setExecutor(Executors.newCachedThreadPool());
    }

    /** Starts a server on the given port (0: a free one) with fresh state. */
    public static StubServer start(int port) {
        try {
            StubServer server = new StubServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("The stand-in server could not start", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The server's base URL, e.g. http://127.0.0.1:PORT */
    public String url() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + port();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stand-in server at " + server.url());
    }
}
