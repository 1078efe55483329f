/*
 * Runnable holding one View. Mode 0 passes it to the static BottomAppBar.I, and any other mode
 * passes it to DateSelector.IIll.
 */
package ai.dordevik.anurasdk.output.view;

import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.datepicker.DateSelector;

public final class ViewTaskRunnable implements Runnable {
    public final int mode;
    public final View view;

    /**
     * The mode comes before the view here, unlike most constructors in these classes, so swapping
     * the arguments does not compile.
     */
    public ViewTaskRunnable(int i, View view) {
        this.mode = i;
        this.view = view;
    }

    @Override
    public final void run() {
        int i = this.mode;
        View view = this.view;
        switch (i) {
            case 0:
                BottomAppBar.I(view);
                return;
            default:
                DateSelector.IIll(view);
                return;
        }
    }
}
