package ai.dordevik.anurasdk.output.navigation;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;

/**
 * Passes menu selections from a NavigationView to NavigationUI, using the controller and popBack
 * flag fixed at construction.
 */
public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final NavController navController;
    public final NavigationView navigationView;
    public final boolean popBack;

    public NavigationItemListener(NavigationView navigationView, NavController navController, boolean popBack) {
        this.navController = navController;
        this.popBack = popBack;
        this.navigationView = navigationView;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // The boolean result goes back to the NavigationView unchanged.
        return NavigationUI.I1(navController, popBack, navigationView, item);
    }
}
