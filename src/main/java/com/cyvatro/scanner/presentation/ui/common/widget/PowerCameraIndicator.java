/*
 * Horizontal tab strip that builds one TextView per Tab and lays them out with the tab at
 * currentIndex centred. It moves between tabs by animating the strip's scroll offset with a
 * Scroller instead of laying out again. A tap on a tab, or a horizontal swipe of more than 50 px
 * to a neighbour, goes through selectTab, which restyles the old and new tab and starts the
 * scroll. computeScroll advances the animation on each draw and, once the scroller is idle, passes
 * the chosen index to the fragment reached through the listener. The tabs list and the children
 * share indices.
 */
package com.cyvatro.scanner.presentation.ui.common.widget;

import ai.dordevik.anurasdk.output.callbacks3.CameraPermissionResultCallback;
import ai.dordevik.anurasdk.output.clicks.ActionClickListener;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.PictureTakeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 按钮选择显示器
 */
public class PowerCameraIndicator extends LinearLayout {
    //存放tab的集合
    public final ArrayList<Tab> tabs = new ArrayList<>();
    /**
     * Drives the scroll animation; selectTab calls startScroll on it and computeScroll polls it.
     */
    public final Scroller scroller;
    /**
     * Index of the selected tab in both the children and tabs. It changes as soon as a scroll
     * starts, before the animation ends.
     */
    public int currentIndex;
    public static final int defaultIndex = 0;
    /**
     * Length of the scroll animation in milliseconds, as Scroller.startScroll takes it.
     */
    public int duration = 300;
    /**
     * The three selected-background options are applied in this order in applySelectedStyle, so a
     * later one that is set overrides an earlier one. A non-zero resource id wins over a colour,
     * and a colour wins over a drawable.
     */
    public Drawable selectedBackgroundDrawable;
    public int selectedBackgroundColor;
    public int selectedBackgroundResId;
    /**
     * -1 as an ARGB colour int is opaque white, so both text colours default to white.
     */
    public int selectedTextColor = -1;
    public int normalTextColor = -1;
    /**
     * True from the start of a selectTab scroll until computeScroll finds the Scroller finished;
     * any selection made in between is ignored.
     */
    public boolean scrolling = false;
    /**
     * Counts onLayout passes. After the first pass, onLayout returns at once, including after
     * setTabs replaces the tabs, and tabs are moved only by scrolling.
     */
    public int layoutCount = 0;
    /**
     * X position of the last ACTION_DOWN. Both onInterceptTouchEvent and onTouchEvent write it,
     * and both compare against it on ACTION_UP.
     */
    public float touchDownX = 0;
    /**
     * Stays true until computeScroll first finds the Scroller idle, which can happen on a draw
     * before any selection; that pass sends no report.
     */
    public boolean initialScroll = true;
    public OnSelectedChangedListener listener;

