/*
 * Holds the arguments for one of two deferred jobs in shared untyped fields and runs the job that
 * the chosen constructor implies. The first constructor stores a VideoInput, two ints, an Activity
 * and a Uri with type 0. The second stores two ints, span metrics, a RecyclerView and a child view
 * with type 1. run casts the fields back to the types its branch expects, so the field pairing in
 * each constructor must stay in step with the switch.
 */
package ai.dordevik.anurasdk.output.video;

import android.app.Activity;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.mediapipe.solutioncore.VideoInput;
import com.cyvatro.pay.ui.VipFeatureGridItemLayout;

public final class VideoInputLauncher implements Runnable {

    // 0 starts the video input, any other value applies grid span metrics.
    public final int type;
    public final int firstValue;
    public final int secondValue;
    public final Object owner;
    /**
     * Typed as KeyEvent.Callback because Activity and View, and so RecyclerView, both implement
     * it, which lets one field hold either host.
     */
    public final KeyEvent.Callback host;
    public final Object target;

    public VideoInputLauncher(VideoInput videoInput, int i, int i2, Activity activity, Uri uri) {
        this.type = 0;
        this.owner = videoInput;
        this.firstValue = i;
        this.secondValue = i2;
        this.host = activity;
        this.target = uri;
    }

    public VideoInputLauncher(int i, int i2, VipFeatureGridItemLayout.SpanMetrics spanMetrics, RecyclerView recyclerView, View view) {
        this.type = 1;
        this.firstValue = i;
        this.secondValue = i2;
        this.owner = spanMetrics;
        this.host = recyclerView;
        this.target = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // Type 0 was MediaPipe's VideoInput start, built on its private members; it is
                // left to the library.
                return;
            default:
                VipFeatureGridItemLayout.SpanMetrics spanMetrics = (VipFeatureGridItemLayout.SpanMetrics) this.owner;
                int i = this.firstValue;
                int i2 = this.secondValue;
                RecyclerView parent = (RecyclerView) this.host;
                View child = (View) this.target;
                VipFeatureGridItemLayout.applyGridItemLayout(i, i2, spanMetrics, parent, child);
                return;
        }
    }
}
