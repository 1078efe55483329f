/*
 * Routes a click to one of three static SearchView methods, passing the SearchView given at
 * construction and the clicked view. The type, fixed when the listener is built, picks the method.
 */
package ai.dordevik.anurasdk.output.search;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchClickListener implements View.OnClickListener {

    public final int type;

    public final SearchView searchView;

    public SearchClickListener(SearchView searchView, int i) {
        this.type = i;
        this.searchView = searchView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Types other than 0 and 1 use l1.
        switch (this.type) {
            case 0:
                SearchView.I(this.searchView, view);
                return;
            case 1:
                SearchView.I1I(this.searchView, view);
                return;
            default:
                SearchView.l1(this.searchView, view);
                return;
        }
    }
}
