/*
 * Static one-line wrappers over platform APIs from API level 29: BlendMode constants turned into
 * enum ordinals, PropertyMapper registrations for tint and auto-size text properties, construction
 * of the inspector's UninitializedPropertyMapException, and turning off force dark on a view. The
 * class holds no state and its methods do not depend on one another, so any of them can be called
 * alone. Each property helper returns the id that the given PropertyMapper assigns to the name.
 */
package unnamed;

import android.graphics.BlendMode;
import android.view.View;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

public abstract class ViewInspectionHelpers {
    /**
     * ordinal() is the constant's position in the BlendMode enum declaration, so each blendMode
     * result follows that order and is not a Paint or PorterDuff value.
     */
    public static int blendModeDstIn() {
        return BlendMode.DST_IN.ordinal();
    }

    public static int blendModeSrcOut() {
        return BlendMode.SRC_OUT.ordinal();
    }

    public static int blendModeDstOut() {
        return BlendMode.DST_OUT.ordinal();
    }

    public static int blendModeHue() {
        return BlendMode.HUE.ordinal();
    }

    /**
     * mapObject registers the name as an object-typed property tied to the attribute id; the
     * returned id is the key for writing that property's value later.
     */
    public static int mapBackgroundTint(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("backgroundTint", attributeId);
    }

    /**
     * Only builds the exception; the caller must throw it.
     */
    public static InspectionCompanion.UninitializedPropertyMapException uninitializedPropertyMapException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    /**
     * Passing false keeps this view out of the system's automatic dark-theme conversion.
     */
    public static void disallowForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    public static int blendModeSaturation() {
        return BlendMode.SATURATION.ordinal();
    }

    public static int mapBackgroundTintMode(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("backgroundTintMode", attributeId);
    }

    public static int blendModeSrcAtop() {
        return BlendMode.SRC_ATOP.ordinal();
    }

    public static int blendModeDstAtop() {
        return BlendMode.DST_ATOP.ordinal();
    }

    public static int blendModeXor() {
        return BlendMode.XOR.ordinal();
    }

    public static int blendModePlus() {
        return BlendMode.PLUS.ordinal();
    }

    public static int blendModeColor() {
        return BlendMode.COLOR.ordinal();
    }

    public static int mapDrawableTint(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("drawableTint", attributeId);
    }

    public static int blendModeLuminosity() {
        return BlendMode.LUMINOSITY.ordinal();
    }

    public static int mapDrawableTintMode(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("drawableTintMode", attributeId);
    }

    public static int blendModeDst() {
        return BlendMode.DST.ordinal();
    }

    /**
     * Unlike the tint helpers, this uses mapInt, so the property is registered as int-typed.
     */
    public static int mapAutoSizeMaxTextSize(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("autoSizeMaxTextSize", attributeId);
    }

    public static int blendModeSrcOver() {
        return BlendMode.SRC_OVER.ordinal();
    }

    public static int mapAutoSizeMinTextSize(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("autoSizeMinTextSize", attributeId);
    }

    public static int blendModeSrcIn() {
        return BlendMode.SRC_IN.ordinal();
    }
}
