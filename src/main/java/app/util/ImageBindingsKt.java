/*
 * Data-binding adapters usable as layout attributes. Three load an image into an ImageView through
 * Glide, from a Drawable, a resource Integer or a URL string. One writes a millisecond duration
 * into a TextView as zero-padded hours and minutes. Each adapter is independent and keeps no
 * state.
 */
package app.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;

import kotlin.Metadata;

import androidx.databinding.BindingAdapter;

@Metadata(d1 = "", d2 = {
        "imageDrawable", "", "view", "Landroid/widget/ImageView;", "url", "Landroid/graphics/drawable/Drawable;", "imageIcon", "", "(Landroid/widget/ImageView;Ljava/lang/Integer;)V", "imageUrl", "", "ms2HMS", "Landroid/widget/TextView;", "_ms", "", "app_release"
}, k = 2, mv = {1, 6, 0}, xi = 48)
public final class ImageBindingsKt {
    @BindingAdapter(value = "imageDrawable")
    public static final void bindImageDrawable(@NotNull final ImageView _imageView, @Nullable final Drawable _imageDrawable) {
        Intrinsics.checkNotNullParameter(_imageView, "view");
        // A null drawable leaves the view untouched, so an image already shown stays in place.
        if (_imageDrawable != null)  {
            Glide.with(_imageView.getContext()).load(_imageDrawable).into(_imageView);
        }
    }

    @BindingAdapter(value = "imageIcon")
    public static final void bindImageIcon(@NotNull final ImageView _imageView, @Nullable final Integer _imageIcon) {
        Intrinsics.checkNotNullParameter(_imageView, "view");
        if (_imageIcon != null) {
            // Glide treats the Integer as a resource id.
            Glide.with(_imageView.getContext()).load(_imageIcon).into(_imageView);
        }
    }

    @BindingAdapter(value = "imageUrl")
    public static final void bindImageUrl(@NotNull final ImageView _imageView, @Nullable final String _imageUrl) {
        Intrinsics.checkNotNullParameter(_imageView, "view");
        // Glide loads the string asynchronously and sets the image on the view when it is ready.
        if (_imageUrl != null) {
            Glide.with(_imageView.getContext()).load(_imageUrl).into(_imageView);
        }
    }

    @BindingAdapter(value = "ms2HMS")
    public static final void formatMsToHm(@NotNull final TextView _textView, final long _ms) {
        Intrinsics.checkNotNullParameter(_textView, "view");

        // Seconds are dropped: 3,725,000 ms gives 3725 s, hour 1 and min 2, shown as 01:02.
        final long totalSeconds = _ms / 1000L;
        // Hours do not wrap at 24, so 90,000,000 ms shows 25:00.
        final long hour = totalSeconds / 3600L;
        final long min = totalSeconds % 3600L / 60L;

        String hh;
        String mm;

        final String hourText = String.valueOf(hour);
        if (hour < 10L) {
            hh = Intrinsics.stringPlus("0", hourText);
        } else {
            hh = hourText;
        }

        final String minuteText = String.valueOf(min);
        if (min < 10L) {
            mm = Intrinsics.stringPlus("0", minuteText);
        } else {
            mm = minuteText;
        }

        _textView.setText(hh + ':' + mm);

    }
}
