/*
 * Checks that formatMsToHm writes a duration into a TextView as zero-padded hours and minutes,
 * with the seconds dropped rather than rounded into the minutes.
 */
package app.util;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ImageBindingsKtTest {

    @Test
    public void formatMsToHmWritesZeroPaddedHoursAndMinutes() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        ImageBindingsKt.formatMsToHm(view, 3_723_000L); // 1 h 2 min 3 s
        assertEquals("01:02", view.getText().toString());
        // 10 h 59 min plus 59 999 ms still shows 10:59: the leftover 59.999 s is cut off, not
        // carried into an eleventh hour or a sixtieth minute.
        ImageBindingsKt.formatMsToHm(view, 10 * 3_600_000L + 59 * 60_000L + 59_999L);
        assertEquals("10:59", view.getText().toString());
    }
}
