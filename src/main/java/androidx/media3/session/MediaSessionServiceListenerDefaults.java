/*
 * Holds one static method with an empty body for a service listener.
 */
package androidx.media3.session;

public final class MediaSessionServiceListenerDefaults {
    /**
     * The body is empty, so calling this has no effect and the listener is never used.
     */
    public static void a(MediaSessionService.Listener listener) {
    }
}
