/*
 * Runnable that performs one deferred call on the stored target, with kind choosing the target's
 * type. Kind 0 runs MediaControllerImplLegacy.c, 1 runs MediaSessionImpl.b, 2 releases a
 * SequencedFutureManager, and any other value runs MediaSessionService.a.
 */
package androidx.media3.session;

public final class v1_2 implements Runnable {
    /**
     * Must match the target's runtime type, or run throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                MediaControllerImplLegacy.c((MediaControllerImplLegacy) target);
                return;
            case 1:
                MediaSessionImpl.b((MediaSessionImpl) target);
                return;
            case 2:
                ((SequencedFutureManager) target).release();
                return;
            default:
                MediaSessionService.a((MediaSessionService) target);
                return;
        }
    }

    public v1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
