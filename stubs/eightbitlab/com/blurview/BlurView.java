// Stand-in for eightbitlab.com.blurview (BlurView library, not served by a registry): instead of
// blurring what lies behind it, the view covers its area with a plain frosted overlay while the
// blur is set up and enabled.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout implements BlurViewFacade {

    /** Light grey at about 80% opacity, used when no overlay colour was given. */
    private static final int DEFAULT_OVERLAY = 0xCCF2F2F2;

    private boolean setUp;
    private boolean enabled = true;
    private boolean autoUpdate = true;
    private float radius = 16f;
    private int overlayColor = DEFAULT_OVERLAY;

    public BlurView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public BlurViewFacade setupWith(ViewGroup rootView, BlurAlgorithm algorithm) {
        return setupWith(rootView);
    }

    public BlurViewFacade setupWith(ViewGroup rootView) {
        setUp = true;
        enabled = true;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurEnabled(boolean enabled) {
        this.enabled = enabled;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        this.autoUpdate = enabled;
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        this.radius = radius;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setOverlayColor(int overlayColor) {
        this.overlayColor = overlayColor;
        invalidate();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        if (setUp && enabled && radius > 0f) {
            canvas.drawColor(overlayColor);
        }
        super.draw(canvas);
    }
}
