/*
 * Estimates the soft keyboard height of a window and reports changes to it. getKeyboardHeight
 * measures how far the visible display frame ends above the decor view's bottom and subtracts a
 * baseline kept in the static lastKeyboardHeight, which every window shares. addListener calls it
 * on each global layout of the content view and notifies the listener only when the value changes.
 * It stores its layout listener as a tag under key -8, which is where removeListener looks for it.
 */
package app.login;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public abstract class KeyboardUtils2 {

    /**
     * Covered height seen when no keyboard is showing, shared by all windows; only
     * getKeyboardHeight writes it, and it is 0 until that first happens.
     */
    public static int lastKeyboardHeight;

    /**
     * 获取键盘高度
     */
    public static int getKeyboardHeight(Window window) {
        if (window == null) return 0;

        View decorView = window.getDecorView();
        Rect visibleRect = new Rect();
        decorView.getWindowVisibleDisplayFrame(visibleRect);
        Log.d("ZooKeyboardUtils","getDecorViewInvisibleHeight: " + (decorView.getBottom() - visibleRect.bottom));
        // Pixels of the decor view hidden below the visible frame: the system bars alone when no
        // keyboard shows, bars plus keyboard when one does.
        int h0 = Math.abs(decorView.getBottom() - visibleRect.bottom);

        int navH = 0;
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(decorView);
        if (insets != null) {
            Insets i = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars());
            // Bottom minus top of the navigation bar insets; for a bar along the bottom this is
            // its height.
            navH = Math.abs(i.bottom - i.top);
        }

        Context context = decorView.getContext();
        Resources resources = context.getResources();
        // Looks the status bar height up among the framework's own dimension resources; if no id
        // is found, sbH stays 0.
        int sbId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int sbH = 0;
        if (sbId > 0) sbH = resources.getDimensionPixelSize(sbId);

        // 没有键盘时 h0 应该只包含 sbH + navH
        if (h0 <= navH + sbH) {
            // 更新 lastKeyboardHeight
            lastKeyboardHeight = h0;
            // Example with navH 126 and sbH 63: h0 = 126 is at most 189, so 126 becomes the
            // baseline and 0 is returned; a later h0 = 900 is above 189 and yields 900 − 126 =
            // 774.
            return 0;
        }

        // 有键盘时 keyboardHeight = h0 - lastKeyboardHeight
        return h0 - lastKeyboardHeight;
    }

    /**
     * 移除键盘监听
     */
    public static void removeListener(Window window) {
        if (window == null) return;
        WindowManager.LayoutParams attrs = window.getAttributes();
        // Clears FLAG_LAYOUT_NO_LIMITS when it is set, the same step addListener takes before
        // measuring.
        if ((attrs.flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        FrameLayout frameLayout = window.findViewById(android.R.id.content);
        // Key -8 is the one addListener stores its listener under; a tag that is not a layout
        // listener is left alone.
        Object tag = frameLayout.getTag(-8);
        if (tag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
            frameLayout.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) tag);
        }
    }

    /**
     * 添加键盘监听
     */
    public static void addListener(Window window, KeyboardHeightListener listener) {
        if (window == null) return;
        WindowManager.LayoutParams attrs = window.getAttributes();
        // Cleared before the first measurement below, so that measurement and the later ones are
        // all taken with the flag off.
        if ((attrs.flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        FrameLayout frameLayout = window.findViewById(android.R.id.content);
        // One-element array so the lambda can update the last reported height; it starts at the
        // height seen at registration, so a keyboard that is already open is not reported again.
        int[] kbHeight = {getKeyboardHeight(window)};

        // Reports each change of the keyboard height to the listener.
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
            int height = getKeyboardHeight(window);
            if (kbHeight[0] != height) {
                listener.onSoftInputChanged(height);
                kbHeight[0] = height;
            }
        };
        ViewTreeObserver vto = frameLayout.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(layoutListener);
        // Saves the listener under key -8 for removeListener; a second addListener call replaces
        // the tag, so only the latest listener can be removed that way.
        frameLayout.setTag(-8, layoutListener);
    }
}
