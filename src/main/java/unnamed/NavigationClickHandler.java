/*
 * Implements two unrelated callbacks with the same three fields, filled by whichever constructor
 * is used. The Context/Intent constructor serves then(), which passes them with the flag and the
 * finished task to FcmBroadcastProcessor.a; the NavigationView/NavController constructor serves
 * onNavigationItemSelected, which hands them to NavigationUI.c. Calling the callback that does not
 * match the constructor fails with ClassCastException on the first cast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FcmBroadcastProcessor;

public final class NavigationClickHandler implements Continuation, NavigationView.OnNavigationItemSelectedListener {
    public final Object source;
    public final boolean flag;
    public final Object target;

    public NavigationClickHandler(Context context, Intent intent, boolean z) {
        this.source = context;
        this.flag = z;
        this.target = intent;
    }

    @Override // com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        NavController navController = (NavController) this.source;
        NavigationView navigationView = (NavigationView) this.target;
        return NavigationUI.c(navController, this.flag, navigationView, menuItem);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        return FcmBroadcastProcessor.a((Context) this.source, (Intent) this.target, this.flag, task);
    }

    /**
     * Stores the controller in source and the view in target, the reverse of the argument order.
     */
    public NavigationClickHandler(NavigationView navigationView, NavController navController, boolean z) {
        this.source = navController;
        this.flag = z;
        this.target = navigationView;
    }
}
