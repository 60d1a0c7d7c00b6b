/*
 * Groups small Compose vector path helpers with a few unrelated utilities for composition,
 * drawing, reflection and string building. Some path helpers start a fresh PathBuilder and return
 * it for further chaining. Others extend an existing builder with a fixed run of commands, and the
 * ones that close and return nodes finish the shape and hand back the whole command list. Relative
 * commands move from the current point and absolute ones ignore it, so each extension's result
 * depends on what the builder already holds, and callers must apply them in drawing order.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KMutableProperty1
import kotlinx.coroutines.CoroutineScope

object PathBuilderHelpers2 {

    /**
     * Appends a relative horizontal of v1, a relative diagonal of (h1, v2), then a relative
     * horizontal of h2; from (0,0) with 2, 1, 3, 4 the pen passes (2,0) and (3,3) and ends at
     * (7,3).
     */
    fun PathBuilder.addRelativeStep(
        v1: Float,
        h1: Float,
        v2: Float,
        h2: Float
    ) {
        horizontalLineToRelative(v1)
        lineToRelative(h1, v2)
        horizontalLineToRelative(h2)
    }

    /**
     * Ends the current subpath with a relative vertical and a relative horizontal, closes it back
     * to its start, then moves to absolute (x, y) so that later commands begin a separate subpath.
     */
    fun PathBuilder.addRectangleSegment(
        v1: Float,
        h1: Float,
        x: Float,
        y: Float
    ) {
        verticalLineToRelative(v1)
        horizontalLineToRelative(h1)
        close()
        moveTo(x, y)
    }

    /**
     * Draws an absolute vertical to startY, closes the subpath, starts a new one at (endX, endY)
     * and extends it vertically by nextYRel, so the new subpath already has one segment.
     */
    fun PathBuilder.addVerticalCloseMove(
        startY: Float,
        endX: Float,
        endY: Float,
        nextYRel: Float
    ) {
        verticalLineTo(startY)
        close()
        moveTo(endX, endY)
        verticalLineToRelative(nextYRel)
    }

    fun startStringBuilder(startString: String): StringBuilder = StringBuilder().append(startString)

    /**
     * Long.hashCode() folds the high and low 32 bits with xor, then the sum is scaled by factor
     * with Int overflow wrapping silently; code 1, result 2 and factor 31 give (1 + 2) * 31 = 93.
     */
    fun combineHash(code: Long, result: Int, factor: Int): Int =
        (code.hashCode() + result) * factor

    /**
     * updateRememberedValue writes into the slot the composer is currently positioned at, so this
     * belongs where a remembered value is being created; the same canceller is returned for
     * immediate use.
     */
    fun rememberScopeCanceller(
        coroutineScope: CoroutineScope,
        composer: Composer
    ): CompositionScopedCoroutineScopeCanceller {
        val canceller = CompositionScopedCoroutineScopeCanceller(coroutineScope)
        composer.updateRememberedValue(canceller)
        return canceller
    }

    /**
     * Produces a closed four-sided outline: with start (0,0), horizontal1 10, vertical 5 and
     * horizontal2 -10 the pen visits (10,0), (10,5) and (0,5), and close() returns to (0,0),
     * giving a 10 by 5 rectangle.
     */
    fun buildClosedPolygon(
        startX: Float,
        startY: Float,
        horizontal1: Float,
        vertical: Float,
        horizontal2: Float
    ): List<PathNode> {
        val builder = PathBuilder()
        builder.moveTo(startX, startY)
        builder.horizontalLineToRelative(horizontal1)
        builder.verticalLineToRelative(vertical)
        builder.horizontalLineToRelative(horizontal2)
        builder.close()
        return builder.nodes
    }

    /**
     * endX and endY act as a relative offset from (startX, startY), and verticalEnd as a relative
     * horizontal run; the builder stays open for more commands.
     */
    fun buildMovePath(
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float,
        verticalEnd: Float
    ): PathBuilder {
        val builder = PathBuilder()
        builder.moveTo(startX, startY)
        builder.lineToRelative(endX, endY)
        builder.horizontalLineToRelative(verticalEnd)
        return builder
    }

    /**
     * The returned list holds every node the builder has collected, not just the three added here.
     */
    fun PathBuilder.closeWithLine(
        horizontal1: Float,
        toX: Float,
        toY: Float
    ): List<PathNode> {
        horizontalLineToRelative(horizontal1)
        lineTo(toX, toY)
        close()
        return this.nodes
    }

    fun PathBuilder.closeVerticalLine(
        vertical1: Float,
        lineDx: Float,
        lineDy: Float
    ) {
        verticalLineToRelative(vertical1)
        lineTo(lineDx, lineDy)
        close()
    }

    /**
     * reflectiveCurveTo draws a smooth cubic whose first control point mirrors the previous
     * curve's second control point about the current point; the first pair given here is the
     * second control point and the last pair is the end.
     */
    fun PathBuilder.buildCurvePath(
        controlX1: Float,
        controlY1: Float,
        endX1: Float,
        endY1: Float
    ): List<PathNode> {
        reflectiveCurveTo(controlX1, controlY1, endX1, endY1)
        close()
        return nodes
    }

    /**
     * lineDx and lineDy are a relative offset, while vertical is an absolute y, so the final point
     * keeps the x reached by the diagonal.
     */
    fun startVerticalPath(
        startX: Float,
        startY: Float,
        lineDx: Float,
        lineDy: Float,
        vertical: Float
    ): PathBuilder {
        val builder = PathBuilder()
        builder.moveTo(startX, startY)
        builder.lineToRelative(lineDx, lineDy)
        builder.verticalLineTo(vertical)
        return builder
    }

    fun PathBuilder.addZigzagVertical(
        vertical1: Float,
        horizontal: Float,
        vertical2: Float
    ) {
        verticalLineTo(vertical1)
        horizontalLineToRelative(horizontal)
        verticalLineToRelative(vertical2)
    }

    fun PathBuilder.addLineVerticalHorizontal(
        lineDx: Float,
        lineDy: Float,
        vertical: Float,
        horizontal: Float
    ) {
        lineTo(lineDx, lineDy)
        verticalLineToRelative(vertical)
        horizontalLineTo(horizontal)
    }

    /**
     * h1 is applied as a relative vertical between two relative horizontals: from (0,0) with 2, 3,
     * 4 the pen ends at (6,3).
     */
    fun PathBuilder.addRelativeSteps(v1: Float, h1: Float, v2: Float) {
        horizontalLineToRelative(v1)
        verticalLineToRelative(h1)
        horizontalLineToRelative(v2)
    }

    /**
     * Only the first horizontal is relative, so only that step depends on the current point; the
     * three absolute steps fix the rest before closing.
     */
    fun PathBuilder.buildStairPath(
        horizontal1: Float,
        vertical1: Float,
        horizontal2: Float,
        vertical2: Float
    ): List<PathNode> {
        horizontalLineToRelative(horizontal1)
        verticalLineTo(vertical1)
        horizontalLineTo(horizontal2)
        verticalLineTo(vertical2)
        close()
        return nodes
    }

    fun PathBuilder.closeVerticalLinePath(
        vertical: Float,
        lineDx: Float,
        lineDy: Float
    ): List<PathNode> {
        verticalLineTo(vertical)
        lineTo(lineDx, lineDy)
        close()
        return this.nodes
    }

    fun PathBuilder.closeHorizontalLine(
        horizontal: Float,
        lineDx: Float,
        lineDy: Float
    ) {
        horizontalLineTo(horizontal)
        lineTo(lineDx, lineDy)
        close()
    }

    /**
     * v and h2 are the absolute x and y of the line end, and endX is an absolute x, so only h1 is
     * relative to the current point.
     */
    fun PathBuilder.addHorizontalLineStep(
        h1: Float,
        v: Float,
        h2: Float,
        endX: Float
    ) {
        horizontalLineToRelative(h1)
        lineTo(v, h2)
        horizontalLineTo(endX)
    }

    /**
     * lineDx is a relative horizontal run, and lineDy and horizontal are the absolute x and y that
     * the line then reaches.
     */
    fun startHorizontalPath(
        startX: Float,
        startY: Float,
        lineDx: Float,
        lineDy: Float,
        horizontal: Float
    ): PathBuilder {
        val builder = PathBuilder()
        builder.moveTo(startX, startY)
        builder.horizontalLineToRelative(lineDx)
        builder.lineTo(lineDy, horizontal)
        return builder
    }

    fun PathBuilder.closeAndMove(
        vertical1: Float,
        horizontal: Float,
        endX: Float,
        endY: Float
    ) {
        verticalLineToRelative(vertical1)
        horizontalLineTo(horizontal)
        close()
        moveTo(endX, endY)
    }

    fun PathBuilder.addStepSequence(
        vertical1: Float,
        horizontal1: Float,
        vertical2: Float,
        horizontal2: Float
    ) {
        verticalLineToRelative(vertical1)
        horizontalLineTo(horizontal1)
        verticalLineTo(vertical2)
        horizontalLineToRelative(horizontal2)
    }

    fun PathBuilder.closeLineToHorizontal(
        lineDx: Float,
        lineDy: Float,
        horizontal: Float
    ) {
        lineTo(lineDx, lineDy)
        horizontalLineTo(horizontal)
        close()
    }

    fun PathBuilder.closeStepPath(
        horizontal1: Float,
        vertical: Float,
        horizontal2: Float
    ) {
        horizontalLineToRelative(horizontal1)
        verticalLineTo(vertical)
        horizontalLineTo(horizontal2)
        close()
    }

    fun PathBuilder.addVerticalLineTo(
        vertical1: Float,
        lineDx: Float,
        lineDy: Float,
        horizontal: Float
    ) {
        verticalLineToRelative(vertical1)
        lineTo(lineDx, lineDy)
        horizontalLineTo(horizontal)
    }

    fun PathBuilder.addLineHorizontalVertical(
        lineDx: Float,
        lineDy: Float,
        horizontal: Float,
        vertical: Float
    ) {
        lineTo(lineDx, lineDy)
        horizontalLineToRelative(horizontal)
        verticalLineTo(vertical)
    }

    /**
     * Canvas.restore pops the most recent save, so a matching save must have run earlier, and
     * oldSize should be the size read before it so that the draw context returns to its earlier
     * state.
     */
    fun restoreCanvasSize(drawContext: DrawContext, oldSize: Size) {
        drawContext.canvas.restore()
        drawContext.size = oldSize
    }

    /**
     * Passes the owner class, name, signature and flags to MutablePropertyReference1Impl in that
     * order, and lets the ReflectionFactory turn the result into a property reference.
     */
    fun mutablePropertyOf(
        match: Class<*>,
        parameterized: String,
        returnType: String,
        parameterTypes: Int,
        mutableProperty1: ReflectionFactory
    ): KMutableProperty1<*, *> = mutableProperty1.mutableProperty1(
        MutablePropertyReference1Impl(
            match,
            parameterized,
            returnType,
            parameterTypes
        )
    )

    /**
     * Appends the RecyclerView's exception label to the given builder, mutating it, and returns
     * the builder's whole content.
     */
    fun RecyclerView.appendExceptionLabel(stringBuilder: StringBuilder): String {
        stringBuilder.append(exceptionLabel())
        return stringBuilder.toString()
    }

}
