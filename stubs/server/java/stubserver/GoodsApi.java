package stubserver;

/** Endpoints for attractions, merchants, goods pages, follows, collects and shares. */
class GoodsApi {
    static void register(StubServer s) {
    }
}
