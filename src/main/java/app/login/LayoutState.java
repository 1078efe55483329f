/*
 * Captures the first child of the activity's content frame and its FrameLayout params, and
 * registers a ResizeLayoutListener on that child. Later layout passes can then resize the child as
 * the visible window height changes.
 */
package app.login;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public final class LayoutState {
    public final View contentView; // content 获取到的View
    public final FrameLayout.LayoutParams contentLayoutParams;
    /**
     * Starts at 0, so the listener's first pass normally sees a change and sets the height.
     */
    public int lastVisibleHeight;

    public LayoutState(Activity activity) {
        View decorView = activity.findViewById(android.R.id.content);

        // The content frame must already have a child view, and that child's layout params must be
        // FrameLayout params for the cast below.
        View firstChild = ((FrameLayout) decorView).getChildAt(0);
        this.contentView = firstChild;

        // 添加全局布局监听器
        ViewTreeObserver observer = firstChild.getViewTreeObserver();
        ResizeLayoutListener listener = new ResizeLayoutListener(this, activity);
        observer.addOnGlobalLayoutListener(listener);

        // 取出原 layoutParams
        ViewGroup.LayoutParams originalParams = firstChild.getLayoutParams();
        this.contentLayoutParams = (FrameLayout.LayoutParams) originalParams;
    }
}
