package stubserver;

/** Endpoints for eat-and-play bookings, travellers and tour orders. */
class TourOrderApi {
    static void register(StubServer s) {
    }
}
