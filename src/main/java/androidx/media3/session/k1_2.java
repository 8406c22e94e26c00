package androidx.media3.session;

import android.support.v4.media.MediaDescriptionCompat;

import java.util.List;

/**
 * Field c holds a controller or a legacy stub depending on the constructor. Each run() casts c and
 * d for its own constructor, so calling the other one throws ClassCastException.
 */
public final class k1_2 implements MediaControllerImplBase.RemoteSessionTask, MediaSessionLegacyStub.SessionTask {
    public final Object c;
    public final int b;
    public final Object d;

    public k1_2(int index, List mediaItems, MediaControllerImplBase controller) {
        this.c = controller;
        this.b = index;
        this.d = mediaItems;
    }

    public k1_2(MediaSessionLegacyStub stub, MediaDescriptionCompat description, int index) {
        this.c = stub;
        this.d = description;
        this.b = index;
    }

    @Override  // androidx.media3.session.MediaControllerImplBase$RemoteSessionTask
    public final void run(IMediaSession session, int seq) {
        MediaControllerImplBase.r0(((MediaControllerImplBase)this.c), this.b, ((List)this.d), session, seq);
    }

    @Override  // androidx.media3.session.MediaSessionLegacyStub$SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        MediaSessionLegacyStub.m(((MediaSessionLegacyStub)this.c), ((MediaDescriptionCompat)this.d), this.b, controllerInfo);
    }
}
