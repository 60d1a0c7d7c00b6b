/*
 * Stateless listener that forwards every checked-state change, with the button and its new state,
 * to SettingsFragment's static handler; no fragment instance is held.
 */
package unnamed;

import android.widget.CompoundButton;

import com.briritia.app.ui.fragment.java.SettingsFragment;

public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        SettingsFragment.handleCheckedChange(button, checked);
    }
}
