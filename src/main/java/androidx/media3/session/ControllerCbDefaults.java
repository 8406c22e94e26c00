/*
 * Gives each controller notification a static method that takes the callback, a sequence number
 * and the event's data, so callers can invoke any of them unconditionally. The methods share no
 * state and have no return value. They need no call order, so calling them any number of times, in
 * any order or from any thread leaves no trace. Overloads are told apart only by their one-letter
 * names and parameter lists.
 */
package androidx.media3.session;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;

import java.util.List;

/**
 * Static methods that each take a controller callback and sequence number plus event data. Every
 * body is empty: no argument is read, nothing reaches the callback and the call returns normally,
 * so null for any argument is accepted and the declared RemoteException is never thrown from here.
 */
public final class ControllerCbDefaults {
    /**
     * Neither position info nor the reason is read, so old and new positions may be equal, null or
     * out of order with no effect.
     */
    public static void v(MediaSession.ControllerCb controllerCb, int seq, Player.PositionInfo oldPositionInfo, Player.PositionInfo newPositionInfo, int reason) throws RemoteException {
    }

    /**
     * Both true and false reach the same empty body, so toggling availability leaves nothing
     * behind.
     */
    public static void E(MediaSession.ControllerCb controllerCb, int seq, boolean available) throws RemoteException {
    }

    /**
     * A negative buffered position, or Long.MAX_VALUE, goes through without clamping, because it
     * is never compared.
     */
    public static void A(MediaSession.ControllerCb controllerCb, int seq, long bufferedPositionMs) throws RemoteException {
    }

    /**
     * An empty parentId and a zero or negative itemCount are taken like any other values.
     */
    public static void d(MediaSession.ControllerCb controllerCb, int seq, String parentId, int itemCount, MediaLibraryService.LibraryParams libraryParams) throws RemoteException {
    }

    /**
     * Only the callback and sequence number come in, so there is no event data to act on; it
     * returns at once.
     */
    public static void g(MediaSession.ControllerCb controllerCb, int seq) throws RemoteException {
    }

    /**
     * The index is not bounds-checked, so -1 or a value past the end of any list is absorbed.
     */
    public static void q(MediaSession.ControllerCb controllerCb, int seq, int index) throws RemoteException {
    }

    /**
     * The position is not compared with a duration, so a value past the end is ignored like any
     * other.
     */
    public static void z(MediaSession.ControllerCb controllerCb, int seq, long positionMs) throws RemoteException {
    }

    /**
     * Same signature as u and also empty, so the two cannot be told apart by their behaviour.
     */
    public static void l(MediaSession.ControllerCb controllerCb, int seq, MediaMetadata mediaMetadata) throws RemoteException {
    }

    /**
     * The error code and the exception are both dropped; a null exception behaves the same as a
     * real one.
     */
    public static void p(MediaSession.ControllerCb controllerCb, int seq, int code, PlaybackException playbackException) throws RemoteException {
    }

    /**
     * Speed and pitch are not validated, so a zero speed is accepted.
     */
    public static void o(MediaSession.ControllerCb controllerCb, int seq, PlaybackParameters playbackParameters) throws RemoteException {
    }

    /**
     * The commands are not stored, so a later call cannot see what an earlier one passed.
     */
    public static void b(MediaSession.ControllerCb controllerCb, int seq, Player.Commands commands) throws RemoteException {
    }

    /**
     * The player info, the commands, both exclude flags and the version are ignored, so nothing is
     * filtered by the flags or checked against the version.
     */
    public static void t(MediaSession.ControllerCb controllerCb, int seq, PlayerInfo playerInfo, Player.Commands commands, boolean excludeTimeline, boolean excludeTracks, int version) throws RemoteException {
    }

    /**
     * A null media item is absorbed the same way with any reason code.
     */
    public static void k(MediaSession.ControllerCb controllerCb, int seq, MediaItem mediaItem, int reason) throws RemoteException {
    }

    public static void u(MediaSession.ControllerCb controllerCb, int seq, MediaMetadata mediaMetadata) throws RemoteException {
    }

    /**
     * Same shape as g: no event data, and it returns at once.
     */
    public static void w(MediaSession.ControllerCb controllerCb, int seq) throws RemoteException {
    }

