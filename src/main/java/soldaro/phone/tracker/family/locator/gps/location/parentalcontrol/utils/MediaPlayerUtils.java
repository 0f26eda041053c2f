/*
 * Reference-counted release of two shared static MediaPlayer slots. Each release call lowers its
 * own counter. Once that counter is zero or below, its player is stopped, released and cleared. If
 * the other counter is also zero or below, the music stream volume is set back to
 * VolumeHelper.originalVolume, so the volume returns only when neither slot has users left.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.util.concurrent.atomic.AtomicInteger;

public class MediaPlayerUtils {
    public static MediaPlayer primaryPlayer;
    public static MediaPlayer secondaryPlayer;
    public static volatile AtomicInteger primaryUsers = new AtomicInteger(0);
    public static volatile AtomicInteger secondaryUsers = new AtomicInteger(0);

    public static void releaseSecondaryPlayer(Context context) {
        // The test is zero or below, not exactly zero, so extra releases still reach the cleanup:
        // the null check then skips the player, but the volume is restored again.
        if (secondaryUsers.decrementAndGet() <= 0) {
            if (secondaryPlayer != null) {
                secondaryPlayer.stop();
                secondaryPlayer.release();
                // Cleared so a later release at zero does not stop or release the same player
                // twice.
                secondaryPlayer = null;
            }
            // The other counter is only read here. Volume comes back only
            // if that one is zero or below too.
            if (primaryUsers.get() <= 0) {
                // Restore the saved music stream volume
                VolumeHelper helper = new VolumeHelper(context);
                // The saved volume is a static field; the helper instance is made only for its
                // AudioManager.
                int volume = VolumeHelper.originalVolume;
                AudioManager audioManager = helper.audioManager;
                if (audioManager != null) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 128);
                }
            }
        }
    }

    public static void releasePrimaryPlayer(Context context) {
        if (primaryUsers.decrementAndGet() <= 0) {
            if (primaryPlayer != null) {
                primaryPlayer.stop();
                primaryPlayer.release();
                primaryPlayer = null;
            }
            // Mirror of the check in releaseSecondaryPlayer, with the two counters swapped.
            if (secondaryUsers.get() <= 0) {
                // Restore the saved music stream volume
                VolumeHelper helper = new VolumeHelper(context);
                int volume = VolumeHelper.originalVolume;
                AudioManager audioManager = helper.audioManager;
                if (audioManager != null) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 128);
                }
            }
        }
    }
}
