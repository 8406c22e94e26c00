package androidx.media3.session;

public final class a4_2 {
    /**
     * The body is empty, so calling this has no effect and the listener is never used.
     */
    public static void a(MediaSessionService.Listener listener) {
    }
}
