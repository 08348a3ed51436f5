package stubserver;

/** Endpoints for messages, follows and fans, collections and footprints. */
class SocialApi {
    static void register(StubServer s) {
    }
}
