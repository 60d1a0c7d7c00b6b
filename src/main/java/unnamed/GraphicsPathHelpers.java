package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldPreparedSelection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Shared PathBuilder command sequences and other small expression helpers.
 */
public abstract class GraphicsPathHelpers {

    /**
     * lineToRelative takes the x offset first, so y2 moves horizontally and dy vertically. The
     * last two lines are absolute.
     */
    public static void addLineSequence(PathBuilder path, float y2, float dy, float x2, float y3) {
        path.lineToRelative(y2, dy);
        path.horizontalLineTo(x2);
        path.verticalLineTo(y3);
    }

    /**
     * From (0,0): lineTo(10,0), vertical +5 to (10,5), horizontal -10 to (0,5). close then returns
     * to the subpath start, not to (x1, y1).
     */
    public static void addClosedRectPath(PathBuilder path, float x1, float y1, float dy, float x3) {
        path.lineTo(x1, y1);
        path.verticalLineToRelative(dy);
        path.horizontalLineToRelative(x3);
        path.close();
    }

    /**
     * close must end the current subpath before moveTo starts a new one at (dy, x2). The final
     * relative line is measured from there.
     */
    public static void addVerticalSubPath(PathBuilder path, float y1, float dy, float x2, float y2) {
        path.verticalLineToRelative(y1);
        path.close();
        path.moveTo(dy, x2);
        path.verticalLineToRelative(y2);
    }

    /**
     * Same order as addVerticalSubPath, and x2 is measured from (dy, x1).
     */
    public static void addHorizontalSubPath(PathBuilder path, float y1, float dy, float x1, float x2) {
        path.horizontalLineToRelative(y1);
        path.close();
        path.moveTo(dy, x1);
        path.horizontalLineToRelative(x2);
    }

    /**
     * Math.sin takes radians. For example, dy = π/2, leftX = 2 and rightX = 1 give 3.0.
     */
    public static double sinScaleOffset(double dy, double leftX, double rightX) {
        return Math.sin(dy) * leftX + rightX;
    }

    /**
     * The offset is added before scaling: (2 * 3 + 1) * 0.5 = 3.5.
     */
    public static float scaleAndOffset(float leftAngle, float leftX, float rightX, float topY) {
        return (leftAngle * leftX + rightX) * topY;
    }

    /**
     * For example, (10 - 4) * 3 + 2 = 20. Int overflow wraps silently.
     */
    public static int diffScaleOffset(int leftMax, int leftValue, int leftX, int rightX) {
        return (leftMax - leftValue) * leftX + rightX;
    }

    /**
     * A null style throws NullPointerException. Overflow wraps.
     */
    public static int textStyleHash(int dy, int x, TextStyle topHeight) {
        return (topHeight.hashCode() + dy) * x;
    }

    /**
     * "a".hashCode() is 97, so stringHash(1, 31, "a") = (97 + 1) * 31 = 3038.
     */
    public static int stringHash(int dy, int x, String angle) {
        return (angle.hashCode() + dy) * x;
    }

    /** Resets the cached caret x of the first selection, then returns the text length of the second. */
    public static int resetSelectionAndMeasure(TextFieldPreparedSelection left, TextFieldPreparedSelection right) {
        left.textPreparedSelectionState.resetCachedX();
        return right.text.length();
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so booleanHash(true, 0, 31) =
     * 38161.
     */
    public static int booleanHash(boolean isDark, int dy, int x) {
        return (Boolean.hashCode(isDark) + dy) * x;
    }

    public static PathBuilder buildMovePath(float dy, float y1, float dy2, float x2, float y2) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(dy, y1);
        pathBuilder.lineToRelative(dy2, x2);
        pathBuilder.verticalLineToRelative(y2);
        return pathBuilder;
    }

    /**
     * This appends to the caller's builder, so the result keeps its earlier content. The list
     * prints via toString, for example "[1, 2]," for mid ','.
     */
    public static String appendListAndChar(StringBuilder left, List right, char mid) {
        left.append(right);
        left.append(mid);
        return left.toString();
    }

    public static String appendBooleanAndChar(StringBuilder left, boolean right, char mid) {
        left.append(right);
        left.append(mid);
        return left.toString();
    }

    /**
     * The int goes between the strings: concatWithInt(5, "a", "b") gives "a5b".
     */
    public static StringBuilder concatWithInt(int mid, String left, String right) {
        return new StringBuilder(left).append(mid).append(right);
    }

