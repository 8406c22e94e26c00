/*
 * Ties the injected ExoPlayer's background playback to a foreground service. onCreate attaches a
 * state listener, onStartCommand posts the notification and enters the foreground, and onDestroy
 * detaches the listener, stops the player and removes the notification. The service ends itself
 * when the player reaches ENDED or IDLE, or when the app's task is removed. It refuses binding.
 */
package com.renririo.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import base.BaseService
import javax.inject.Inject

/**
 * Keeps the shared player playing after the player screen is gone. PlayerViewModel starts it with
 * startForegroundService for an audio file that is playing; it goes to the foreground at once with
 * a media playback notification and stops itself when playback ends or the player is stopped.
 */
class AudioPlaybackService : BaseService() {

    companion object {
        private const val CHANNEL_ID = "playback"
        private const val NOTIFICATION_ID = 1
    }

    @Inject
    lateinit var exoPlayer: ExoPlayer

    /**
     * The player returns to STATE_IDLE after stop() or a playback error, so either of these ends
     * the service, as does the end of the media.
     */
    private val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_ENDED || playbackState == Player.STATE_IDLE) stopSelf()
        }
    }

    override fun onCreate() {
        super.onCreate()
        exoPlayer.addListener(listener)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Notification channels exist from API 26. Creating a channel that already exists only
        // updates it, so doing this on every start does no harm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Playback", NotificationManager.IMPORTANCE_LOW)
            )
        }
        // Tapping the notification brings the app back.
        val openApp = packageManager.getLaunchIntentForPackage(packageName)?.let {
            PendingIntent.getActivity(this, 0, it, PendingIntent.FLAG_IMMUTABLE)
        }
        // The title is read once, at start, so a later track change does not update this
        // notification.
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_media_play)
            .setContentTitle(exoPlayer.mediaMetadata.title ?: "Playing in background")
            .setContentIntent(openApp)
            .setStyle(MediaStyle())
            .setOngoing(true)
            .build()
        // The system expects startForeground soon after startForegroundService. The media-playback
        // type matches what the service does.
        ServiceCompat.startForeground(this, NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
        // The service is not recreated if the process is killed, since the in-process player it
        // drives would be gone too.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onTaskRemoved(rootIntent: Intent?) {
        stopSelf()
    }

    override fun onDestroy() {
        // Nothing else holds the player once the service goes, so playback stops with it.
        exoPlayer.removeListener(listener)
        exoPlayer.stop()
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }
}
