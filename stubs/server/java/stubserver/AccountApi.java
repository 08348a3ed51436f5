package stubserver;

/** Endpoints for sign-up, log-in, verification codes and passwords. */
class AccountApi {
    static void register(StubServer s) {
    }
}
