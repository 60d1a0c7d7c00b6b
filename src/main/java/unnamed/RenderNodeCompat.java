/*
 * Groups one-line static wrappers over two platform APIs: setters on android.graphics.RenderNode,
 * and property registrations on android.view.inspector.PropertyMapper. Each RenderNode wrapper
 * passes its arguments straight through, except those that fix a boolean to false. Each mapping
 * wrapper registers one property name and returns the integer id PropertyMapper assigns to it.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public abstract class RenderNodeCompat {
    public static void setTranslationX(RenderNode renderNode, float f) {
        renderNode.setTranslationX(f);
    }

    public static void setRotationY(RenderNode renderNode, float f) {
        renderNode.setRotationY(f);
    }

    public static void setRotationZ(RenderNode renderNode, float f) {
        renderNode.setRotationZ(f);
    }

    public static void setTranslationY(RenderNode renderNode, float f) {
        renderNode.setTranslationY(f);
    }

    public static int mapBaselineAligned(PropertyMapper propertyMapper) {
        // The caller must keep the returned id to report this property's value later; the
        // attribute id is the platform's own android.R.attr.baselineAligned.
        return propertyMapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
    }

    /**
     * Unlike the fixed mappings, the attribute id here and in mapDividerPadding is supplied by the
     * caller as i.
     */
    public static int mapDivider(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("divider", i);
    }

    public static int mapOrientation(PropertyMapper propertyMapper, IntFunction intFunction) {
        // The IntFunction turns each stored int value into the enum name the inspector shows.
        return propertyMapper.mapIntEnum("orientation", android.R.attr.orientation, intFunction);
    }

    public static RenderNode createRenderNode() {
        // The name is only a label for the node; each call returns a new node.
        return new RenderNode("graphicsLayer");
    }

    public static void disableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }

    public static void setRotationX(RenderNode renderNode, float f) {
        renderNode.setRotationX(f);
    }

    public static void setAmbientShadowColor(RenderNode renderNode, int i) {
        renderNode.setAmbientShadowColor(i);
    }

    /**
     * Arguments are left, top, right and bottom in pixels, so width is i3 minus i. For example,
     * 10, 20, 110, 70 gives a node 100 wide and 50 tall.
     */
    public static void setPosition(RenderNode renderNode, int i, int i2, int i3, int i4) {
        renderNode.setPosition(i, i2, i3, i4);
    }

    public static void disableCompositingLayer(RenderNode renderNode, Paint paint) {
        // Turns the compositing layer off; the paint is forwarded as given.
        renderNode.setUseCompositingLayer(false, paint);
    }

    public static int mapBaselineAlignedChildIndex(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("baselineAlignedChildIndex", android.R.attr.baselineAlignedChildIndex);
    }

    public static int mapDividerPadding(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("dividerPadding", i);
    }

    public static void resetPivot(RenderNode renderNode) {
        renderNode.resetPivot();
    }

    public static void setPivotX(RenderNode renderNode, float f) {
        renderNode.setPivotX(f);
    }

    public static void setSpotShadowColor(RenderNode renderNode, int i) {
        renderNode.setSpotShadowColor(i);
    }

    public static int mapGravity(PropertyMapper propertyMapper) {
        return propertyMapper.mapGravity("gravity", android.R.attr.gravity);
    }

    public static void disableClipToBounds(RenderNode renderNode) {
        renderNode.setClipToBounds(false);
    }

    public static void setPivotY(RenderNode renderNode, float f) {
        renderNode.setPivotY(f);
    }

    public static int mapWeightSum(PropertyMapper propertyMapper) {
        return propertyMapper.mapFloat("weightSum", android.R.attr.weightSum);
    }

    public static void setCameraDistance(RenderNode renderNode, float f) {
        renderNode.setCameraDistance(f);
    }

    public static void setElevation(RenderNode renderNode, float f) {
        renderNode.setElevation(f);
    }
}
