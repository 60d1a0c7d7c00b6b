/*
 * Forwards each NavController destination change to a static handler on one of two activity
 * classes. The integer kind, fixed at construction, picks the class.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.briritia.app.ui.activity.AuthenticationActivity;
import com.briritia.app.ui.activity.BaseActivity;
import com.briritia.app.ui.activity.MainActivity;

public final class ActivityDestinationListener implements NavController.OnDestinationChangedListener {
   public final BaseActivity activity;
   /**
    * Kind 0 selects AuthenticationActivity. Every other value selects MainActivity.
    */
   public final int kind;

   public ActivityDestinationListener(BaseActivity activity, int i) {
      this.kind = i;
      this.activity = activity;
   }

   @Override // androidx.navigation.NavController.OnDestinationChangedListener
   public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
      switch (kind) {
         case 0:
            AuthenticationActivity.onDestinationChanged((AuthenticationActivity) this.activity, navController, navDestination, bundle);
            break;
         // The activity is cast only when a change arrives, so an activity of the wrong class
         // throws ClassCastException at that point, not in the constructor.
         default:
            MainActivity.onDestinationChanged((MainActivity) this.activity, navController, navDestination, bundle);
            break;
      }
   }
}
