package androidx.media3.session;

import android.content.Context;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One runnable shape serves two unrelated jobs, and the constructor used fixes which one. Index 0
 * is the connected-controller job; index 1 is the SessionToken job.
 */
public final class b_2 implements Runnable {
    public final int j;
    public final Object k;
    public final Object l;
    public final Object m;
    public final Object n;
    public final Object o;

    public b_2(ConnectedControllersManager connectedControllersManager, ConnectedControllersManager.AsyncCommand asyncCommand, AtomicBoolean firstFlag, ConnectedControllersManager.ConnectedControllerRecord connectedControllerRecord, AtomicBoolean secondFlag) {
        this.j = 0;
        this.k = connectedControllersManager;
        this.l = asyncCommand;
        this.m = firstFlag;
        // The record is stored in o and the second flag in n. run passes o before n for index 0,
        // which restores the constructor's argument order.
        this.o = connectedControllerRecord;
        this.n = secondFlag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int index = this.j;
        Object fifth = this.o;
        Object fourth = this.n;
        Object third = this.m;
        Object second = this.l;
        Object first = this.k;
        // Only the first constructor sets index 0, and only the second sets 1. The default branch
        // therefore assumes the Context, String, Token, controller and future types.
        switch (index) {
            case 0:
                ConnectedControllersManager.c((ConnectedControllersManager) first, (ConnectedControllersManager.AsyncCommand) second, (AtomicBoolean) third, (ConnectedControllersManager.ConnectedControllerRecord) fifth, (AtomicBoolean) fourth);
                return;
            default:
                SessionToken.a((Context) first, (String) second, (MediaSessionCompat.Token) third, (MediaControllerCompat) fourth, (com.google.common.util.concurrent.SettableFuture) fifth);
                return;
        }
    }

    /**
     * The fields are filled k through o in argument order, which is the order the default branch
     * reads them back.
     */
    public b_2(Context context, String str, MediaSessionCompat.Token token, MediaControllerCompat mediaControllerCompat, com.google.common.util.concurrent.SettableFuture future) {
        this.j = 1;
        this.k = context;
        this.l = str;
        this.m = token;
        this.n = mediaControllerCompat;
        this.o = future;
    }
}
