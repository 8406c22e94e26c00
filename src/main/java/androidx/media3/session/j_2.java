package androidx.media3.session;

import androidx.media3.common.util.Consumer;

/**
 * Holds a media ID, page and params. Only the owner's class changes between the two branches.
 */
public final class j_2 implements Consumer {
    // Selects which call accept() forwards to.
    public final int b;
    public final Object f;
    public final String c;
    public final int d;
    public final MediaLibraryService.LibraryParams e;

    public j_2(Object owner, String mediaId, int page, MediaLibraryService.LibraryParams params, int type) {
        this.b = type;
        this.f = owner;
        this.c = mediaId;
        this.d = page;
        this.e = params;
    }

    @Override  // androidx.media3.common.util.Consumer
    public final void accept(Object listener) {
        String mediaId = this.c;
        int page = this.d;
        MediaLibraryService.LibraryParams params = this.e;
        Object owner = this.f;
        // Type 0 expects a MediaBrowserImplBase owner. Any other value expects a
        // SubscribeCallback.
        switch(this.b) {
            case 0: {
                MediaBrowserImplBase.m1(((MediaBrowserImplBase)owner), mediaId, page, params, ((MediaBrowser.Listener)listener));
                return;
            }
            default: {
                MediaBrowserImplLegacy.SubscribeCallback.a(((MediaBrowserImplLegacy.SubscribeCallback)owner), mediaId, page, params, ((MediaBrowser.Listener)listener));
            }
        }
    }
}
