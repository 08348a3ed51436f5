package stubserver;

/** Endpoints for comments, replies, likes, reports and reviews. */
class CommentApi {
    static void register(StubServer s) {
    }
}
