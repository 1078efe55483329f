/*
 * Click listener that navigates up through a NavController using the given AppBarConfiguration, as
 * for a toolbar's navigation button.
 */
package ai.dordevik.anurasdk.output.navigation;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

public final class NavigationClickListener implements View.OnClickListener {
    public final AppBarConfiguration appBarConfig;
    public final int mode;
    public final NavController navController;

    public NavigationClickListener(NavController navController, AppBarConfiguration appBarConfiguration, int mode) {
        this.mode = mode;
        this.navController = navController;
        this.appBarConfig = appBarConfiguration;
    }

    @Override
    public final void onClick(View view) {
        int currentMode = this.mode;
        // Both branches make the same navigateUp call, so mode does not change behaviour. The
        // boolean that navigateUp returns is discarded.
        if (currentMode == 0) {
            NavigationUI.navigateUp(navController, appBarConfig);
        } else {
            NavigationUI.navigateUp(navController, appBarConfig);
        }
    }
}
