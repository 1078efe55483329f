/*
 * Defers one of four actions on a SearchView as a Runnable: two static SearchView methods, show(),
 * or requestFocusAndShowKeyboardIfNeeded(). The type picks the action when the task is built.
 */
package ai.dordevik.anurasdk.output.search;

import com.google.android.material.search.SearchView;

public final class SearchRunnable implements Runnable {

    public final int type;

    public final SearchView searchView;

    public SearchRunnable(SearchView searchView, int i) {
        this.type = i;
        this.searchView = searchView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any type above 2, not just 3, requests focus.
        switch (this.type) {
            case 0:
                SearchView.Il(this.searchView);
                return;
            case 1:
                this.searchView.show();
                return;
            case 2:
                SearchView.II(this.searchView);
                return;
            default:
                this.searchView.requestFocusAndShowKeyboardIfNeeded();
                return;
        }
    }
}
