/*
 * Package-private TapTargetView listener that overrides none of its inherited callbacks.
 */
package com.briritia.app.util;

import com.getkeepsafe.taptargetview.TapTargetView;

class UiHelperTapListener extends TapTargetView.Listener {
}
