/*
 * Static helpers that start a new PathBuilder with a moveTo and two segments, append a fixed run
 * of segments to a builder the caller already holds, or build short strings. Path code works by
 * chaining: a create method returns the builder, append helpers add segments to it, and a build
 * method closes the contour and returns the builder's node list. Relative commands move from the
 * current point while absolute ones go to a coordinate, so each helper's result depends on where
 * the previous call left the pen.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared {@link PathBuilder} command sequences used by vector image builders,
 * plus a few small string and list helpers.
 */
public abstract class PathShapes {

    /** moveTo(startX, startY); lineTo(endX, endY); horizontalLineToRelative(width) */
    public static PathBuilder createMoveLineRelH(float startX, float startY, float endX, float endY, float width) {
        // Each create method returns a fresh builder with the pen after three commands. For
        // example, (2,3,10,3,4) draws from (2,3) to (10,3), then 4 units right, ending at (14,3).
        PathBuilder p = new PathBuilder();
        p.moveTo(startX, startY);
        p.lineTo(endX, endY);
        p.horizontalLineToRelative(width);
        return p;
    }

    /** moveTo(startX, startY); lineToRelative(largeRadius, smallRadius); horizontalLineTo(endX) */
    public static PathBuilder createMoveRelLineH(float startX, float startY, float largeRadius, float smallRadius, float endX) {
        PathBuilder p = new PathBuilder();
        p.moveTo(startX, startY);
        // largeRadius and smallRadius serve only as the dx, dy of a relative line: from (1,1) with
        // (3,2) the pen reaches (4,3), then moves horizontally to x = endX.
        p.lineToRelative(largeRadius, smallRadius);
        p.horizontalLineTo(endX);
        return p;
    }

    /** moveTo(startX, startY); verticalLineToRelative(width); lineTo(radius, endY) */
    public static PathBuilder createMoveVRelLine(float startX, float startY, float width, float radius, float endY) {
        PathBuilder p = new PathBuilder();
        p.moveTo(startX, startY);
        // width is a vertical offset here: from (5,0) with width 6 the pen moves to (5,6) before
        // the line to (radius, endY).
        p.verticalLineToRelative(width);
        p.lineTo(radius, endY);
        return p;
    }

    /** Returns the element [fromEnd] places from the end of [list] (1 is the last). */
    public static Object getFromEnd(ArrayList list, int fromEnd) {
        // The index is size minus fromEnd. With 5 elements, 1 gives index 4 and 5 gives index 0. A
        // fromEnd of 0, or one above the size, gives an out-of-range index, and get throws
        // IndexOutOfBoundsException.
        return list.get(list.size() - fromEnd);
    }

    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        // Appends in argument order, and StringBuilder.append writes a null String as the four
        // letters null.
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /** prefix + number + suffix */
    public static String concatWithInt(int i2, String prefix, String suffix) {
        // For example, prefix "id-", 7 and suffix "x" yield "id-7x"; the int is written in
        // decimal, with a leading minus when negative.
        return new StringBuilder(prefix).append(i2).append(suffix).toString();
    }

    /** prefix + class */
    public static String concatWithClass(Class cls, String prefix) {
        // append(Object) uses the class's toString, so the text is the prefix followed by "class "
        // or "interface " and the qualified name; a null cls appends null.
        return new StringBuilder(prefix).append(cls).toString();
    }

    /** Reads a string resource inside its own replace group. */
    public static String getStringResource(Composer composer, int groupKey, int stringRes, Composer resComposer, int changed) {
        // The start and end calls must stay paired around the read to keep the composition's
        // groups balanced; an exception from stringResource would skip endReplaceGroup. The group
        // is opened on composer while the resource is read through resComposer.
        composer.startReplaceGroup(groupKey);
        String s = StringResources_androidKt.stringResource(stringRes, resComposer, changed);
        composer.endReplaceGroup();
        return s;
    }

    /**
     * Build helpers append to a builder that already has a current point and close the contour
     * back to its subpath start. They return getNodes, which holds every command recorded in the
     * builder so far, not only the ones added here.
     */
    public static List buildLineHClosed(PathBuilder p, float startX, float moveY, float y) {
        p.lineTo(startX, moveY);
        // y is the target x coordinate of this horizontal line, not a y value.
        p.horizontalLineTo(y);
        p.close();
        return p.getNodes();
    }

    public static List buildLineHVClosed(PathBuilder p, float startX, float y, float moveY, float x2) {
        p.lineTo(startX, y);
        p.horizontalLineTo(moveY);
        p.verticalLineTo(x2);
        p.close();
        return p.getNodes();
    }

    public static List buildHLineClosed(PathBuilder p, float x, float startX, float y) {
        p.horizontalLineTo(x);
        p.lineTo(startX, y);
        p.close();
        return p.getNodes();
    }

    public static List buildLineClosed(PathBuilder p, float x, float y) {
        p.lineTo(x, y);
        p.close();
        return p.getNodes();
    }

    public static List buildVClosed(PathBuilder p, float x, float y) {
        // x is an absolute y target and y a relative horizontal offset: from (2,2) with (8,3) the
        // pen goes to (2,8), then (5,8), then closes.
        p.verticalLineTo(x);
        p.horizontalLineToRelative(y);
        p.close();
        return p.getNodes();
    }

