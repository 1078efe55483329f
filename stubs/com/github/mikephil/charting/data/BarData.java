// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by a registry): the data of a bar chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    private float mBarWidth = 0.85f;

    public BarData() {
        super();
    }

    public BarData(IBarDataSet... dataSets) {
        super(dataSets);
    }

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public float getBarWidth() {
        return mBarWidth;
    }
}