    /**
     * A zero or negative count has no effect.
     */
    public static void x(MediaSession.ControllerCb controllerCb, int seq, int count) throws RemoteException {
    }

    /**
     * The PendingIntent is neither sent nor cancelled.
     */
    public static void B(MediaSession.ControllerCb controllerCb, int seq, PendingIntent pendingIntent) throws RemoteException {
    }

    /**
     * The bundle's keys are never read, so any parcelled values in it stay untouched.
     */
    public static void C(MediaSession.ControllerCb controllerCb, int seq, Bundle bundle) throws RemoteException {
    }

    /**
     * The code inside sessionResult is not inspected, so a failure and a success end the same way.
     */
    public static void D(MediaSession.ControllerCb controllerCb, int seq, SessionResult sessionResult) throws RemoteException {
    }

    public static void H(MediaSession.ControllerCb controllerCb, int seq, Tracks tracks) throws RemoteException {
    }

    public static void I(MediaSession.ControllerCb controllerCb, int seq, VideoSize videoSize) throws RemoteException {
    }

    public static void a(MediaSession.ControllerCb controllerCb, int seq, AudioAttributes audioAttributes) throws RemoteException {
    }

    /**
     * The command and its bundle are dropped, and nothing is sent back toward the sender.
     */
    public static void K(MediaSession.ControllerCb controllerCb, int seq, SessionCommand sessionCommand, Bundle bundle) throws RemoteException {
    }

    /**
     * An empty list and a list holding nulls are treated alike, because the list is never
     * iterated.
     */
    public static void L(MediaSession.ControllerCb controllerCb, int seq, List<CommandButton> list) throws RemoteException {
    }

    public static void e(MediaSession.ControllerCb controllerCb, int seq, DeviceInfo deviceInfo) throws RemoteException {
    }

    /**
     * The volume is neither range-checked nor stored, and the muted flag changes nothing.
     */
    public static void f(MediaSession.ControllerCb controllerCb, int seq, int volume, boolean muted) throws RemoteException {
    }

    public static void j(MediaSession.ControllerCb controllerCb, int seq, LibraryResult libraryResult) throws RemoteException {
    }

    public static void h(MediaSession.ControllerCb controllerCb, int seq, boolean isLoading) throws RemoteException {
    }

    public static void n(MediaSession.ControllerCb controllerCb, int seq, boolean playWhenReady, int reason) throws RemoteException {
    }

    /**
     * Unlike p, it takes no error code, and the exception is still dropped.
     */
    public static void s(MediaSession.ControllerCb controllerCb, int seq, PlaybackException playbackException) throws RemoteException {
    }

    /**
     * Neither wrapper is touched, so swapping players, or passing the same wrapper twice, has no
     * effect here.
     */
    public static void r(MediaSession.ControllerCb controllerCb, int seq, PlayerWrapper oldPlayerWrapper, PlayerWrapper newPlayerWrapper) throws RemoteException {
    }

    /**
     * The search counterpart of d: the query takes the place of parentId, and the same arguments
     * are ignored.
     */
    public static void y(MediaSession.ControllerCb controllerCb, int seq, String query, int itemCount, MediaLibraryService.LibraryParams libraryParams) throws RemoteException {
    }

    public static void c(MediaSession.ControllerCb controllerCb, int seq, SessionCommands sessionCommands, Player.Commands commands) throws RemoteException {
    }

    public static void i(MediaSession.ControllerCb controllerCb, int seq, boolean shuffleModeEnabled) throws RemoteException {
    }

    /**
     * An empty timeline needs no special case, since neither the timeline nor the reason is read.
     */
    public static void F(MediaSession.ControllerCb controllerCb, int seq, Timeline timeline, int reason) throws RemoteException {
    }

    /**
     * The include flags and the version are not read, so every combination of them behaves the
     * same.
     */
    public static void m(MediaSession.ControllerCb controllerCb, int seq, SessionPositionInfo sessionPositionInfo, boolean includeItem, boolean includeTimeline, int version) throws RemoteException {
    }

    public static void G(MediaSession.ControllerCb controllerCb, int seq, TrackSelectionParameters trackSelectionParameters) throws RemoteException {
    }

    /**
     * A volume outside 0 to 1, or NaN, is not checked.
     */
    public static void J(MediaSession.ControllerCb controllerCb, int seq, float volume) throws RemoteException {
    }
}