    public PowerCameraIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        scroller = new Scroller(context);
    }

    /**
     * Returns the margins as Integers in the order left, top, right, bottom, so index 0 is the
     * left margin and index 2 the right. The child's layout params must be LinearLayout params.
     */
    public static ArrayList getMargins(View view) {
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        ArrayList arrayList = new ArrayList();
        arrayList.add(params.leftMargin);
        arrayList.add(params.topMargin);
        arrayList.add(params.rightMargin);
        arrayList.add(params.bottomMargin);
        return arrayList;
    }

    /**
     * Rounds half up: 5 dp at density 1.5 gives 7.5 + 0.5 = 8 px.
     */
    public static int dpToPx(Context ctx, float dp) {
        float density = ctx.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public final void applySelectedStyle(TextView child) {
        child.setTextColor(this.selectedTextColor);
        child.setTypeface(Typeface.DEFAULT_BOLD);
        if (selectedBackgroundDrawable != null) {
            child.setBackground(selectedBackgroundDrawable);
        }
        if (selectedBackgroundColor != 0) {
            child.setBackgroundColor(selectedBackgroundColor);
        }
        if (selectedBackgroundResId != 0) {
            child.setBackgroundResource(selectedBackgroundResId);
        }
    }

    /**
     * Finds the view's child index. Reselecting the current tab, or any selection while a scroll
     * is running, does nothing.
     */
    public final void selectTab(View view) {
        for (int i = 0; i < getChildCount(); i++) {
            if (view == getChildAt(i)) {
                //如果是重复点击已经选择过的tab则不理睬
                if (i == currentIndex) {
                    return;
                }
                //左边的
                if (i < currentIndex) {
                    if (scrolling) {
                        return;
                    }
                    scrolling = true;
                    int p1 = getChildAt(currentIndex).getLeft() - view.getLeft();//两者之间的距离
                    int p2 = (getChildAt(currentIndex).getMeasuredWidth() - view.getMeasuredWidth()) / 2;//提供一份左边的距离
                    // p1 + p2 is the distance between the two tabs' centres. Example: the current
                    // tab at left 300, width 100 (centre 350), and the target at left 150, width
                    // 60 (centre 180), give 150 + 20 = 170. Scrolling by -170 brings the target's
                    // centre to where the old centre was. Integer halving drops an odd pixel.
                    int scrollX = p1 + p2;
                    scroller.startScroll(getScrollX(), 0, -scrollX, 0, duration);//滚动到这个scroll位置
                    // Styles are updated before setCurrentIndex because updateTabStyles needs the
                    // old index.
                    updateTabStyles(currentIndex, i);
                    setCurrentIndex(i);
                    invalidate();
                } else {
                    if (scrolling) {
                        return;
                    }
                    scrolling = true;
                    int p1 = view.getLeft() - getChildAt(currentIndex).getLeft();//两者之间的距离
                    int p2 = (view.getMeasuredWidth() - getChildAt(currentIndex).getMeasuredWidth()) / 2;//提供一份左边的距离
                    int scrollX = p1 + p2;
                    // The same centre distance taken the other way, so the offset is positive and
                    // the content moves left.
                    scroller.startScroll(getScrollX(), 0, scrollX, 0, duration);
                    updateTabStyles(currentIndex, i);
                    setCurrentIndex(i);
                    invalidate();
                }
            }
        }
    }

    /**
     * getChildAt returns null for an index out of range, and the null checks skip that case. The
     * old tab also loses any selected background.
     */
    public final void updateTabStyles(int prevIndex, int currIndex) {
        TextView prev = (TextView) getChildAt(prevIndex);
        if (prev != null) {
            prev.setTextColor(this.normalTextColor);
            prev.setTypeface(Typeface.DEFAULT);
            prev.setBackground(null);
        }
        //设置新选中的
        TextView curr = (TextView) getChildAt(currIndex);
        if (curr != null) {
            applySelectedStyle(curr);
        }
    }

    @Override
    public final void computeScroll() {

        // computeScrollOffset returns true while the animation runs. Each step moves the scroll
        // position and invalidates, so the next draw calls this method again.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        } else {
            // Reached on any draw while no animation runs. After the first pass, the fragment is
            // told the current index on every such call, not only after a change.
            scrolling = false;
            OnSelectedChangedListener original = listener;
            // The first finished scroll is skipped; later ones report the selected tab
            if (original != null && !initialScroll) {
                int index2 = this.currentIndex;
                Tab info = (Tab) tabs.get(index2);
                // Map the selected tab to the fragment's menu id
                PictureTakeFragment fragment = (PictureTakeFragment) ((CameraPermissionResultCallback) original).getFragment();
                // Index 0 maps to 7, 1 to 6, 2 to 10, 3 to 9, 4 to 8, and any other index to 11.
                fragment.setMenuId(index2 != 0 ? index2 != 1 ? index2 != 2 ? index2 != 3 ? index2 != 4 ? 11 : 8 : 9 : 10 : 6 : 7);
            }
            initialScroll = false;
        }
        super.computeScroll();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public int getTabSize() {
        return tabs.size();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // This method sees events before a child tab handles the click, so recording the down
        // position here lets a swipe that starts on a tab still be measured.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = ev.getX();
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            float x = ev.getX();
            // More than 50 px of horizontal travel counts as a swipe and is handed straight to
            // onTouchEvent; shorter moves are treated as taps.
            boolean b = Math.abs(touchDownX - x) > 50.0F;
            if (b) {
                onTouchEvent(ev);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layoutCount > 0) {
            //防止重复摆放 （当前标签的位置是不变的）
            return;
        }
        layoutCount++;
        int childCount = getChildCount();
        int totalWidth = 0;
        // Sums the width of every tab left of the current one, margins included, so tab 0 can be
        // placed that far left of the centred current tab.
        for (int i = 0; i < currentIndex; i++) {
            View view = getChildAt(i);
            totalWidth += ((view.getMeasuredWidth() + ((Integer) getMargins(view).get(0)) + ((Integer) getMargins(view).get(2))));
        }
        //循环摆放所有tab
        for (int i = 0; i < childCount; i++) {
            //一个tab
            View v = getChildAt(i);
            int left = 0;
            if (i != 0) {
                // Each later tab starts at the previous tab's right edge plus that tab's right
                // margin and this tab's own left margin.
                left = getChildAt(i - 1).getRight() + (Integer) getMargins(getChildAt(i - 1)).get(2) + (Integer) getMargins(v).get(0);
            } else {
                // Example: a width of 1080, a current tab 120 px wide and 200 px of tabs before
                // it. The current tab's target left is 480, so tab 0 starts at 280 and, with equal
                // margins as setTabs gives, the current tab lands at 480.
                int offsetLeft = (getWidth() - getChildAt(currentIndex).getMeasuredWidth()) / 2;
                left = offsetLeft - totalWidth;
            }
            // Every tab is placed at paddingTop with its measured size.
            v.layout(left, getPaddingTop(), left + v.getMeasuredWidth(), getPaddingTop() + v.getMeasuredHeight());
        }
        //设置默认tab的选中样式
        applySelectedStyle((TextView) getChildAt(currentIndex));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int wSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int hSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // Child sizes are measured first so the branches below can sum them. The summed widths
        // leave out margins and padding: under AT_MOST, children 100, 80 and 90 px wide give a
        // width of 270.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();
        if (childCount == 0) {
            //没有tab
            this.setMeasuredDimension(0, 0);
        } else if (wSpecMode == MeasureSpec.AT_MOST && hSpecMode == MeasureSpec.AT_MOST) {
            //父控件给的值只是最大值
            int totalWidth = 0;
            int maxHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View v = getChildAt(i);
                totalWidth += v.getMeasuredWidth();
                // Height is the tallest child plus top and bottom padding.
                maxHeight = Math.max(maxHeight, (v.getMeasuredHeight() + getPaddingTop() + getPaddingBottom()));
            }
            this.setMeasuredDimension(totalWidth, maxHeight);
        } else if (wSpecMode == MeasureSpec.AT_MOST) {
            //宽=总宽=所有孩子的宽的总和
            int totalWidth = 0;
            for (int i = 0; i < getChildCount(); i++) {
                totalWidth += getChildAt(i).getMeasuredWidth();
            }
            this.setMeasuredDimension(totalWidth, hSpecSize);
        } else if (hSpecMode == MeasureSpec.AT_MOST) {
            //高=孩子的高+上下padding
            int maxHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                maxHeight = Math.max(maxHeight, (getChildAt(i).getMeasuredHeight() + getPaddingTop() + getPaddingBottom()));
            }
            this.setMeasuredDimension(wSpecSize, maxHeight);
        } else {
            // EXACTLY and UNSPECIFIED both take the spec sizes as given.
            this.setMeasuredDimension(wSpecSize, hSpecSize);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {//重写触摸
        // Returning true for every event keeps this view as the touch target, so ACTION_UP arrives
        // after its ACTION_DOWN.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX();

            float p1 = x - this.touchDownX;
            // A drag of more than 50 px to the right selects the previous tab, and a drag to the
            // left selects the next. Each needs a tab on that side, and only one of the two can
            // hold for a given up event.
            if (p1 > 50.0F && this.currentIndex > 0 && this.currentIndex - 1 >= 0) {
                selectTab(getChildAt(this.currentIndex - 1));
            }

            float p2 = this.touchDownX - x;
            if (p2 > 50.0F && this.currentIndex < getChildCount() - 1 && this.currentIndex + 1 < this.getTabSize()) {
                selectTab(getChildAt(this.currentIndex + 1));
            }
        }

        return true;
    }

    /**
     * Only stores the index. Before the first layout it picks the tab that starts centred and
     * styled; afterwards it neither restyles nor scrolls.
     */
    public void setCurrentIndex(int index) {
        currentIndex = index;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Used for new tabs in setTabs and for any tab that loses selection.
     */
    public void setNormalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
    }

    public void setOnSelectedChangedListener(OnSelectedChangedListener listener) {
        // Null is ignored, so an installed listener cannot be cleared here.
        if (listener != null) {
            this.listener = listener;
        }
    }

    /**
     * Read by applySelectedStyle, so it affects only tabs selected after this call.
     */
    public void setSelectedTextBackgroundColor(int selectedBackgroundColor) {
        this.selectedBackgroundColor = selectedBackgroundColor;
    }

    public void setSelectedTextBackgroundDrawable(Drawable selectedBackgroundDrawable) {
        this.selectedBackgroundDrawable = selectedBackgroundDrawable;
    }

    public void setSelectedTextBackgroundResources(int selectedBackgroundResId) {
        this.selectedBackgroundResId = selectedBackgroundResId;
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    public void setTabs(List<? extends Tab> list) {
        //重置tab集合
        this.tabs.clear();
        this.tabs.addAll(list);
        if (this.getChildCount() > 0) {
            //变了，移除再添加tab容器
            this.removeAllViews();
        }
        for (int i = 0; i < list.size(); i++) {
            //创建tab
            Tab tab = (Tab) list.get(i);
            TextView text = new TextView(this.getContext());
            text.setText(tab.getText());
            text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0F);
            text.setTextColor(this.normalTextColor);
            // Padding is 5 dp left and right and 2 dp top and bottom. The 15 dp margins on each
            // side feed the spacing used in onLayout and selectTab.
            int paddingV = dpToPx(this.getContext(), 2.0F);
            int paddingH = dpToPx(this.getContext(), 5.0F);
            text.setPadding(paddingH, paddingV, paddingH, paddingV);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.rightMargin = dpToPx(this.getContext(), 15.0F);
            lp.leftMargin = dpToPx(this.getContext(), 15.0F);
            text.setLayoutParams(lp);
            text.setOnClickListener(new ActionClickListener(this, 16));
            this.addView(text);
        }
    }

    //构造 tab
    public interface Tab {

        /**
         * Label text shown on this tab's TextView.
         */
        String getText();

    }

    /**
     * Declares no methods. computeScroll casts the listener to CameraPermissionResultCallback,
     * so any other implementation fails there.
     */
    public interface OnSelectedChangedListener {


    }

}