    public static List buildHVRelHVClosed(PathBuilder p, float x, float y, float moveY, float x2) {
        // Mixes relative and absolute steps: from (0,0) with (4,4,1,9) the pen visits (4,0),
        // (4,4), (1,4) and (1,9) before closing.
        p.horizontalLineToRelative(x);
        p.verticalLineToRelative(y);
        p.horizontalLineTo(moveY);
        p.verticalLineTo(x2);
        p.close();
        return p.getNodes();
    }

    public static List buildVRelHRelVRelClosed(PathBuilder p, float x, float y, float x2) {
        p.verticalLineToRelative(x);
        p.horizontalLineToRelative(y);
        p.verticalLineToRelative(x2);
        p.close();
        return p.getNodes();
    }

    public static List buildHRelVRelHVClosed(PathBuilder p, float x, float y, float moveY, float x2) {
        p.horizontalLineToRelative(x);
        p.verticalLineToRelative(y);
        p.horizontalLineToRelative(moveY);
        p.verticalLineTo(x2);
        p.close();
        return p.getNodes();
    }

    /** lineToRelative(x, y); horizontalLineTo(h); verticalLineToRelative(v) */
    public static void addRelativeLineHV(PathBuilder p, float x, float y, float h, float v) {
        // The void helpers return nothing, so nodes must later be read from the builder; those
        // without close leave the contour open for the caller to continue.
        p.lineToRelative(x, y);
        p.horizontalLineTo(h);
        p.verticalLineToRelative(v);
    }

    public static void addRelLineLineClosed(PathBuilder p, float x, float y, float x2, float y2) {
        p.lineToRelative(x, y);
        p.lineTo(x2, y2);
        p.close();
    }

    public static void addVHRelRelLine(PathBuilder p, float x, float y, float h, float v) {
        p.verticalLineToRelative(x);
        p.horizontalLineToRelative(y);
        p.lineToRelative(h, v);
    }

    public static void addRelativeLineHClosed(PathBuilder p, float x, float y, float h) {
        p.lineToRelative(x, y);
        p.horizontalLineTo(h);
        p.close();
    }

    public static void addMoveHLineV(PathBuilder p, float startX, float moveY, float y, float x) {
        // Starts a new subpath at (startX, moveY) without closing any earlier one, then moves y
        // units right and vertically to x.
        p.moveTo(startX, moveY);
        p.horizontalLineToRelative(y);
        p.verticalLineTo(x);
    }

    public static void addHvRelativeLineClosed(PathBuilder p, float h, float v, float h2, float v2) {
        p.horizontalLineToRelative(h);
        p.verticalLineToRelative(v);
        p.lineToRelative(h2, v2);
        p.close();
    }

    public static void addVRelHHVH(PathBuilder p, float startX, float startY, float h, float v) {
        // Only the first step is relative; the last two are absolute, so the pen ends at (v, h)
        // whatever the starting point.
        p.verticalLineToRelative(startX);
        p.horizontalLineTo(startY);
        p.verticalLineTo(h);
        p.horizontalLineTo(v);
    }

    public static void addHvLineClosed(PathBuilder p, float x, float y, float h) {
        p.horizontalLineToRelative(x);
        p.verticalLineToRelative(y);
        p.horizontalLineToRelative(h);
        p.close();
    }

    public static void addVHVHSegments(PathBuilder p, float h, float v, float h2, float v2) {
        p.verticalLineTo(h);
        p.horizontalLineToRelative(v);
        p.verticalLineTo(h2);
        p.horizontalLineToRelative(v2);
    }

    public static void addHvHvRelativeClosed(PathBuilder p, float v1, float v2, float y, float x) {
        p.horizontalLineToRelative(v1);
        p.verticalLineToRelative(v2);
        p.horizontalLineToRelative(y);
        p.verticalLineToRelative(x);
        p.close();
    }

    public static void addHvLineClosedTwo(PathBuilder p, float v1, float v2, float y, float x) {
        p.horizontalLineToRelative(v1);
        p.verticalLineToRelative(v2);
        p.lineTo(y, x);
        p.close();
    }

    /** moveTo(startX, startY); lineTo(endX, endY); horizontalLineTo(height) */
    public static PathBuilder createMoveLineH(float startX, float startY, float endX, float endY, float height) {
        PathBuilder p = new PathBuilder();
        p.moveTo(startX, startY);
        p.lineTo(endX, endY);
        p.horizontalLineTo(height);
        return p;
    }

    public static void addHVHVRelLines(PathBuilder p, float x, float y, float x2, float v) {
        // Three absolute steps fix the pen at (x2, y) before the final relative move of v, so it
        // ends at (x2, y + v).
        p.horizontalLineTo(x);
        p.verticalLineTo(y);
        p.horizontalLineTo(x2);
        p.verticalLineToRelative(v);
    }

    /** Closes the current contour after a relative horizontal line and starts a new one. */
    public static void addHRelCloseMoveTo(PathBuilder p, float h, float x, float y) {
        p.horizontalLineToRelative(h);
        // close comes after the relative line so that line belongs to the old contour; the pen
        // returns to that contour's start before moveTo jumps to (x, y).
        p.close();
        p.moveTo(x, y);
    }

}
