/*
 * Static helpers that mostly append fixed sequences of commands to a Compose PathBuilder, either
 * extending one passed in or starting a new one. Relative commands move from the current point and
 * absolute ones go to given coordinates, so the result depends on the builder's state before the
 * call. The remaining helpers concatenate strings with a StringBuilder, run a composable lambda
 * and then report whether composition tracing is active, tag a FieldDescriptor for protobuf
 * encoding, and read values from text selection or layout nodes.
 */
package unnamed;

import androidx.compose.foundation.text.selection.BaseTextPreparedSelection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.node.LayoutNode;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.util.List;

import kotlin.jvm.functions.Function2;

public abstract class VectorPathHelpers2 {
    /**
     * close() returns the pen to the start of the current subpath, so the following moveTo starts
     * a new subpath at absolute (f3, f4).
     */
    public static void appendHorizontalVerticalClose(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.close();
        pathBuilder.moveTo(f3, f4);
    }

    /**
     * The last horizontal segment goes to absolute x f4, and close then draws back to the subpath
     * start.
     */
    public static void appendZigzagClose(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.horizontalLineToRelative(f2);
        pathBuilder.verticalLineToRelative(f3);
        pathBuilder.horizontalLineTo(f4);
        pathBuilder.close();
    }

    /**
     * Example: from (0,0) with f=5, f2=2, f3=3, f4=10, the pen goes to (5,0), then (7,3), then
     * (10,3).
     */
    public static void appendHorizontalStep(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineTo(f);
        pathBuilder.lineToRelative(f2, f3);
        pathBuilder.horizontalLineTo(f4);
    }

    /**
     * Closes the shape already drawn before moving, so the new subpath starts at (f, f2); f3 is an
     * absolute y and f4 a relative x.
     */
    public static void appendCloseMoveVertical(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.close();
        pathBuilder.moveTo(f, f2);
        pathBuilder.verticalLineTo(f3);
        pathBuilder.horizontalLineToRelative(f4);
    }

    public static int computeListOffset(int size, int itemSize, List items) {
        // Example: three items, size 10 and itemSize 4 give 3*10+4 = 34. The int product wraps
        // silently on overflow.
        return (items.size() * size) + itemSize;
    }

    public static int resetAndGetTextLength(BaseTextPreparedSelection prepared) {
        // The cached x is reset first, before the text length is read.
        prepared.getState().resetCachedX();
        return prepared.getText$foundation_release().length();
    }

    public static int getAggregateChildKinds(LayoutNode node) {
        return node.getNodes$ui_release().getHead$ui_release().getAggregateChildKindSet$ui_release();
    }

