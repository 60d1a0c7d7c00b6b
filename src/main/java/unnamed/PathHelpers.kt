/*
 * Collects small helpers: Compose PathBuilder extensions that append fixed runs of line commands,
 * CameraX SurfaceCombination helpers, string joiners and two exception-producing helpers. The path
 * helpers mix absolute commands (lineTo, horizontalLineTo) with relative ones, so where a shape
 * ends depends on the current point left by earlier calls. The helpers that return List<PathNode>
 * hand back the builder's whole node list, not just the nodes they add. The file-level suppression
 * lets the code reference declarations whose visibility would otherwise block it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.camera.core.impl.SurfaceCombination
import androidx.camera.core.impl.SurfaceConfig
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.snapshots.unsupported
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.FunctionImpl

/**
 * From current point (px, py), draws to (px + dx, py), then to (x, y), then closes to the subpath
 * start; for a subpath starting at (0, 0) with dx 4, x 2 and y 3, this gives the triangle (0,0),
 * (4,0), (2,3).
 */
fun PathBuilder.addRelativeTriangle(dx: Float, x: Float, y: Float) {
    horizontalLineToRelative(dx); lineTo(x, y); close()
}

/**
 * Leaves the path open at absolute (x, y); from (1, 1) with dx 3, dy 2, x 1 and y 1, it visits
 * (4,1), (4,3), (1,3) and (1,1). addClosedStep below runs the same sequence and then closes.
 */
fun PathBuilder.addStepRect(dx: Float, dy: Float, x: Float, y: Float) {
    horizontalLineToRelative(dx); verticalLineToRelative(dy); horizontalLineTo(x); verticalLineTo(y)
}

fun PathBuilder.addStepRectLeft(dy: Float, x: Float, y: Float) {
    verticalLineToRelative(dy); horizontalLineTo(x); verticalLineTo(y); close()
}

fun PathBuilder.addClosedStep(dx: Float, dy: Float, x: Float, y: Float) {
    horizontalLineToRelative(dx); verticalLineToRelative(dy); horizontalLineTo(x); verticalLineTo(y); close()
}

/**
 * Returns (minuend - factor × otherFactor) × scale; for 2, 3, 10 and 0.5, that is (10 - 6) × 0.5 =
 * 2.
 */
fun subtractProductAndScale(factor: Float, otherFactor: Float, minuend: Float, scale: Float): Float {
    return (minuend - factor * otherFactor) * scale
}

/**
 * Adds one config built from type and size to combination, appends finished (not combination) to
 * list, then returns a new empty SurfaceCombination for the caller to keep filling.
 */
fun addSurfaceConfigAndCollect(
    type: SurfaceConfig.ConfigType,
    size: SurfaceConfig.ConfigSize,
    combination: SurfaceCombination,
    list: ArrayList<SurfaceCombination>,
    finished: SurfaceCombination
): SurfaceCombination {
    combination.addSurfaceConfig(SurfaceConfig.create(type, size))
    list.add(finished)
    return SurfaceCombination()
}

fun collectCombination(list: ArrayList<SurfaceCombination>, combination: SurfaceCombination): SurfaceCombination {
    list.add(combination)
    return SurfaceCombination()
}

fun buildPathH(startX: Float, startY: Float, hx: Float, vy: Float): PathBuilder {
    return PathBuilder().apply { moveTo(startX, startY); horizontalLineTo(hx); verticalLineTo(vy) }
}

fun buildPathV(startX: Float, startY: Float, vy: Float, dx: Float, dy: Float): PathBuilder {
    return PathBuilder().apply { moveTo(startX, startY); verticalLineTo(vy); lineToRelative(dx, dy) }
}

/**
 * Adds no text after second; "size=", 640, "x" and 480 give "size=640x480".
 */
fun joinInts(first: Int, second: Int, prefix: String, separator: String): String {
    return StringBuilder(prefix).append(first).append(separator).append(second).toString()
}

fun describeFragment(prefix: String, fragment: Fragment, suffix: String): String {
    return StringBuilder(prefix).append(fragment).append(suffix).toString()
}

/**
 * Appends to the receiver, so the returned string also holds anything the builder contained before
 * the call.
 */
