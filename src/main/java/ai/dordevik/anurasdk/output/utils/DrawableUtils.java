package ai.dordevik.anurasdk.output.utils;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

/** Sets drawables on image views from resource ids, resolved with the context of a host view. */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    /** Shows the drawable resId, loaded with view's context, in imageView. */
    public static void setDrawable(View view, int resId, ImageView imageView) {
        imageView.setImageDrawable(ContextCompat.getDrawable(view.getContext(), resId));
    }
}
