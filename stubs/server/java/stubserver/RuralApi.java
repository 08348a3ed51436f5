package stubserver;

/** Endpoints for the rural-tour hub, categories, hot goods and themes. */
class RuralApi {
    static void register(StubServer s) {
    }
}
