/*
 * Thin static wrappers over three platform APIs: the notification delegate of a
 * NotificationManager, the compositing-layer switch of a RenderNode, and property-id lookups on a
 * view inspector PropertyMapper. Each method forwards exactly one call with fixed names or flags,
 * so callers need not reference those APIs themselves.
 */
package unnamed;

import android.app.NotificationManager;
import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public abstract class ApiHelper2 {
    public static void clearNotificationDelegate(NotificationManager manager) {
        // The String cast picks the overload, and null means no delegate package is set.
        manager.setNotificationDelegate((String)null);
    }

    public static void disableCompositingLayer(RenderNode node) {
        // The null second argument means no paint is given for the layer.
        node.setUseCompositingLayer(false, null);
    }

    public static void enableCompositingLayer(RenderNode node) {
        node.setUseCompositingLayer(true, null);
    }

    public static int readIconPadding(PropertyMapper mapper, int id) {
        return mapper.mapInt("iconPadding", id);
    }

    public static int readMeasureWithLargestChild(PropertyMapper mapper, int id) {
        // PropertyMapper map methods return the property id, which is why this boolean property
        // still yields an int.
        return mapper.mapBoolean("measureWithLargestChild", id);
    }

    public static int readShowDividers(PropertyMapper mapper, int id, IntFunction mapping) {
        // The mapping turns the stored int flags into the flag names the inspector shows.
        return mapper.mapIntFlag("showDividers", id, mapping);
    }

    public static void setGmsNotificationDelegate(NotificationManager manager) {
        manager.setNotificationDelegate("com.google.android.gms");
    }
}
