/*
 * A touch listener with no state that forwards every event to the static SearchView.I11. It
 * returns that result as whether the touch was consumed.
 */
package ai.dordevik.anurasdk.output.search;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchTouchListener implements View.OnTouchListener {

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return SearchView.I11(view, motionEvent);
    }
}
