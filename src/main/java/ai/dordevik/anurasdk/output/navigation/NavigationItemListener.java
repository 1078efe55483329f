/*
 * Connects a NavigationView's menu to a NavController. Selecting an item asks NavigationUI to
 * navigate to the matching destination, and a successful navigation dismisses the container
 * showing the view.
 */
package ai.dordevik.anurasdk.output.navigation;

import android.view.MenuItem;
import android.view.ViewParent;

import androidx.customview.widget.Openable;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;

public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final NavController navController;
    public final NavigationView navigationView;
    public final boolean popBack;

    /**
     * popBack is forwarded unchanged to onNavDestinationSelected on every selection.
     */
    public NavigationItemListener(NavigationView navigationView, NavController navController, boolean popBack) {
        this.navController = navController;
        this.popBack = popBack;
        this.navigationView = navigationView;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // The boolean result goes back to the NavigationView unchanged. A handled selection
        // closes the drawer holding the view, or hides the bottom sheet it sits in.
        boolean handled = NavigationUI.onNavDestinationSelected(item, navController, popBack);
        // When navigation fails, the container is left as it is and false is returned.
        if (handled) {
            ViewParent parent = navigationView.getParent();
            // Only the direct parent is checked for Openable, as a DrawerLayout is. An Openable
            // further up the hierarchy is not closed.
            if (parent instanceof Openable) {
                ((Openable) parent).close();
            } else {
                // A null result means no bottom sheet behavior was found for the view, and then
                // nothing is dismissed.
                BottomSheetBehavior<?> behavior = NavigationUI.findBottomSheetBehavior(navigationView);
                if (behavior != null) {
                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
        }
        return handled;
    }
}