    /**
     * Despite the parameter names, lineToX is used as an absolute y target and lineToY as a
     * relative horizontal distance.
     */
    public static PathBuilder createVerticalPath(float x, float y, float lineToX, float lineToY) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.verticalLineTo(lineToX);
        builder.horizontalLineToRelative(lineToY);
        return builder;
    }

    /**
     * curveToX is also a vertical line offset; no curve is drawn.
     */
    public static PathBuilder createAlternatingPath(float x, float y, float lineToX, float lineToY, float curveToX) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.verticalLineToRelative(lineToX);
        builder.horizontalLineTo(lineToY);
        builder.verticalLineToRelative(curveToX);
        return builder;
    }

    public static FieldDescriptor withProtobufTag(int tag, FieldDescriptor.Builder builder) {
        // Builds a protobuf annotation with the given tag, attaches it as a property, and returns
        // the built descriptor.
        return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build();
    }

    public static String concatStrings(String a, String b) {
        // Java string concatenation turns a null argument into the text "null".
        return a + b;
    }

    public static String appendListAndString(String base, List items, StringBuilder sb) {
        // The list's toString goes in first and base after it. The caller's builder is changed and
        // also returned as a string.
        sb.append(items);
        sb.append(base);
        return sb.toString();
    }

    /**
     * Example: sb holding "x", intVal 12 and charVal ',' give "x12,".
     */
    public static String appendIntAndChar(StringBuilder sb, int intVal, char charVal) {
        sb.append(intVal);
        sb.append(charVal);
        return sb.toString();
    }

    public static String prependToString(StringBuilder sb, String prefix) {
        // The caller's builder is left unchanged; a new builder starting with prefix copies its
        // contents.
        return new StringBuilder(prefix).append((Object) sb).toString();
    }

    public static String appendIntAndString(StringBuilder sb, String suffix, int intVal) {
        // The int is appended before the suffix, so sb "a", 5 and "px" give "a5px".
        sb.append(intVal);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    /**
     * Returns the builder's node list, which includes every command added before this call as well
     * as the three added here.
     */
    public static List buildClosedNodes(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.lineToRelative(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Draws three sides with relative horizontal and absolute vertical moves, and close supplies
     * the fourth edge.
     */
    public static List buildRectNodes(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.verticalLineTo(f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineTo(f4);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void appendVerticalHorizontal(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.verticalLineTo(f);
        pathBuilder.horizontalLineTo(f2);
        pathBuilder.verticalLineToRelative(f3);
    }

    /**
     * With the current point as the first corner, two lineTo calls and close make a triangle; for
     * example from (0,0) through (4,0) and (0,3).
     */
    public static void appendTriangle(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.lineTo(f, f2);
        pathBuilder.lineTo(f3, f4);
        pathBuilder.close();
    }

    public static boolean invokeWithTraceCheck(Composer composer, int i, Function2 function2) {
        // Unlike invokeAndEndNode, this calls no endNode.
        function2.invoke(composer, Integer.valueOf(i));
        return ComposerKt.isTraceInProgress();
    }

    /**
     * Like createVerticalPath but it starts with a horizontal move. lineToY is an absolute y, and
     * lineToX and lineToY2 are relative x distances.
     */
    public static PathBuilder createStepPath(float x, float y, float lineToX, float lineToY, float lineToY2) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.horizontalLineToRelative(lineToX);
        builder.verticalLineTo(lineToY);
        builder.horizontalLineToRelative(lineToY2);
        return builder;
    }

    /**
     * Uses the same mix as appendZigzagClose but starts with an absolute vertical line and ends
     * with close, then returns all accumulated nodes.
     */
    public static List buildStepNodes(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineTo(f);
        pathBuilder.horizontalLineToRelative(f2);
        pathBuilder.verticalLineToRelative(f3);
        pathBuilder.horizontalLineTo(f4);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void appendHorizontalStepLine(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.horizontalLineTo(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.horizontalLineTo(f3);
    }

    /**
     * Every segment is relative, so the result does not depend on where the pen started. For
     * example 2, 3, -2 and -3 trace a box outline back to the start.
     */
    public static void appendRelativeZigzag(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.horizontalLineToRelative(f2);
        pathBuilder.verticalLineToRelative(f3);
        pathBuilder.horizontalLineToRelative(f4);
    }

    public static boolean invokeAndEndNode(Composer composer, int i, Function2 function2) {
        function2.invoke(composer, Integer.valueOf(i));
        // endNode must follow the lambda so that the node is closed only after its content has
        // been emitted; the trace flag is read last.
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }

    public static void appendClosedStep(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.horizontalLineTo(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.horizontalLineTo(f3);
        pathBuilder.close();
    }

    /**
     * The last segment is a diagonal by (f3, f4) from the point reached at absolute x f2.
     */
    public static void appendVerticalLine(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.horizontalLineTo(f2);
        pathBuilder.lineToRelative(f3, f4);
    }

    public static void appendLineStep(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.lineToRelative(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineTo(f4);
    }

    public static void appendLineAndVertical(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        // The absolute lineTo fixes the start, and the two relative segments that follow are
        // measured from (f, f2).
        pathBuilder.lineTo(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineToRelative(f4);
    }
}
