package app.drawable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ArrowDrawableTest {

    /** Records the bounds and outline points of the last path drawn. */
    private static final class PathCanvas extends Canvas {
        final RectF bounds = new RectF();
        float[] points;

        @Override public void drawPath(Path path, Paint paint) {
            path.computeBounds(bounds, true);
            points = path.approximate(0.5f);
        }
    }

    /** Draws at the given size; checks the arrow fills the bounds and points down. */
    private static void assertArrowFills(ArrowDrawable arrow, PathCanvas canvas, int w, int h) {
        arrow.setBounds(0, 0, w, h);
        arrow.draw(canvas);
        assertEquals(new RectF(0, 0, w, h), canvas.bounds);
        int bottom = 0;
        int top = 0;
        for (int i = 0; i < canvas.points.length; i += 3) {
            float x = canvas.points[i + 1];
            float y = canvas.points[i + 2];
            if (y == h) { // only the tip touches the bottom, in the middle
                assertEquals(w / 2f, x, 0.01f);
                bottom++;
            } else if (y == 0) { // the shaft touches the top, narrow and centred
                assertTrue("top point x=" + x, Math.abs(x - w / 2f) < w / 8f);
                top++;
            }
        }
        assertTrue(bottom > 0 && top > 0);
    }

    @Test
    public void fillsDownArrowWithinBoundsAndFollowsResize() {
        ArrowDrawable arrow = new ArrowDrawable();
        PathCanvas canvas = new PathCanvas();
        assertArrowFills(arrow, canvas, 90, 90);
        assertArrowFills(arrow, canvas, 225, 240);
    }
}
