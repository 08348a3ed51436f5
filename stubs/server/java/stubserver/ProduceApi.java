package stubserver;

/** Endpoints for the produce market, cart and produce orders. */
class ProduceApi {
    static void register(StubServer s) {
    }
}
