/*
 * Groups static helpers that cut down repeated vector-path code: a caller passes in a PathBuilder,
 * or gets a fresh one from a start method, and each helper appends its commands in a fixed order
 * to that same builder, so the nodes build up across calls. Relative steps move from wherever the
 * pen stopped, so the order of helper calls sets the final shape. Helpers ending in close hand
 * back the builder's node list; a few others measure a layout child, build strings, or produce
 * exceptions.
 */
package unnamed;

import androidx.camera.core.CameraControl;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.KotlinNothingValueException;

// Helpers that run a fixed series of PathBuilder calls; names list the steps in order ("Rel" marks the relative variants).
public abstract class PathBuilderHelpers {
    /**
     * Absolute then relative moves: with the pen at (2, 3), f = 10, f2 = 4, f3 = -1 and f4 = 5
     * visit (2, 10), (6, 9) and (6, 14).
     */
    public static void verticalLineRelVerticalRel(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineTo(f);
        pathBuilder.lineToRelative(f2, f3);
        pathBuilder.verticalLineToRelative(f4);
    }

    /**
     * Mirror of the helper above: from (2, 3) with f = 10, f2 = 4, f3 = -1 and f4 = 5 the pen goes
     * to (2, 13), (6, 12) and (6, 5).
     */
    public static void verticalRelLineRelVertical(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.lineToRelative(f2, f3);
        pathBuilder.verticalLineTo(f4);
    }

    public static void moveHorizontalVerticalRel(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineTo(f3);
        pathBuilder.verticalLineToRelative(f4);
    }

    /**
     * Closes the current subpath after its last vertical edge, then opens a new one whose first
     * horizontal edge ends at x = f4.
     */
    public static void verticalCloseMoveHorizontal(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineTo(f);
        pathBuilder.close();
        pathBuilder.moveTo(f2, f3);
        pathBuilder.horizontalLineTo(f4);
    }

    /**
     * Measures the child with the packed constraints j, appends the placeable to the caller's
     * list, and returns i + i2, a sum that does not depend on the measured size.
     */
    public static int measureAndAdd(Measurable measurable, long j, ArrayList arrayList, int i, int i2) {
        Placeable placeable = measurable.measure_BRTryo0(j);
        arrayList.add(placeable);
        return i + i2;
    }

