/*
 * Draws a filled, downward-pointing arrow across the drawable's bounds with the inherited paint.
 * The outline is built into one reused Path and rebuilt only when the bounds' width or height
 * differ from the cached pair.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import app.drawable.base.PaintedDrawable;

public class ArrowDrawable extends PaintedDrawable {
    private int lastWidth = 0;
    private int lastHeight = 0;
    private final Path path = new Path();

    @Override public void draw(@NonNull final Canvas _canvas) {
        final Rect bounds = getBounds();
        final int w = bounds.width();
        final int h = bounds.height();

        if (lastWidth != w || lastHeight != h) {
            // Shaft width scales with width using integer math: w=225 gives size 30, and w=100
            // gives 13.
            final int size = w * 30 / 225;
            path.reset();
            final float sin45size = size * 0.70710677f; // sin(45) * size
            final float dy = size / 0.70710677f; // size / cos(45)
            // The outline starts at the tip at bottom centre, runs to the left wing at mid-height,
            // up the shaft to the top edge, then mirrors down the right side.
            path.moveTo(w / 2f, h);
            path.lineTo(0, h / 2f);
            path.lineTo(sin45size, h / 2f - sin45size);
            path.lineTo(w / 2f - size / 2f, h - dy - size / 2f);
            path.lineTo(w / 2f - size / 2f, 0);
            path.lineTo(w / 2f + size / 2f, 0);
            path.lineTo(w / 2f + size / 2f, h - dy - size / 2f);
            path.lineTo(w - sin45size, h / 2f - sin45size);
            path.lineTo(w, h / 2f);
            path.close();

            lastWidth = w;
            lastHeight = h;
        }

        _canvas.drawPath(path, paint);
    }
}
