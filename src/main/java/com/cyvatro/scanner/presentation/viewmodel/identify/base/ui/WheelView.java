/*
 * Draws a scrolling column of text rows and turns touch input into row changes. Touches go through
 * a GestureDetector: a drag moves the wheel directly through scrollBy, while a fling starts the
 * OverScroller, which computeScroll then reads frame by frame and feeds into the same scrollBy.
 * Both paths share currentItem and scrollOffset, and both end in settle, which snaps to a whole
 * row and calls the listener. onDraw reads only this state, so every setter just stores a value
 * and requests a redraw or a new layout.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.base.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker: the items scroll through a window of itemsVisibleCount rows, and the row
 * between the two divider lines is the selected one (currentItem). Dragging or flinging moves the
 * wheel; when it comes to rest it snaps to the nearest row and tells the OnItemSelectedListener.
 * Text size is given in dp; Java-style getCurrentItem()/setCurrentItem() so Kotlin callers may use
 * either the accessor or the currentItem property form.
 */
public class WheelView extends View {

    /** Called with the selected index once the wheel has come to rest on a new row. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    /** Items shown by the wheel; each one is displayed with toString(). */
    public static class ArrayWheelAdapter<T> {
        /**
         * The list is stored as passed, so changes to it show up at the next measure or draw.
         */
        private final List<T> items;

        public ArrayWheelAdapter(List<T> items) {
            this.items = items;
        }

        public int getItemsCount() {
            return items.size();
        }

        public T getItem(int index) {
            // Out-of-range indexes give null instead of throwing.
            return index >= 0 && index < items.size() ? items.get(index) : null;
        }
    }

    private ArrayWheelAdapter<?> adapter = new ArrayWheelAdapter<>(new ArrayList<String>());
    private OnItemSelectedListener onItemSelectedListener;

    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();

    private boolean cyclic = false;
    private boolean alphaGradient = false;
    private int itemsVisibleCount = 7;
    private float lineSpacingMultiplier = 1.6f;
    private int textXOffset = 0;

