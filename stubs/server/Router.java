// Backend stand-in: maps a request path to its handler. The app's five bases (and their alias
// spellings) are folded into three kinds, so a route is named by the path under its base.
package server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Router {
    /** One endpoint: reads the request, works on the store, answers. */
    public interface Handler {
        Reply handle(Req req) throws Exception;
    }

    /**
     * APP: the app servers on 8097/8098/8099; EXT: the external server on 8197; UI: the old servlet
     * server on 8095 (ar?mode=..&mode2=..); ROOT: no base (/im/..., /files/...).
     */
    public enum Base { APP, EXT, UI, ROOT }

    private static final String[][] BASES = {
            {"/yuese-appserver-new", "APP"}, {"/app-server", "APP"}, {"/appserver-new", "APP"},
            {"/yuese.external", "EXT"}, {"/app.external", "EXT"},
            {"/yuesejiaoyou/uiface", "UI"}, {"/app/uiface", "UI"},
    };

    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> rootPrefixes = new LinkedHashMap<>();
    private final Map<String, Handler> foreignHosts = new HashMap<>();
    private Handler foreign;

    /** A path under /yuese-appserver-new (or its aliases), e.g. "/userext/login". */
    public Router app(String path, Handler handler) {
        add(Base.APP + " " + path, handler);
        return this;
    }

    /** A path under /yuese.external (or /app.external), e.g. "/visit/step". */
    public Router ext(String path, Handler handler) {
        add(Base.EXT + " " + path, handler);
        return this;
    }

    /**
     * A servlet call selected by its query (mode, mode2), whatever the servlet name (ar, memberB,
     * rp...) and base; the handler can look at req.base() where the app calls it on two servers.
     */
    public Router servlet(String mode, String mode2, Handler handler) {
        add("SERVLET " + mode + " " + mode2, handler);
        return this;
    }

    /** A path with no base, e.g. "/im/send". */
    public Router root(String path, Handler handler) {
        add(Base.ROOT + " " + path, handler);
        return this;
    }

    // One handler per path: a second registration is a mistake between route groups.
    private void add(String key, Handler handler) {
        if (routes.putIfAbsent(key, handler) != null) throw new IllegalStateException("route registered twice: " + key);
    }

    /** Every path with no base that starts with the prefix, e.g. "/files/". */
    public Router rootPrefix(String prefix, Handler handler) {
        rootPrefixes.put(prefix, handler);
        return this;
    }

    /** Requests sent here as to a proxy, for another host (the OSS SDK's uploads). */
    public Router foreign(Handler handler) {
        foreign = handler;
        return this;
    }

    /** Requests sent here as to a proxy, for this host (the video service's API). */
    public Router foreign(String host, Handler handler) {
        foreignHosts.put(host, handler);
        return this;
    }

    /** Splits a raw path into its base kind and the path under it. */
    static Object[] split(String rawPath) {
        String path = rawPath.replaceAll("/{2,}", "/");
        for (String[] base : BASES) {
            String prefix = base[0];
            if (path.equals(prefix) || path.startsWith(prefix + "/")) {
                return new Object[]{Base.valueOf(base[1]), path.substring(prefix.length())};
            }
        }
        return new Object[]{Base.ROOT, path};
    }

    Handler find(Req req) {
        if (req.foreignHost() != null) return foreignHosts.getOrDefault(req.foreignHost(), foreign);
        Handler handler = routes.get(req.base() + " " + req.path());
        if (handler != null) return handler;
        String mode2 = req.query("mode2");
        if (mode2 != null) {
            handler = routes.get("SERVLET " + req.query("mode") + " " + mode2);
            if (handler != null) return handler;
        }
        if (req.base() == Base.ROOT) {
            for (Map.Entry<String, Handler> e : rootPrefixes.entrySet()) {
                if (req.path().startsWith(e.getKey())) return e.getValue();
            }
        }
        return null;
    }
}
