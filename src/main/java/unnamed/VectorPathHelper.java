/*
 * Static helpers that bundle short, repeated call sequences: integer layout arithmetic, hash
 * mixing, string building, ending a composable node, and appending fixed runs of commands to a
 * Compose vector PathBuilder. Methods that take a PathBuilder change it in place, so each command
 * starts where the previous one ended. The build methods start a new path with moveTo and the add
 * methods extend it. The close methods end the current subpath and return its node list, so a path
 * can be made with one build call, any add calls, then one close call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.jvm.functions.Function2;

public abstract class VectorPathHelper {
    /**
     * Multiplies before dividing, so truncation happens once: value 7, multiplier 3, divisor 2 and
     * offset 1 give 21 / 2 = 10, plus 1 = 11. A zero divisor throws ArithmeticException, and large
     * products can overflow int.
     */
    public static int scaleAndOffset(int value, int multiplier, int divisor, int offset) {
        return (value * multiplier / divisor) + offset;
    }

    /**
     * Adds the list's hash to the seed, then multiplies: list hash 10, seed 1 and prime 31 give
     * 341. The result wraps on overflow.
     */
    public static int hashCombine(int seed, int prime, List values) {
        return (values.hashCode() + seed) * prime;
    }

    /**
     * Free horizontal space divided by dividend; with dividend 2 this centers, so container 100
     * and width 40 give 30. It is negative when the placeable is wider, and integer division
     * truncates toward zero.
     */
    public static int centerX(Placeable placeable, int containerWidth, int dividend) {
        return (containerWidth - placeable.getWidth()) / dividend;
    }

    /**
     * Same as centerX but on heights: container 50, height 21 and dividend 2 give 14.
     */
    public static int centerY(Placeable placeable, int containerHeight, int dividend) {
        return (containerHeight - placeable.getHeight()) / dividend;
    }

    /**
     * Appends the Dp text of value before the suffix.
     */
    public static void appendDp(StringBuilder builder, String suffix, float value) {
        builder.append(Dp.toString_impl(value));
        builder.append(suffix);
    }

    /**
     * Runs the content lambda first, then ends the node and then the replace group; this order
     * must mirror, in reverse, the start calls the caller made, or the composer's groups become
     * unbalanced.
     */
    public static void endComposable(Composer $composer, int $dirty, Function2 content) {
        content.invoke($composer, Integer.valueOf($dirty));
        $composer.endNode();
        $composer.endReplaceGroup();
    }

    /**
     * From (2,2) with 10, 6 and 4, the pen visits (10,2), (10,6) and then (4,6).
     */
    public static void addHorizontalVerticalHorizontal(
            PathBuilder pathBuilder,
            float firstX,
            float verticalY,
            float secondX) {
        pathBuilder.horizontalLineTo(firstX);
        pathBuilder.verticalLineTo(verticalY);
        pathBuilder.horizontalLineTo(secondX);
    }

    /**
     * Draws a relative line, closes the subpath back to its start, then moves without drawing to
     * (moveX, moveY) to begin the next subpath.
     */
    public static void closeAndMoveTo(
            PathBuilder pathBuilder,
            float lineDeltaX,
            float lineDeltaY,
            float moveX,
            float moveY) {
        pathBuilder.lineToRelative(lineDeltaX, lineDeltaY);
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
    }

    /**
     * An absolute line, then a horizontal move that keeps that y, then a vertical move that keeps
     * the new x.
     */
    public static void addMixedLines(
            PathBuilder pathBuilder,
            float lineX,
            float lineY,
            float horizontalX,
            float verticalY) {
        pathBuilder.lineTo(lineX, lineY);
        pathBuilder.horizontalLineTo(horizontalX);
        pathBuilder.verticalLineTo(verticalY);
    }

    /**
     * Only first is absolute; relativeSecond, second and horizontalX are relative vertical,
     * horizontal and vertical steps. From (0,0) with 5, 2, 3 and 4, the pen reaches (5,0), (5,2),
     * (8,2) and (8,6).
     */
    public static void addRelativeStairs(
            PathBuilder pathBuilder,
            float first,
            float relativeSecond,
            float second,
            float horizontalX) {
        pathBuilder.horizontalLineTo(first);
        pathBuilder.verticalLineToRelative(relativeSecond);
        pathBuilder.horizontalLineToRelative(second);
        pathBuilder.verticalLineToRelative(horizontalX);
    }

    /**
     * An absolute vertical move, then three relative steps that alternate horizontal, vertical and
     * horizontal, forming a stair from the current x.
     */
    public static void addRelativeStairsVertical(
            PathBuilder pathBuilder,
            float verticalY,
            float first,
            float second,
            float relativeSecond) {
        pathBuilder.verticalLineTo(verticalY);
        pathBuilder.horizontalLineToRelative(first);
        pathBuilder.verticalLineToRelative(second);
        pathBuilder.horizontalLineToRelative(relativeSecond);
    }

    /**
     * lineDeltaX is used as a vertical step and lineDeltaY as a horizontal one; verticalY is
     * relative too, and only horizontalX is absolute.
     */
    public static void addRelativeStairsAlt(
            PathBuilder pathBuilder,
            float lineDeltaX,
            float lineDeltaY,
            float verticalY,
            float horizontalX) {
        pathBuilder.verticalLineToRelative(lineDeltaX);
        pathBuilder.horizontalLineToRelative(lineDeltaY);
        pathBuilder.verticalLineToRelative(verticalY);
        pathBuilder.horizontalLineTo(horizontalX);
    }

    /**
     * The horizontal step is relative to lineX, so close draws back from (lineX + horizontalX,
     * lineY) to the subpath start.
     */
    public static void addLineAndClose(
            PathBuilder pathBuilder,
            float lineX,
            float lineY,
            float horizontalX) {
        pathBuilder.lineTo(lineX, lineY);
        pathBuilder.horizontalLineToRelative(horizontalX);
        pathBuilder.close();
    }

    /**
     * Two relative sides plus the closing side: from (0,0) with (4,0) and (0,3), the result is a
     * right triangle.
     */
    public static void addRelativeTwoLinesClose(
            PathBuilder pathBuilder,
            float firstLineX,
            float firstLineY,
            float secondLineX,
            float secondLineY) {
        pathBuilder.lineToRelative(firstLineX, firstLineY);
        pathBuilder.lineToRelative(secondLineX, secondLineY);
        pathBuilder.close();
    }

    /**
     * An absolute line, then an absolute vertical move to first and an absolute horizontal move to
     * second.
     */
    public static void addLineVerticalHorizontal(
            PathBuilder pathBuilder,
            float lineX,
            float lineY,
            float first,
            float second) {
        pathBuilder.lineTo(lineX, lineY);
        pathBuilder.verticalLineTo(first);
        pathBuilder.horizontalLineTo(second);
    }

    /**
     * All three moves are relative: a horizontal step, a diagonal offset, then a vertical step.
     */
    public static void addRelativeHorizontalDiagonal(
            PathBuilder pathBuilder,
            float horizontalX,
            float relativeLineX,
            float relativeLineY,
            float verticalY) {
        pathBuilder.horizontalLineToRelative(horizontalX);
        pathBuilder.lineToRelative(relativeLineX, relativeLineY);
        pathBuilder.verticalLineToRelative(verticalY);
    }

    /**
     * Only the first move is relative; the line ends at the absolute (lineX, lineY) whatever the
     * horizontal step was.
     */
    public static void addHorizontalDiagonalVertical(
            PathBuilder pathBuilder,
            float horizontalX,
            float lineX,
            float lineY,
            float verticalY) {
        pathBuilder.horizontalLineToRelative(horizontalX);
        pathBuilder.lineTo(lineX, lineY);
        pathBuilder.verticalLineTo(verticalY);
    }

    /**
     * An absolute line and vertical move, then a relative horizontal step from the new x.
     */
    public static void addLineVerticalRelativeHorizontal(
            PathBuilder pathBuilder,
            float lineX,
            float lineY,
            float verticalY,
            float relativeHorizontalX) {
        pathBuilder.lineTo(lineX, lineY);
        pathBuilder.verticalLineTo(verticalY);
        pathBuilder.horizontalLineToRelative(relativeHorizontalX);
    }

    /**
     * A relative diagonal, then a vertical move to an absolute y, then a relative horizontal step.
     */
    public static void addRelativeDiagonalVertical(
            PathBuilder pathBuilder,
            float lineDeltaX,
            float lineDeltaY,
            float verticalY,
            float relativeHorizontalX) {
        pathBuilder.lineToRelative(lineDeltaX, lineDeltaY);
        pathBuilder.verticalLineTo(verticalY);
        pathBuilder.horizontalLineToRelative(relativeHorizontalX);
    }

    /**
     * Starts a fresh builder at (moveX, moveY) with two relative sides of an L; the caller keeps
     * extending the returned builder.
     */
    public static PathBuilder buildVerticalHorizontalPath(
            float moveX,
            float moveY,
            float verticalDelta,
            float horizontalDelta) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.verticalLineToRelative(verticalDelta);
        pathBuilder.horizontalLineToRelative(horizontalDelta);
        return pathBuilder;
    }

    /**
     * From (1,1) with 9, 4 and 1, the pen goes to (1,9), (5,9) and (5,1): three sides of a
     * rectangle.
     */
    public static PathBuilder buildVerticalLinePath(
            float moveX,
            float moveY,
            float verticalY,
            float horizontalX,
            float finalVerticalY) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.verticalLineTo(verticalY);
        pathBuilder.horizontalLineToRelative(horizontalX);
        pathBuilder.verticalLineTo(finalVerticalY);
        return pathBuilder;
    }

    /**
     * Nothing is closed here, so the caller must finish the path.
     */
    public static PathBuilder buildHorizontalLinePath(
            float moveX,
            float moveY,
            float horizontalX,
            float lineX,
            float lineY) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.horizontalLineTo(horizontalX);
        pathBuilder.lineTo(lineX, lineY);
        return pathBuilder;
    }

    /**
     * Ends the subpath with an absolute vertical move and returns the builder's nodes, so it is
     * the last step in a chain.
     */
    public static List closeVerticalPath(PathBuilder pathBuilder, float verticalY) {
        pathBuilder.verticalLineTo(verticalY);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * A final relative line, then close, then the node list.
     */
    public static List closeRelativeLine(PathBuilder pathBuilder, float x, float y) {
        pathBuilder.lineToRelative(x, y);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * A relative vertical move, then a relative line, then close, then the node list.
     */
    public static List closeRelativeVerticalLine(
            PathBuilder pathBuilder,
            float relativeVerticalY,
            float x,
            float y) {
        pathBuilder.verticalLineToRelative(relativeVerticalY);
        pathBuilder.lineToRelative(x, y);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * The same four moves as addRelativeStairsAlt, followed by close and the node list.
     */
    public static List closeRelativeStairs(
            PathBuilder pathBuilder,
            float firstVerticalDelta,
            float horizontalDelta,
            float secondVerticalDelta,
            float finalHorizontalX) {
        pathBuilder.verticalLineToRelative(firstVerticalDelta);
        pathBuilder.horizontalLineToRelative(horizontalDelta);
        pathBuilder.verticalLineToRelative(secondVerticalDelta);
        pathBuilder.horizontalLineTo(finalHorizontalX);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * A null in a later argument is appended as the text null, but a null first argument throws
     * NullPointerException from the StringBuilder constructor.
     */
    public static String concat2(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    /**
     * Same null rules as concat2.
     */
    public static String concat3(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * Same null rules as concat2.
     */
    public static String concat4(String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    /**
     * Returns the builder rather than a String so callers can keep appending before calling
     * toString.
     */
    public static StringBuilder concat5Builder(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
}
