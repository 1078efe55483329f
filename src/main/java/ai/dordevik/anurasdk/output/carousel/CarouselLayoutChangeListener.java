/*
 * Layout-change listener that forwards every callback to the static CarouselLayoutManager.II1. It
 * passes the stored manager first, then the view and all eight new and old edge coordinates in
 * their original order.
 */
package ai.dordevik.anurasdk.output.carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
    public final CarouselLayoutManager manager;
    public final int mode;

    public CarouselLayoutChangeListener(CarouselLayoutManager carouselLayoutManager, int i) {
        this.mode = i;
        this.manager = carouselLayoutManager;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Both branches make the identical call with identical arguments, so the mode, whether 0
        // or anything else, has no effect on what runs.
        switch (this.mode) {
            case 0:
                CarouselLayoutManager.II1(this.manager, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            default:
                CarouselLayoutManager.II1(this.manager, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
        }
    }
}
