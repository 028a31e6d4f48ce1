// Backend stand-in: one area's endpoints (session, IM, files...). A group takes the Store in its
// constructor and puts its handlers on the router; BackendServer lists the groups.
package server;

public interface RouteGroup {
    void register(Router router);
}
