package androidx.media3.session;

import android.support.v4.media.MediaDescriptionCompat;

import java.util.List;

/**
 * Field owner holds a controller or a legacy stub depending on the constructor. Each run() casts owner and
 * payload for its own constructor, so calling the other one throws ClassCastException.
 */
public final class k1_2 implements MediaControllerImplBase.RemoteSessionTask, MediaSessionLegacyStub.SessionTask {
    public final Object owner;
    public final int index;
    public final Object payload;

    public k1_2(int index, List mediaItems, MediaControllerImplBase controller) {
        this.owner = controller;
        this.index = index;
        this.payload = mediaItems;
    }

    public k1_2(MediaSessionLegacyStub stub, MediaDescriptionCompat description, int index) {
        this.owner = stub;
        this.payload = description;
        this.index = index;
    }

    @Override  // androidx.media3.session.MediaControllerImplBase$RemoteSessionTask
    public final void run(IMediaSession session, int seq) {
        MediaControllerImplBase.r0(((MediaControllerImplBase)this.owner), this.index, ((List)this.payload), session, seq);
    }

    @Override  // androidx.media3.session.MediaSessionLegacyStub$SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        MediaSessionLegacyStub.m(((MediaSessionLegacyStub)this.owner), ((MediaDescriptionCompat)this.payload), this.index, controllerInfo);
    }
}