    /**
     * getNodes returns every node in the builder, including ones added before this call.
     */
    public static List buildClosedPathNodes(PathBuilder left, float dy, float dy2, float x2) {
        left.verticalLineToRelative(dy);
        left.horizontalLineTo(dy2);
        left.verticalLineTo(x2);
        left.close();
        return left.getNodes();
    }

    public static List buildPathNodes(PathBuilder left, float dy, float dy2, float x2, float y2) {
        left.horizontalLineToRelative(dy);
        left.verticalLineToRelative(dy2);
        left.lineTo(x2, y2);
        left.close();
        return left.getNodes();
    }

    /**
     * Each setter runs through its own composer argument. The composite-key-hash setter is only
     * returned, so the caller must apply it.
     */
    public static Function2 setComposeNodeUpdates(ComposeUiNode.Companion left, Composer dy, MeasurePolicy right, Composer x2, CompositionLocalMap y2) {
        Updater.set_impl_2(dy, right, left.getSetMeasurePolicy());
        Updater.set_impl_2(x2, y2, left.getSetResolvedCompositionLocals());
        return left.getSetCompositeKeyHash();
    }

    /**
     * dy is stored as the remembered value before composer.apply passes x2 to y2.
     */
    public static void rememberAndApply(int dy, Composer composer, int x2, Function2 y2) {
        composer.updateRememberedValue(dy);
        composer.apply(x2, y2);
    }

    public static void addRelativeZigzag(PathBuilder left, float dy, float x3, float y3) {
        left.verticalLineToRelative(dy);
        left.horizontalLineToRelative(x3);
        left.verticalLineToRelative(y3);
    }

    /**
     * The first two moves are absolute, and y2 and y3 are offsets from the point they reach.
     */
    public static void addAlternatingPath(PathBuilder left, float dy, float dy2, float y2, float y3) {
        left.horizontalLineTo(dy);
        left.verticalLineTo(dy2);
        left.horizontalLineToRelative(y2);
        left.verticalLineToRelative(y3);
    }

    public static PathBuilder buildVerticalLinePath(float y2, float x2, float y3, float dy, float dy2) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(y2, x2);
        pathBuilder.verticalLineToRelative(y3);
        pathBuilder.lineToRelative(dy, dy2);
        return pathBuilder;
    }

    public static List buildHorizontalLineNodes(PathBuilder left, float dy, float x2, float y2) {
        left.horizontalLineToRelative(dy);
        left.lineToRelative(x2, y2);
        left.close();
        return left.getNodes();
    }

    public static List buildStepPathNodes(PathBuilder left, float dy, float x2, float dy2, float y2) {
        left.horizontalLineTo(dy);
        left.verticalLineTo(x2);
        left.horizontalLineToRelative(dy2);
        left.verticalLineTo(y2);
        left.close();
        return left.getNodes();
    }

    public static void addHorizontalClosedStep(PathBuilder left, float dy, float x2, float x3) {
        left.horizontalLineToRelative(dy);
        left.verticalLineToRelative(x2);
        left.horizontalLineTo(x3);
        left.close();
    }

    public static void addLineAndVerticalClose(PathBuilder left, float y2, float dy, float x2, float y3) {
        left.lineToRelative(y2, dy);
        left.verticalLineTo(x2);
        left.horizontalLineTo(y3);
        left.close();
    }

    public static PathBuilder buildZigzagPath(float y2, float x2, float dy, float dy2, float y3) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(y2, x2);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dy2);
        pathBuilder.verticalLineToRelative(y3);
        return pathBuilder;
    }

    public static void addHorizontalLineAndSegment(PathBuilder left, float y2, float dy, float x2, float y1) {
        left.horizontalLineToRelative(y2);
        left.lineToRelative(dy, x2);
        left.verticalLineTo(y1);
    }

    public static PathBuilder buildDiagonalPath(float dy, float x2, float y2, float x3, float y3) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(dy, x2);
        pathBuilder.lineTo(y2, x3);
        pathBuilder.verticalLineTo(y3);
        return pathBuilder;
    }

    public static void addMoveVerticalHorizontal(PathBuilder left, float dy, float x2, float y2, float x3) {
        left.moveTo(dy, x2);
        left.verticalLineTo(y2);
        left.horizontalLineToRelative(x3);
    }
}
