package stubserver;

/** Endpoints for the user's hub, profile, addresses and feedback. */
class MyApi {
    static void register(StubServer s) {
    }
}