fun StringBuilder.appendArgs(
    prefix: String,
    entryName: String,
    separator: String,
    value: String
): String {
    append(prefix)
    append(entryName)
    append(separator)
    append(value)
    return toString()
}

fun concatToBuilder(first: String, second: String): StringBuilder {
    return StringBuilder().append(first).append(second)
}

/**
 * Throws IllegalStateException when the arity differs; when it matches, the exception is returned
 * rather than thrown, leaving the caller to decide what to do with it.
 */
fun FunctionImpl.checkArity(expectedArity: Int): UnsupportedOperationException {
    if (this.arity != expectedArity) {
        throw IllegalStateException("Wrong function arity, expected: $expectedArity, actual: $arity")
    }
    return UnsupportedOperationException()
}

fun PathBuilder.closeVerticalHorizontal(y: Float, x: Float): List<PathNode> {
    verticalLineTo(y); horizontalLineTo(x); close()
    return nodes
}

fun PathBuilder.closeLineVertical(x: Float, y: Float, dy: Float): List<PathNode> {
    lineTo(x, y); verticalLineToRelative(dy); close()
    return nodes
}

fun unsupportedOperation(): KotlinNothingValueException {
    unsupported()
    return KotlinNothingValueException()
}

fun addTwoSurfaceConfigs(
    type: SurfaceConfig.ConfigType,
    size: SurfaceConfig.ConfigSize,
    combination: SurfaceCombination,
    secondType: SurfaceConfig.ConfigType,
    secondSize: SurfaceConfig.ConfigSize
) {
    combination.addSurfaceConfig(SurfaceConfig.create(type, size))
    combination.addSurfaceConfig(SurfaceConfig.create(secondType, secondSize))
}

fun PathBuilder.addVClose(y: Float, moveX: Float, moveY: Float) {
    verticalLineTo(y); close(); moveTo(moveX, moveY)
}

fun PathBuilder.addTriangle(lineX: Float, lineY: Float, closeX: Float, closeY: Float) {
    lineTo(lineX, lineY); lineToRelative(closeX, closeY); close()
}

/**
 * Unlike buildPathH, the first two moves are relative: from (1, 1) with dx 2, dy 3 and x 0, the
 * path reaches (3,1), (3,4) and then (0,4).
 */
fun buildStepPathToX(startX: Float, startY: Float, dx: Float, dy: Float, x: Float): PathBuilder {
    return PathBuilder().apply { moveTo(startX, startY); horizontalLineToRelative(dx); verticalLineToRelative(dy); horizontalLineTo(x) }
}

fun PathBuilder.addZigZag(dy: Float, x: Float, y: Float): List<PathNode> {
    verticalLineToRelative(dy); lineTo(x, y); close()
    return nodes
}

/**
 * Close comes first, so the vertical segment starts a new subpath at (x, y) instead of continuing
 * the closed one.
 */
fun PathBuilder.closeAndStartVertical(x: Float, y: Float, dy: Float) {
    close(); moveTo(x, y); verticalLineToRelative(dy)
}

fun PathBuilder.addStepAndLine(dx: Float, dy: Float, lineDx: Float, lineDy: Float) {
    horizontalLineToRelative(dx); verticalLineToRelative(dy); lineToRelative(lineDx, lineDy)
}

fun PathBuilder.closeRelativeStep(dy: Float, dx: Float, y: Float): List<PathNode> {
    verticalLineToRelative(dy); horizontalLineToRelative(dx); verticalLineTo(y); close()
    return nodes
}

fun PathBuilder.addRelativeStep(dy: Float, dx: Float, y: Float) {
    verticalLineToRelative(dy); horizontalLineToRelative(dx); verticalLineTo(y)
}

fun PathBuilder.addLineBetweenVerticals(dy: Float, x: Float, y: Float, secondDy: Float) {
    verticalLineToRelative(dy); lineTo(x, y); verticalLineToRelative(secondDy)
}

fun PathBuilder.addVerticalStep(dy: Float, x: Float, y: Float) {
    verticalLineToRelative(dy); horizontalLineTo(x); verticalLineTo(y)
}

fun PathBuilder.addRelativeLineStep(dx: Float, dy: Float, secondDy: Float, x: Float) {
    lineToRelative(dx, dy); verticalLineToRelative(secondDy); horizontalLineTo(x)
}
