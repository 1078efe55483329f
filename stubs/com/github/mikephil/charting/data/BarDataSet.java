// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by a registry): bars' entries and drawing settings.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private int mBarShadowColor = Color.rgb(215, 215, 215);
    private float mBarBorderWidth = 0f;
    private int mBarBorderColor = Color.BLACK;
    private int mHighLightAlpha = 120;
    private int mHighLightColor = Color.rgb(0, 0, 0);

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    /** Same as the two-argument form with an empty label. */
    public BarDataSet(List<BarEntry> entries) {
        this(entries, "");
    }

    /**
     * Always false here, and getStackSize below always returns 1, even when entries hold several y
     * values; the library works out both from the entries' y-value arrays.
     */
    @Override
    public boolean isStacked() {
        return false;
    }

    @Override
    public int getStackSize() {
        return 1;
    }

    public void setBarShadowColor(int color) {
        mBarShadowColor = color;
    }

    @Override
    public int getBarShadowColor() {
        return mBarShadowColor;
    }

    public void setBarBorderWidth(float width) {
        mBarBorderWidth = width;
    }

    @Override
    public float getBarBorderWidth() {
        return mBarBorderWidth;
    }

    public void setBarBorderColor(int color) {
        mBarBorderColor = color;
    }

    @Override
    public int getBarBorderColor() {
        return mBarBorderColor;
    }

    public void setHighLightAlpha(int alpha) {
        mHighLightAlpha = alpha;
    }

    @Override
    public int getHighLightAlpha() {
        return mHighLightAlpha;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    @Override
    public int getHighLightColor() {
        return mHighLightColor;
    }
}
