/*
 * Lets one object serve as both the AndroidX insets listener and Material's padding-aware insets
 * listener for a SearchView. Each callback forwards straight to a static SearchView method with
 * the bound search view and returns that method's result unchanged.
 */
package ai.dordevik.anurasdk.output.search;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

public final class SearchInsetsListener implements ViewUtils.OnApplyWindowInsetsListener, OnApplyWindowInsetsListener {
    public final SearchView searchView;

    public SearchInsetsListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return SearchView.ll(this.searchView, view, windowInsetsCompat);
    }

    @Override // com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        return SearchView.lI(this.searchView, view, windowInsetsCompat, relativePadding);
    }
}
