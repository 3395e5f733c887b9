/*
 * Wraps the system Vibrator fetched from the given Context at construction; every method then
 * delegates to it.
 */
package app.util;

import android.content.Context;
import android.os.Vibrator;

public class VibratorHelper {
    private Context context;
    private Vibrator vibrator;

    public VibratorHelper(Context _context) {
        context = _context;
        if (vibrator == null) {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }
    }
    public void vibrate(long _milliseconds) {
        vibrator.vibrate(_milliseconds);
    }
    public void vibratePattern(long[] _patternToRepeat, int _repeat) {
        // Android treats _repeat as the index in the pattern to loop from, or -1 to play the
        // pattern once.
        vibrator.vibrate(_patternToRepeat, _repeat);
    }
    public void cancelVibration() {
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

}
