// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by a registry): the legend (not drawn by the stand-in).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
