package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import android.content.Context;
import android.media.AudioManager;

/**
 * Raises the music stream for the SOS and loud-signal sounds and remembers the volume it found,
 * which MediaPlayerUtils puts back once both players are released.
 */
public class VolumeHelper {
    /**
     * The music stream volume saved before the last raise.
     */
    public static int originalVolume;

    public final AudioManager audioManager;

    public VolumeHelper(Context context) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void setVolumeToSixtyPercent() {
        if (audioManager == null) {
            return;
        }
        // Read before the raise so that MediaPlayerUtils can put back the level the user had.
        originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Integer arithmetic rounds down: a maximum of 15 gives 15 * 60 / 100 = 9. Flag 0 shows no
        // volume panel.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, max * 60 / 100, 0);
    }
}