    /** Selected row while the wheel rests; scrollOffset moves the drawing away from it. */
    private int currentItem = 0;
    private float scrollOffset = 0f;
    /**
     * Index last reported to the listener; -1 means none yet, so the first settle always reports.
     */
    private int lastNotified = -1;

    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    /**
     * Scroller position already applied, so computeScroll passes on only the change since the last
     * frame.
     */
    private int lastScrollerY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        paintOuter.setColor(0xFFA8A8A8);
        paintCenter.setColor(0xFF2A2A2A);
        paintDivider.setColor(0xFFD5D5D5);
        paintDivider.setStrokeWidth(density);
        setTextSize(20f);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch stops any running fling so the finger takes over the wheel at once.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is positive when the finger moves up, which scrolls towards later
                // items.
                scrollBy(distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Each fling starts from 0, so lastScrollerY must restart at 0 too.
                lastScrollerY = 0;
                // The velocity is negated to match the onScroll direction; the bounds are wide, so
                // the ends of the list are enforced by scrollBy, not by the scroller.
                scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, Integer.MIN_VALUE / 2, Integer.MAX_VALUE / 2);
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        scroller.forceFinished(true);
        scrollOffset = 0f;
        // The old selection is kept where the new list allows it, e.g. item 9 becomes 4 in a
        // non-cyclic list of 5.
        currentItem = clampIndex(currentItem);
        requestLayout();
        invalidate();
    }

    /** Shows the given labels, as setAdapter(new ArrayWheelAdapter(list)) does. */
    public void setDataList(List<String> list) {
        setAdapter(new ArrayWheelAdapter<>(list));
    }

    public ArrayWheelAdapter<?> getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        scrollOffset = 0f;
        currentItem = clampIndex(index);
        // Marks a programmatic change as already reported, so the next settle does not call the
        // listener for it.
        lastNotified = currentItem;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /** Text size in dp. */
    public void setTextSize(float size) {
        float px = size * getResources().getDisplayMetrics().density;
        paintOuter.setTextSize(px);
        paintCenter.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        paintOuter.setTypeface(typeface);
        paintCenter.setTypeface(typeface);
        requestLayout();
        invalidate();
    }

    public void setTextColorOut(int color) {
        paintOuter.setColor(color);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
        invalidate();
    }

    /** Divider stroke width in px; 0 hides the dividers. */
    public void setDividerWidth(int width) {
        paintDivider.setStrokeWidth(width);
        invalidate();
    }

    /** Row height as a multiple of the text height, kept within 1 to 4. */
    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = Math.max(1f, Math.min(4f, multiplier));
        requestLayout();
        invalidate();
    }

    /** Number of rows shown; an even count gets one more row so the selection sits centred. */
    public void setItemsVisibleCount(int count) {
        // For example, 6 becomes 7 and 0 becomes 1, so the count is always odd and at least 1.
        itemsVisibleCount = Math.max(1, count % 2 == 0 ? count + 1 : count);
        requestLayout();
        invalidate();
    }

    /** Rows fade the further they are from the centre. */
    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    /** Horizontal text offset in px from the centre. */
    public void setTextXOffset(int offset) {
        this.textXOffset = offset;
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clampIndex(int index) {
        int n = count();
        if (n == 0) return 0;
        // Wraps in both directions: index -1 with 5 items gives 4, index 7 gives 2.
        if (cyclic) return ((index % n) + n) % n;
        return Math.max(0, Math.min(n - 1, index));
    }

    private float textHeight() {
        // A fixed two-character sample gives one row height for every item, whatever its text.
        paintCenter.getTextBounds("星期", 0, 2, textBounds);
        return Math.max(1, textBounds.height());
    }

    private float itemHeight() {
        return textHeight() * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for exactly itemsVisibleCount rows plus padding.
        int wanted = (int) Math.ceil(itemHeight() * itemsVisibleCount) + getPaddingTop() + getPaddingBottom();
        int height = resolveSize(wanted, heightMeasureSpec);
        float maxText = 0f;
        for (int i = 0; i < count(); i++) {
            Object item = adapter.getItem(i);
            maxText = Math.max(maxText, paintCenter.measureText(String.valueOf(item)));
        }
        // The width fits the widest item, measured with the centre paint.
        int width = resolveSize((int) Math.ceil(maxText) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /** Moves the wheel by dy px (positive scrolls to later items), clamped at the ends. */
    private void scrollBy(float dy) {
        float h = itemHeight();
        scrollOffset += dy;
        // The cast truncates towards zero, so whole rows are moved out of the offset and a
        // remainder of the same sign stays. With h = 50, an offset of 120 moves 2 rows and keeps
        // 20; an offset of -70 moves 1 row back and keeps -20.
        int steps = (int) (scrollOffset / h);
        if (steps != 0) {
            int target = currentItem + steps;
            scrollOffset -= steps * h;
            if (cyclic) {
                currentItem = clampIndex(target);
            } else if (target < 0 || target > count() - 1) {
                currentItem = clampIndex(target);
                scrollOffset = 0f;
                scroller.forceFinished(true);
            } else {
                currentItem = target;
            }
        }
        // On the first or last item the offset may not point beyond the list, so dragging past an
        // end has no effect.
        if (!cyclic && ((currentItem == 0 && scrollOffset < 0) || (currentItem >= count() - 1 && scrollOffset > 0))) {
            scrollOffset = 0f;
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) return false;
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // If this gesture started a fling, the scroller is running and computeScroll settles when
        // it ends instead.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Keeps a scrolling parent from taking over the vertical drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // A view with no items takes no touches at all.
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            // computeScrollOffset advanced the scroller; only the movement since the last frame is
            // applied.
            scrollBy(y - lastScrollerY);
            lastScrollerY = y;
            if (scroller.isFinished()) {
                settle();
            } else {
                // Schedules the next frame; without it the fling would stop after one step.
                postInvalidateOnAnimation();
            }
        }
    }

    /** Snaps to the nearest row and reports it if it changed. */
    private void settle() {
        float h = itemHeight();
        // Rounds to the nearer row: with h = 50, an offset of 30 moves one row on and an offset of
        // 20 stays.
        if (Math.abs(scrollOffset) > h / 2f) {
            currentItem = clampIndex(currentItem + (scrollOffset > 0 ? 1 : -1));
        }
        scrollOffset = 0f;
        invalidate();
        if (currentItem != lastNotified) {
            lastNotified = currentItem;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(currentItem);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = count();
        float h = itemHeight();
        // Centre of the area inside the padding; the selected row and the dividers are placed
        // around it.
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getWidth() / 2f + textXOffset;
        int half = itemsVisibleCount / 2;
        // The dividers are drawn even when the list is empty.
        if (paintDivider.getStrokeWidth() > 0 && paintDivider.getColor() != Color.TRANSPARENT) {
            canvas.drawLine(0, centerY - h / 2f, getWidth(), centerY - h / 2f, paintDivider);
            canvas.drawLine(0, centerY + h / 2f, getWidth(), centerY + h / 2f, paintDivider);
        }
        if (n == 0) return;
        // Half the text height moves the baseline down so the text sits centred on its row.
        float baselineShift = textHeight() / 2f;
        // One extra row on each side lets rows scrolling in or out be drawn partly.
        for (int i = -half - 1; i <= half + 1; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = clampIndex(index);
            } else if (index < 0 || index >= n) {
                continue;
            }
            // Rows move opposite to the offset, so a positive offset shifts the wheel up towards
            // later items.
            float rowY = centerY + i * h - scrollOffset;
            float distance = Math.abs(rowY - centerY) / h;
            // Rows whose centre is more than half a row outside the visible window are skipped.
            if (distance > half + 0.5f) continue;
            boolean isCenter = distance < 0.5f;
            Paint paint = isCenter ? paintCenter : paintOuter;
            String text = String.valueOf(adapter.getItem(index));
            int alpha = 255;
            if (alphaGradient && !isCenter) {
                // Opacity falls with distance but not below 20%: with 7 rows (half = 3), a row 2
                // rows away gets 255 × 0.5 = 127.
                alpha = (int) (255 * Math.max(0.2f, 1f - distance / (half + 1)));
            }
            int oldAlpha = paint.getAlpha();
            // Taking the minimum keeps any alpha already in the colour; the old value is restored
            // after drawing, since the paints are shared by all rows.
            paint.setAlpha(Math.min(oldAlpha, alpha));
            canvas.drawText(text, centerX - paint.measureText(text) / 2f, rowY + baselineShift, paint);
            paint.setAlpha(oldAlpha);
        }
    }
}
