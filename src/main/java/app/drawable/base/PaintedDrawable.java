/*
 * Keeps alpha and color filter on one anti-aliased Paint that subclasses draw with, invalidating
 * after each change so the next draw uses them.
 */
package app.drawable.base;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * A drawable that fills its shape with one paint; subclasses draw with {@link #paint}.
 */
public abstract class PaintedDrawable extends Drawable {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override public int getOpacity() {
        // Reported as translucent because alpha and anti-aliased edges can leave pixels partly
        // transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
