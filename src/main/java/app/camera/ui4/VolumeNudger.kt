/*
 * Waits 1.2 s, then unmutes the music stream with flags 0, so no volume UI is shown.
 */
package app.camera.ui4

import android.media.AudioManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.volumeNudger(audioManager: AudioManager) {
    delay(1200L)
    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0)
}
