// Backend stand-in for the app's own servers (8095/8097/8098/8099/8197 on 203.0.113.x), on the JDK's
// HTTP server: with the setting yuese.server=127.0.0.1:<port> the app's requests arrive here with
// their path and query, and are routed by the path under the app's bases (see Router).
// Tests: BackendServer.start(0), then port() / store(), stop(). Standalone: main [port].
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Router router = new Router();

    private BackendServer(HttpServer http) throws IOException {
        this.http = http;
        store = new Store("http://127.0.0.1:" + http.getAddress().getPort());
        try (InputStream seed = BackendServer.class.getResourceAsStream("/server/seed.json")) {
            if (seed != null) store.loadSeed(seed);
            else System.err.println("[server] no /server/seed.json on the class path: empty store");
        }
        // the route groups; a new area adds its group here
        List<RouteGroup> groups = List.of(
                new SessionRoutes(store),
                new ImRoutes(store),
                new ChatRoutes(store),
                new FileRoutes(store),
                new MeRoutes(store),
                new CallRoutes(store),
                new MoneyRoutes(store),
                new LotteryRoutes(store),
                new ProfileRoutes(store),
                new HomeRoutes(store),
                new MomentsRoutes(store));
        for (RouteGroup group : groups) group.register(router);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1 at the port (0: a free one). */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the yuese.server setting. */
    public String address() {
        return "127.0.0.1:" + port();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Req req = new Req(exchange, store);
            Router.Handler handler = router.find(req);
            if (handler == null) {
                System.err.println("[server] 404 no route: " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
                reply = Reply.status(404, "no route");
            } else {
                // one request at a time on the store
                synchronized (store) {
                    try {
                        reply = handler.handle(req);
                    } catch (Reply.Failure failure) {
                        reply = Reply.fail(failure.code, failure.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            System.err.println("[server] 500 on " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
            e.printStackTrace();
            reply = Reply.status(500, String.valueOf(e));
        }
        for (Map.Entry<String, String> header : reply.headers.entrySet()) {
            exchange.getResponseHeaders().set(header.getKey(), header.getValue());
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        boolean noBody = reply.body.length == 0 || "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(reply.status, noBody ? -1 : reply.body.length);
        if (!noBody) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        }
        exchange.close();
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("backend stand-in listening; set yuese.server=" + server.address());
    }
}