    /**
     * Returns a new builder whose pen ends at (f3, f2), ready for more commands.
     */
    public static PathBuilder startMoveHorizontal(float f, float f2, float f3) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineTo(f3);
        return pathBuilder;
    }

    /**
     * The new builder's pen ends at (f + f3, f2 + f4).
     */
    public static PathBuilder startMoveLineRel(float f, float f2, float f3, float f4) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.lineToRelative(f3, f4);
        return pathBuilder;
    }

    /**
     * From (f, f2) the pen goes to (f3, f2), (f3, f4) and (f3 + f5, f4).
     */
    public static PathBuilder startMoveHorizontalVerticalHorizontalRel(float f, float f2, float f3, float f4, float f5) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineTo(f3);
        pathBuilder.verticalLineTo(f4);
        pathBuilder.horizontalLineToRelative(f5);
        return pathBuilder;
    }

    /**
     * Joins as str, then str2, then c, so ('!', "ab", "cd") gives "abcd!"; a null str throws
     * because the StringBuilder constructor rejects null.
     */
    public static String concatWithChar(char c2, String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        sb.append(c2);
        return sb.toString();
    }

    /**
     * Appends to the caller's builder, which keeps the new text, and returns its whole contents:
     * "w=" with 1.5 and 'x' gives "w=1.5x".
     */
    public static String appendFloatAndChar(StringBuilder sb, float f, char c2) {
        sb.append(f);
        sb.append(c2);
        return sb.toString();
    }

    /**
     * Draws the last horizontal edge, closes the subpath, and returns every node added so far,
     * including those from earlier helper calls on this builder.
     */
    public static List horizontalCloseNodes(PathBuilder pathBuilder, float f) {
        pathBuilder.horizontalLineTo(f);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static List horizontalRelVerticalCloseNodes(PathBuilder pathBuilder, float f, float f2) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.verticalLineTo(f2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Returns the exception rather than throwing it, so a caller can write throw
     * nullCheckFailure(msg) and end that path in a throw statement.
     */
    public static KotlinNothingValueException nullCheckFailure(String str) {
        InlineClassHelperKt.throwIllegalStateExceptionForNullCheck(str);
        return new KotlinNothingValueException();
    }

    public static void horizontalVerticalRelHorizontalRel(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.horizontalLineTo(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.horizontalLineToRelative(f3);
    }

    /**
     * Closing first ends the previous subpath before the next one starts at (f, f2).
     */
    public static void closeMoveHorizontalRelVertical(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.close();
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineTo(f4);
    }

    /**
     * Fails the completer's future with an OperationCanceledException carrying str as its message.
     */
    public static void cancelCompleter(String str, CallbackToFutureAdapter.Completer completer) {
        completer.setException(new CameraControl.OperationCanceledException(str));
    }

    /**
     * All three edges after the move are relative: from (1, 1) with f3 = 2, f4 = 3 and f5 = -2 the
     * pen reaches (3, 1), (3, 4) and (1, 4).
     */
    public static PathBuilder startMoveHorizontalRelVerticalRelHorizontalRel(float f, float f2, float f3, float f4, float f5) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineToRelative(f4);
        pathBuilder.horizontalLineToRelative(f5);
        return pathBuilder;
    }

    public static List horizontalVerticalCloseNodes(PathBuilder pathBuilder, float f, float f2) {
        pathBuilder.horizontalLineTo(f);
        pathBuilder.verticalLineTo(f2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void horizontalRelVerticalRelHorizontal(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.horizontalLineTo(f3);
    }

    public static void verticalRelHorizontalVerticalRelHorizontal(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.horizontalLineTo(f2);
        pathBuilder.verticalLineToRelative(f3);
        pathBuilder.horizontalLineTo(f4);
    }

    public static void moveHorizontalRelVerticalRel(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineToRelative(f4);
    }

    public static void verticalCloseMoveHorizontalRel(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineTo(f);
        pathBuilder.close();
        pathBuilder.moveTo(f2, f3);
        pathBuilder.horizontalLineToRelative(f4);
    }

    /**
     * Unlike closeMoveLineRel below, the line ends at the absolute point (f3, f4), not at an
     * offset from (f, f2).
     */
    public static void closeMoveLine(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.close();
        pathBuilder.moveTo(f, f2);
        pathBuilder.lineTo(f3, f4);
    }

    /**
     * The final vertical edge is absolute, so only its y is given before the subpath is closed.
     */
    public static void verticalRelHorizontalRelVerticalClose(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.horizontalLineToRelative(f2);
        pathBuilder.verticalLineTo(f3);
        pathBuilder.close();
    }

    public static void verticalRelHorizontalRelVerticalHorizontalRel(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.horizontalLineToRelative(f2);
        pathBuilder.verticalLineTo(f3);
        pathBuilder.horizontalLineToRelative(f4);
    }

    public static void verticalHorizontalVerticalClose(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.verticalLineTo(f);
        pathBuilder.horizontalLineTo(f2);
        pathBuilder.verticalLineTo(f3);
        pathBuilder.close();
    }

    public static void horizontalVerticalRelLineRel(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineTo(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.lineToRelative(f3, f4);
    }

    public static void horizontalCloseMove(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.horizontalLineTo(f);
        pathBuilder.close();
        pathBuilder.moveTo(f2, f3);
    }

    public static void verticalHorizontalRelVerticalHorizontal(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineTo(f);
        pathBuilder.horizontalLineToRelative(f2);
        pathBuilder.verticalLineTo(f3);
        pathBuilder.horizontalLineTo(f4);
    }

    public static void closeMoveLineRel(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.close();
        pathBuilder.moveTo(f, f2);
        pathBuilder.lineToRelative(f3, f4);
    }
}
