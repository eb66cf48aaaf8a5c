/*
 * An ExoPlayer set up for music is wrapped in a media session, and the shared equalizer is kept on
 * the player's current audio session. It releases the player, session and equalizer when the
 * service is destroyed.
 */
package app.media

import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService

/** The player: an ExoPlayer in a media session, which PlayerViewModel.mediaController drives. */
class PlaybackService : MediaSessionService() {
    private var session: MediaSession? = null

    override fun onCreate() {
        super.onCreate()
        val attrs = AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).build()
        // Passing true lets the player manage audio focus, and the noisy flag pauses playback when
        // the audio output goes away.
        val player = ExoPlayer.Builder(this).setAudioAttributes(attrs, true).setHandleAudioBecomingNoisy(true).build()
        // The equalizer follows the player's audio session.
        AudioEffectRegistry.attach(player.audioSessionId)
        player.addListener(object : Player.Listener {
            // attach releases the previous equalizer first and carries the user's band levels and
            // on/off over to the new session.
            override fun onAudioSessionIdChanged(audioSessionId: Int) = AudioEffectRegistry.attach(audioSessionId)
        })
        session = MediaSession.Builder(this, player).build()
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = session

    override fun onDestroy() {
        // The player is released together with the session. The equalizer is released after it.
        session?.run { player.release(); release() }
        session = null
        AudioEffectRegistry.release()
        super.onDestroy()
    }
}
