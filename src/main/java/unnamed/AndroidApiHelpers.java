/*
 * Static one-line wrappers over framework calls: they register inspectable view properties with a
 * PropertyMapper, create a RenderNode and a WindowInsets.Builder, set fields on a
 * ShortcutInfo.Builder, and shift a RenderNode. Each method passes its arguments straight through
 * and keeps no state, so calls can be made in any order.
 */
package unnamed;

import android.app.Person;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.graphics.RenderNode;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

public abstract class AndroidApiHelpers {
    public static int mapImeOptions(PropertyMapper propertyMapper) {
        // Returns the property ID that the mapper assigns. The framework imeOptions attribute ID
        // links the name to its XML attribute.
        return propertyMapper.mapInt("imeOptions", android.R.attr.imeOptions);
    }

    public static int mapIconifiedByDefault(PropertyMapper propertyMapper, int i) {
        // Unlike mapImeOptions, the attribute ID comes from the caller as i rather than from a
        // framework constant.
        return propertyMapper.mapBoolean("iconifiedByDefault", i);
    }

    public static RenderNode createComposeRenderNode() {
        // "Compose" is only the debug name of the new node; each call returns a fresh, unattached
        // node.
        return new RenderNode("Compose");
    }

    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void setShortcutLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    public static void setShortcutLongLived(ShortcutInfo.Builder builder, boolean z) {
        builder.setLongLived(z);
    }

    public static void setShortcutPersons(ShortcutInfo.Builder builder, Person[] personArr) {
        builder.setPersons(personArr);
    }

    public static void offsetRenderNodeLeftRight(RenderNode renderNode, int i) {
        // Shifts the node horizontally by i pixels, and a negative i moves it left; the vertical
        // twin is offsetRenderNodeTopBottom.
        renderNode.offsetLeftAndRight(i);
    }

    public static int mapMaxWidth(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("maxWidth", android.R.attr.maxWidth);
    }

    public static int mapQueryHint(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("queryHint", i);
    }

    public static void offsetRenderNodeTopBottom(RenderNode renderNode, int i) {
        renderNode.offsetTopAndBottom(i);
    }
}
