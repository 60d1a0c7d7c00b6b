/*
 * Click listener that passes a stored NavController and AppBarConfiguration, plus the clicked
 * view, to one of two NavigationUI handlers chosen by variant.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

public final class NavigationClickListener implements View.OnClickListener {
    public final int variant;
    public final NavController navController;
    public final AppBarConfiguration configuration;

    public NavigationClickListener(NavController navController, AppBarConfiguration appBarConfiguration, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.configuration = appBarConfiguration;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        AppBarConfiguration configuration = this.configuration;
        NavController navController = this.navController;
        // Variant 0 calls NavigationUI.d, and any other value calls NavigationUI.f. Both receive
        // the controller, configuration and view in the same order.
        switch (variant) {
            case 0:
                NavigationUI.d(navController, configuration, view);
                return;
            default:
                NavigationUI.f(navController, configuration, view);
                return;
        }
    }
}
