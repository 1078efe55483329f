// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by a registry): a bar's value.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    public float[] getYVals() {
        return null;
    }

    public boolean isStacked() {
        return false;
    }

    @Override
    public BarEntry copy() {
        return new BarEntry(getX(), getY(), getData());
    }
}
