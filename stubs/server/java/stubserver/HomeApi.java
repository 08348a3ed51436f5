package stubserver;

/** Endpoints for the home feed, cities and search. */
class HomeApi {
    static void register(StubServer s) {
    }
}
