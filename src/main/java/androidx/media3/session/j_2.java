/*
 * Captures a media id, page and library params with an owner, then hands them with each browser
 * listener to one of two callbacks chosen by type.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class j_2 implements Consumer {
    // Selects which call accept() forwards to.
    public final int type;
    public final Object owner;
    public final String mediaId;
    public final int page;
    public final MediaLibraryService.LibraryParams params;

    public j_2(Object owner, String mediaId, int page, MediaLibraryService.LibraryParams params, int type) {
        this.type = type;
        this.owner = owner;
        this.mediaId = mediaId;
        this.page = page;
        this.params = params;
    }

    @Override  // androidx.media3.common.util.Consumer
    public final void accept(Object listener) {
        String mediaId = this.mediaId;
        int page = this.page;
        MediaLibraryService.LibraryParams params = this.params;
        Object owner = this.owner;
        // Type 0 casts owner to MediaBrowserImplBase and calls m1, and any other type treats owner
        // as a legacy SubscribeCallback. Both receive the same id, page and params unchanged.
        switch(this.type) {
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
