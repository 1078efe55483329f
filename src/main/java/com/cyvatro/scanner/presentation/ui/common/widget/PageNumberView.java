/*
 * Pager control that shows a one-based "n/total" label between two image buttons. It keeps a
 * zero-based current index and a page count. Every setter and each button click rewrites the label
 * and recomputes which buttons are enabled. The click handlers then pass the new and previous
 * index to the listener. Indices are not range-checked here, so callers keep current within
 * 0..pageCount-1.
 */
package com.cyvatro.scanner.presentation.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.cyvatro.scanner.databinding.AiMeasureViewPageNumberBinding;

public class PageNumberView extends FrameLayout {
    public final AiMeasureViewPageNumberBinding binding;

    /**
     * Total number of pages; a value of 0 or 1 disables both buttons.
     */
    public int pageCount;
    /**
     * Zero-based index; read directly, and changed by the click handlers in PageNumberView$1 and
     * PageNumberView$2.
     */
    public int current;

    /**
     * May be null; the click handlers check for null before calling it.
     */
    public Listener listener;

    public int getCurrent() {
        return current;
    }

    public PageNumberView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflated with attachToRoot false, and added with addView only after every required child
        // has been found.
        View root = inflater.inflate(2131493184, this, false);

        // Bind the required child views, reporting the first one that is missing
        int missingId = 2131297307;
        AppCompatImageView firstButton = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131297307);
        if (firstButton != null) {
            // missingId is moved ahead before each lookup, so the thrown message names the first
            // child that is absent.
            missingId = 2131297313;
            AppCompatImageView secondButton = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131297313);
            if (secondButton != null) {
                missingId = 2131298420;
                TextView pageText = (TextView) ViewBindings.findChildViewById(root, 2131298420);
                if (pageText != null) {
                    LinearLayout layout = (LinearLayout) root;
                    binding = new AiMeasureViewPageNumberBinding(layout, firstButton, secondButton, pageText);
                    addView(layout);
                    // Both buttons stay disabled until a page count is set.
                    binding.nextButton.setEnabled(false);
                    binding.prevButton.setEnabled(false);

                    // nextButton gets PageNumberView$1, which decrements current, and prevButton
                    // gets PageNumberView$2, which increments it. updateButtons enables the
                    // buttons to match.
                    binding.nextButton.setOnClickListener(new PageNumberView$1(this));
                    binding.prevButton.setOnClickListener(new PageNumberView$2(this));
                    return;
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * current goes back to 0 only when count is at least 1; with 0 it keeps its old value. The
     * listener is not called.
     */
    public final void setPageCount(int count) {
        this.pageCount = count;
        if (this.pageCount >= 1) current = 0;
        updateLabel();
        updateButtons();
    }

    /**
     * current is stored exactly as given, with no clamping against count.
     */
    public final void setPageCountAndCurrent(int count, int current) {
        this.pageCount = count;
        setCurrent(current);
    }

    public void setCurrent(int current) {
        this.current = current;
        updateLabel();
        updateButtons();
    }

    public final void updateLabel() {
        // Shows current as a one-based number: current 2 with 5 pages reads "3/5".
        binding.pageNumberText.setText((current + 1) + "/" + pageCount);
    }

    /**
     * The branches are checked in order. With pageCount 2 and current 0, the current == 0 branch
     * applies: nextButton is off and prevButton is on. With 5 pages and current 4, nextButton is
     * on and prevButton is off.
     */
    public final void updateButtons() {
        if (pageCount <= 1) {
            binding.nextButton.setEnabled(false);
            binding.prevButton.setEnabled(false);
        } else if (current == 0) {
            binding.nextButton.setEnabled(false);
            binding.prevButton.setEnabled(true);
        } else if (current >= pageCount - 1) {
            binding.nextButton.setEnabled(true);
            binding.prevButton.setEnabled(false);
        } else {
            binding.nextButton.setEnabled(true);
            binding.prevButton.setEnabled(true);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the reports.
     */
    public void setmListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        /**
         * Both values are zero-based indices.
         */
        void onPageChanged(int newPage, int oldPage);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
