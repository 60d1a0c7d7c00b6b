/*
 * Stateless listener handing each clicked view to EditProfileFragment.handleViewClick; because it
 * holds no state, one instance can serve many views.
 */
package unnamed;

import android.view.View;

import com.briritia.app.ui.fragment.java.EditProfileFragment;

public final class EditProfileClickListener2 implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditProfileFragment.handleViewClick(view);
    }
}
