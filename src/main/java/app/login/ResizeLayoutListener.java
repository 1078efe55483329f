/*
 * Global layout listener paired with LayoutState that resizes the activity's content view around
 * the soft keyboard. When the window's visible height changes, it estimates the keyboard height
 * from screen and bar sizes. It then shrinks the view's layout height or restores it to full
 * height.
 */
package app.login;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public final class ResizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LayoutState layoutHolder;
    public final Activity activity;

    public ResizeLayoutListener(LayoutState layoutState, Activity activity) {
        this.layoutHolder = layoutState;
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        LayoutState state = this.layoutHolder;

        Rect rect = new Rect();
        View contentView = state.contentView;
        contentView.getWindowVisibleDisplayFrame(rect);

        int visibleHeight = rect.bottom - rect.top;
        // Work runs only when the visible height changes, so a later pass with the same frame,
        // including the one requestLayout triggers, does nothing.
        if (visibleHeight != state.lastVisibleHeight) {
            Activity activity = this.activity;
            int totalHeight = ScreenUtils.getScreenHeight(activity);

            // 加上状态栏高度（如果有）
            int statusBarResId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = (statusBarResId > 0) ? activity.getResources().getDimensionPixelSize(statusBarResId) : 0;
            totalHeight += statusBarHeight;

            // 减去可视高度和状态栏高度
            int navBarResId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int navBarHeight = (navBarResId > 0) ? activity.getResources().getDimensionPixelSize(navBarResId) : 0;
            // Example: screen 2000 with each dimen lookup giving 60 makes total 2060. Visible 1200
            // gives ime 2060-1200-60 = 800, which is above 2060/4 = 515, so the height becomes
            // 1260. Visible 2000 gives ime 0, so the height stays 2060.
            int imeHeight = totalHeight - visibleHeight - navBarHeight;

            int ime1 = totalHeight / 4;  // 用于判断是否有键盘

            FrameLayout.LayoutParams params = state.contentLayoutParams;
            // A gap above a quarter of the total counts as a keyboard. Smaller gaps are treated as
            // bars, and the full height is kept.
            if (imeHeight > ime1) {
                params.height = totalHeight - imeHeight;
            } else {
                params.height = totalHeight;
            }

            contentView.requestLayout();
            state.lastVisibleHeight = visibleHeight;
        }
    }
}
