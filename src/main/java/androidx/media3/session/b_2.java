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
    public final int index;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public b_2(ConnectedControllersManager connectedControllersManager, ConnectedControllersManager.AsyncCommand asyncCommand, AtomicBoolean firstFlag, ConnectedControllersManager.ConnectedControllerRecord connectedControllerRecord, AtomicBoolean secondFlag) {
        this.index = 0;
        this.first = connectedControllersManager;
        this.second = asyncCommand;
        this.third = firstFlag;
        // The record is stored in fifth and the second flag in fourth. run passes fifth before fourth for index 0,
        // which restores the constructor's argument order.
        this.fifth = connectedControllerRecord;
        this.fourth = secondFlag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int index = this.index;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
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
     * The fields are filled first through fifth in argument order, which is the order the default branch
     * reads them back.
     */
    public b_2(Context context, String str, MediaSessionCompat.Token token, MediaControllerCompat mediaControllerCompat, com.google.common.util.concurrent.SettableFuture future) {
        this.index = 1;
        this.first = context;
        this.second = str;
        this.third = token;
        this.fourth = mediaControllerCompat;
        this.fifth = future;
    }
}
