package stubserver;

/** Endpoints for paying a merchant and the merchant back office. */
class MerchantApi {
    static void register(StubServer s) {
    }
}
