/*
 * Groups unrelated static helpers. Some append fixed sequences of move, line and close commands to
 * a Compose PathBuilder. Some finish or start Firebase FieldDescriptor builders with one of four
 * ML Kit property objects that carry an int tag, and two add integer sizes. The rest handle
 * strings, a Sentry map entry and a Bundle key check. None keeps state, so each path helper
 * depends on the pen position that the caller's earlier commands left.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfa;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdn;
import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtk;
import com.google.android.gms.internal.mlkit_vision_text_common.zzct;
import com.google.firebase.encoders.FieldDescriptor;

import io.sentry.ILogger;
import io.sentry.ObjectWriter;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public abstract class ShapeEncoderUtils {
    /**
     * close ends the current subpath before moveTo starts the next, so the lines that follow run
     * from (x, y) to (x1, y) and then to (x1, y1).
     */
    public static void closeMoveHorizontalVertical(PathBuilder pathBuilder, float x, float y, float x1, float y1) {
        pathBuilder.close();
        pathBuilder.moveTo(x, y);
        pathBuilder.horizontalLineTo(x1);
        pathBuilder.verticalLineTo(y1);
    }

    public static int computeSerializedSize(int i, int i2, int i3) {
        return zbtk.zbD(i) + i2 + i3;
    }

    /**
     * The middle two steps are relative and the last is absolute. With x=3, y=0, dy1=10, dx=5 and
     * y1=20, the pen goes (3,0), (3,10), (8,10), (8,20).
     */
    public static PathBuilder buildPathVerticalHorizontal(float x, float y, float dy1, float dx, float y1) {
        PathBuilder res = new PathBuilder();
        res.moveTo(x, y);
        res.verticalLineToRelative(dy1);
        res.horizontalLineToRelative(dx);
        res.verticalLineTo(y1);
        return res;
    }

    /**
     * Completes the passed builder with an int property carrying tag, then starts and returns a
     * new builder for the field named s. Only the new builder reaches the caller, which lets calls
     * chain from one field to the next.
     */
    public static FieldDescriptor.Builder addIntPropertyAndCreate(int tag, FieldDescriptor.Builder builder, String s) {
        zzay property = new zzay();
        property.zza(tag);
        builder.withProperty(property.zzb()).build();
        return FieldDescriptor.builder(s);
    }

    public static FieldDescriptor buildWithVisionProperty(int tag, FieldDescriptor.Builder builder) {
        zzae property = new zzae();
        property.zza(tag);
        return builder.withProperty(property.zzb()).build();
    }

    /**
     * capacity only sizes the initial buffer, so the result always equals value. A negative
     * capacity throws NegativeArraySizeException, and a null value yields the text null.
     */
    public static String createStringWithCapacity(int capacity, String value) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(value);
        return builder.toString();
    }

    /**
     * Appends to the caller's builder and returns its full content, not just the new part. A
     * builder holding w=, with f 2.0 and str px, gives w=2.0px and stays changed.
     */
    public static String appendFloatAndString(StringBuilder builder, String str, float f) {
        builder.append(f);
        builder.append(str);
        return builder.toString();
    }

    /**
     * Returns the builder's node list after closing the shape. dx1 and dy1 are the absolute end
     * point of the diagonal line, and dx2 is the absolute x of the last horizontal line.
     */
    public static List buildPathNodesVertical(PathBuilder builder, float y, float dx1, float dy1, float dx2) {
        builder.verticalLineTo(y);
        builder.lineTo(dx1, dy1);
        builder.horizontalLineTo(dx2);
        builder.close();
        return builder.getNodes();
    }

    public static void setIntProperty(int tag, FieldDescriptor.Builder builder) {
        zzay property = new zzay();
        property.zza(tag);
        builder.withProperty(property.zzb()).build();
    }

    public static void drawHorizontalVerticalClose(PathBuilder builder, float y, float dy1, float y1) {
        builder.horizontalLineTo(y);
        builder.verticalLineTo(dy1);
        builder.horizontalLineTo(y1);
        builder.close();
    }

    /**
     * After close, moveTo takes startY as x and targetX as y, and dx is an absolute x for the
     * final line.
     */
    public static void drawCloseMoveHorizontal(PathBuilder builder, float startX, float startY, float targetX, float dx) {
        builder.horizontalLineTo(startX);
        builder.close();
        builder.moveTo(startY, targetX);
        builder.horizontalLineTo(dx);
    }

    /**
     * Writes the name before its value. A key missing from the map yields null, which is still
     * passed to the writer under name.
     */
    public static void writeMapEntry(Map map, String key, ObjectWriter writer, String name, ILogger logger) throws IOException {
        Object value = map.get(key);
        writer.name(name);
        writer.value(logger, value);
    }

    /**
     * The loader is set before the lookup so that, if checking the key unparcels the bundle,
     * custom classes stored in it are resolved through type's loader.
     */
    public static boolean containsKeyWithClassLoader(Class type, Bundle bundle, String key) {
        bundle.setClassLoader(type.getClassLoader());
        return bundle.containsKey(key);
    }

    /**
     * Same as buildPathVerticalHorizontal except that dx is an absolute x. With x=3 and dx=5, the
     * horizontal line ends at x 5 rather than 8.
     */
    public static PathBuilder buildPathVerticalRelative(float x, float y, float dy1, float dx, float y1) {
        PathBuilder res = new PathBuilder();
        res.moveTo(x, y);
        res.verticalLineToRelative(dy1);
        res.horizontalLineTo(dx);
        res.verticalLineTo(y1);
        return res;
    }

    public static FieldDescriptor.Builder addTextPropertyAndCreate(int tag, FieldDescriptor.Builder builder, String s) {
        zzct property = new zzct();
        property.zza(tag);
        builder.withProperty(property.zzb()).build();
        return FieldDescriptor.builder(s);
    }

    public static FieldDescriptor buildWithIntProperty(int tag, FieldDescriptor.Builder builder) {
        zzay property = new zzay();
        property.zza(tag);
        return builder.withProperty(property.zzb()).build();
    }

    public static List buildPathNodesRelative(PathBuilder builder, float y, float dy1, float dx, float dy2) {
        builder.horizontalLineTo(y);
        builder.verticalLineToRelative(dy1);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineTo(dy2);
        builder.close();
        return builder.getNodes();
    }

    public static void setTextProperty(int tag, FieldDescriptor.Builder builder) {
        zzct property = new zzct();
        property.zza(tag);
        builder.withProperty(property.zzb()).build();
    }

    public static void drawVerticalRelativeClose(PathBuilder builder, float dy1, float dx, float y) {
        builder.verticalLineTo(dy1);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineTo(y);
        builder.close();
    }

    public static void movePathVerticalHorizontal(PathBuilder pathBuilder, float x, float x1, float y, float y1) {
        pathBuilder.moveTo(x, x1);
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineTo(y1);
    }

    public static int sumFieldSizes(int fieldNumber, int base, int variant) {
        return zzdn.zzA(fieldNumber) + base + variant;
    }

    public static FieldDescriptor.Builder addBarcodePropertyAndCreate(int tag, FieldDescriptor.Builder builder, String s) {
        zzfa property = new zzfa();
        property.zza(tag);
        builder.withProperty(property.zzb()).build();
        return FieldDescriptor.builder(s);
    }

    public static FieldDescriptor buildWithTextProperty(int tag, FieldDescriptor.Builder builder) {
        zzct property = new zzct();
        property.zza(tag);
        return builder.withProperty(property.zzb()).build();
    }

    public static void setBarcodeProperty(int tag, FieldDescriptor.Builder builder) {
        zzfa property = new zzfa();
        property.zza(tag);
        builder.withProperty(property.zzb()).build();
    }

    /**
     * The three close-and-move helpers share one prefix: a horizontal line to startX, a close,
     * then a move to (startY, targetX). They differ only in the final line, which here is vertical
     * and relative.
     */
    public static void drawCloseMoveVerticalRelative(PathBuilder builder, float startX, float startY, float targetX, float dy1) {
        builder.horizontalLineTo(startX);
        builder.close();
        builder.moveTo(startY, targetX);
        builder.verticalLineToRelative(dy1);
    }

    public static FieldDescriptor buildWithBarcodeProperty(int tag, FieldDescriptor.Builder builder) {
        zzfa property = new zzfa();
        property.zza(tag);
        return builder.withProperty(property.zzb()).build();
    }

    public static void drawCloseMoveHorizontalRelative(PathBuilder builder, float startX, float startY, float targetX, float dx) {
        builder.horizontalLineTo(startX);
        builder.close();
        builder.moveTo(startY, targetX);
        builder.horizontalLineToRelative(dx);
    }
}
