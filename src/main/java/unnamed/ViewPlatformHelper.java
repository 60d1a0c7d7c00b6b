/*
 * Gathers static wrappers around newer Android platform calls. They register tint and auto-size
 * properties with a view inspector PropertyMapper, build blend-mode color filters, position a
 * RenderNode, save CoordinatorLayout styleable attribute data, bind a service with an executor and
 * clear a canvas. Each method forwards its arguments in one call and keeps no state, so those API
 * references stay in one place.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Canvas;
import android.graphics.RenderNode;
import android.util.AttributeSet;
import android.view.inspector.PropertyMapper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.concurrent.Executor;
import java.util.function.IntFunction;

public abstract class ViewPlatformHelper {
    public static int mapCheckMarkTint(PropertyMapper propertyMapper, int attrId) {
        // Returns the property id the mapper assigns, which the caller keeps to write the value
        // when properties are read.
        return propertyMapper.mapObject("checkMarkTint", attrId);
    }

    public static int mapCheckMarkTintMode(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapObject("checkMarkTintMode", attrId);
    }

    public static int mapTint(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapObject("tint", attrId);
    }

    public static int mapTintMode(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapObject("tintMode", attrId);
    }

    public static int mapAutoSizeStepGranularity(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapInt("autoSizeStepGranularity", attrId);
    }

    public static int mapAutoSizeTextType(PropertyMapper propertyMapper, int attrId, IntFunction mapper) {
        // The IntFunction turns the stored int into the enum name the inspector shows.
        return propertyMapper.mapIntEnum("autoSizeTextType", attrId, mapper);
    }

    public static BlendModeColorFilter createBlendModeColorFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }

    public static void noOp() {
    }

    public static void setRenderNodePosition(RenderNode renderNode, int width, int height) {
        // The node is anchored at the origin, so its bounds run from 0,0 to width,height; for
        // example 200 and 100 give a 200 by 100 area.
        renderNode.setPosition(0, 0, width, height);
    }

    public static void saveStyleableAttributesOffset(CoordinatorLayout coordinatorLayout, Context context, int[] attrs, AttributeSet attrSet, TypedArray ta, int defStyleRes) {
        // This variant fixes defStyleAttr at 0 and passes defStyleRes; the indexed variant below
        // does the opposite.
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attrSet, ta, 0, defStyleRes);
    }

    public static boolean bindServiceWithExecutor(Context context, Intent intent, ServiceConnection conn, int flags, Executor executor) {
        // The platform overload takes flags before the executor and the connection, so the
        // argument order differs from the wrapper's own parameters.
        return context.bindService(intent, flags, executor, conn);
    }

    public static int mapButtonTint(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapObject("buttonTint", attrId);
    }

    public static void saveStyleableAttributesIndexed(CoordinatorLayout coordinatorLayout, Context context, int[] attrs, AttributeSet attrSet, TypedArray ta, int defStyleAttr) {
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attrSet, ta, defStyleAttr, 0);
    }

    public static int mapButtonTintMode(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapObject("buttonTintMode", attrId);
    }

    public static void clearCanvas(Canvas canvas) {
        // Color 0 with BlendMode.CLEAR sets every pixel inside the clip to transparent.
        canvas.drawColor(0, BlendMode.CLEAR);
    }
}
