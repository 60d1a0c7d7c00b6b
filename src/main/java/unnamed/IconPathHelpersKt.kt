/*
 * Collects small free functions that each replay a fixed run of calls on a Compose PathBuilder or
 * a StringBuilder. The path helpers either start a fresh builder with moveTo or extend one the
 * caller already owns; those ending in close() finish the current subpath, and those returning
 * nodes hand back the builder's whole node list. Parameter names do not reliably say whether a
 * coordinate is absolute or relative, so the call used decides. The string helpers append parts in
 * argument order, and StringBuilder writes a null part as the text "null". A few unrelated helpers
 * fold a color hash, index from a list's end or record an inspector property.
 */
package unnamed

import androidx.compose.runtime.throwIllegalStateException
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.ReflectionFactory

/**
 * Relative line by (x, y), then a vertical line to the absolute y verticalEnd, then close; from
 * (2,3) with x=4, y=1, verticalEnd=0 the points are (6,4) and (6,0).
 */
fun appendLineVerticalClose(builder: PathBuilder, x: Float, y: Float, verticalEnd: Float) {
        builder.lineToRelative(x, y)
        builder.verticalLineTo(verticalEnd)
        builder.close()
    }

/**
 * The horizontal steps are relative and (x, y) is absolute; from (0,0) with 5, (5,8), -5 the path
 * visits (5,0), (5,8), (0,8) and closes into a rectangle.
 */
fun appendHorizontalLineClose(builder: PathBuilder, horizontalA: Float, x: Float, y: Float, horizontalB: Float) {
        builder.horizontalLineToRelative(horizontalA)
        builder.lineTo(x, y)
        builder.horizontalLineToRelative(horizontalB)
        builder.close()
    }

/**
 * Leaves the subpath open: startY and endY are absolute y values and x is a relative horizontal
 * step between them.
 */
fun appendVerticalHorizontalLine(builder: PathBuilder, startY: Float, x: Float, endY: Float) {
        builder.verticalLineTo(startY)
        builder.horizontalLineToRelative(x)
        builder.verticalLineTo(endY)
    }

/**
 * x is used as a relative vertical offset and y as an absolute x target; after moveTo(1,1) with
 * x=4, y=9 the path goes to (1,5), then (9,5).
 */
fun startHorizontalVerticalPath(builder: PathBuilder, moveX: Float, moveY: Float, x: Float, y: Float) {
        builder.moveTo(moveX, moveY)
        builder.verticalLineToRelative(x)
        builder.horizontalLineTo(y)
    }

/**
 * A null offsetString counts as 4 characters, since toString() on null yields "null"; length 10
 * with "abc" gives 13.
 */
fun offsetStringLength(length: Int, offsetString: String?): Int = offsetString.toString().length + length

/**
 * The Long is read as raw Color bits, and its hash is folded into the running value as (hash +
 * acc) * multiplier.
 */
fun combineColorHash(color: Long, acc: Int, multiplier: Int): Int =
    (Color(color.toULong()).hashCode() + acc) * multiplier

fun newPathAt(x: Float, y: Float): PathBuilder {
    val builder = PathBuilder()
    builder.moveTo(x, y)
    return builder
}

/**
 * Three sides use relative steps and close() adds the fourth; from (0,0) with 4, 3, -4 the corners
 * are (4,0), (4,3), (0,3).
 */
fun newClosedRectPath(
    startX: Float,
    startY: Float,
    horizontal: Float,
    vertical: Float,
    horizontal2: Float,
): PathBuilder {
    val builder = PathBuilder()
    builder.moveTo(startX, startY)
    builder.horizontalLineToRelative(horizontal)
    builder.verticalLineToRelative(vertical)
    builder.horizontalLineToRelative(horizontal2)
    builder.close()
    return builder
}

/**
 * Writes valid under name into the sequence passed in, but returns inspectorInfo.properties, not
 * that sequence.
 */
fun putInspectableFlag(
    valid: Boolean,
    properties: ValueElementSequence,
    name: String,
    inspectorInfo: InspectorInfo,
): ValueElementSequence {
    properties.set(name, valid)
    return inspectorInfo.properties
}

/**
 * index counts from the end starting at 1, so 1 gives the last element; 0 or a value above size is
 * out of range and throws.
 */
fun elementFromEnd(index: Int, items: List<*>): Any? = items[items.size - index]

/**
 * Appends onto the caller's builder, so the result includes whatever the builder already held.
 */
fun appendCharSuffix(char: Char, prefix: String?, builder: StringBuilder): String {
    builder.append(prefix)
    builder.append(char)
    return builder.toString()
}

/**
 * Output order is prefix, first, infix, second, suffix; (3, 4, "w=", " h=", "") gives "w=3 h=4".
 */
fun buildMixedString(first: Int, second: Int, prefix: String, infix: String?, suffix: String?): String =
    StringBuilder(prefix).append(first).append(infix).append(second).append(suffix).toString()

/**
 * capacity only presizes the buffer; it does not cap the output length.
 */
fun buildStringWithCapacity(capacity: Int, prefix: String?, infix: String?, suffix: String?): String =
    StringBuilder(capacity).append(prefix).append(infix).append(suffix).toString()

fun concatFiveStrings(
    first: String,
    second: String?,
    third: String?,
    fourth: String?,
    fifth: String?,
): String = StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()

fun appendClassName(
    reflectionFactory: ReflectionFactory,
    modelClass: Class<*>,
    builder: StringBuilder,
): String {
    builder.append(reflectionFactory.b(modelClass))
    return builder.toString()
}

/**
 * Same layout as buildMixedString, but returns the builder so more parts can follow.
 */
fun newMixedStringBuilder(
    first: Int,
    second: Int,
    prefix: String,
    infix: String?,
    suffix: String?,
): StringBuilder = StringBuilder(prefix).append(first).append(infix).append(second).append(suffix)

/**
 * The returned builder is new and empty; neither string is appended to it.
 */
fun newCheckedBuilder(first: String?, second: String?): StringBuilder {
    Intrinsics.e(first, second)
    return StringBuilder()
}

/**
 * Unlike newClosedRectPath, the last horizontal step is absolute; from (2,0) with 4, 3, 2 the
 * points are (6,0), (6,3), (2,3).
 */
fun buildRectNodes(
    startX: Float,
    startY: Float,
    horizontal: Float,
    vertical: Float,
    horizontal2: Float,
): List<PathNode> {
    val builder = PathBuilder()
    builder.moveTo(startX, startY)
    builder.horizontalLineToRelative(horizontal)
    builder.verticalLineToRelative(vertical)
    builder.horizontalLineTo(horizontal2)
    builder.close()
    return builder.nodes
}

/**
 * Extends an existing builder, so the returned nodes include every earlier segment, not just the
 * three added here.
 */
fun buildLineHorizontalNodes(
    builder: PathBuilder,
    lineX: Float,
    lineY: Float,
    horizontal: Float,
): List<PathNode> {
    builder.lineTo(lineX, lineY)
    builder.horizontalLineToRelative(horizontal)
    builder.close()
    return builder.nodes
}

fun buildVerticalLineNodes(
    builder: PathBuilder,
    verticalA: Float,
    lineX: Float,
    lineY: Float,
    verticalB: Float,
): List<PathNode> {
    builder.verticalLineToRelative(verticalA)
    builder.lineToRelative(lineX, lineY)
    builder.verticalLineTo(verticalB)
    builder.close()
    return builder.nodes
}

/**
 * Same as appendLineVerticalClose except (x, y) is absolute; close() still runs, so the subpath
 * ends closed.
 */
fun appendLineVerticalOpen(builder: PathBuilder, x: Float, y: Float, verticalEnd: Float) {
        builder.lineTo(x, y)
        builder.verticalLineTo(verticalEnd)
        builder.close()
    }

/**
 * horizontalStart is relative, while endY and (x, y) are absolute.
 */
fun appendHorizontalVerticalLine(builder: PathBuilder, horizontalStart: Float, endY: Float, x: Float, y: Float) {
        builder.horizontalLineToRelative(horizontalStart)
        builder.verticalLineTo(endY)
        builder.lineTo(x, y)
        builder.close()
    }

/**
 * Order is first, prefix, second, third, so prefix lands after the number.
 */
fun appendAllParts(
    builder: StringBuilder,
    first: Int,
    prefix: String?,
    second: String?,
    third: String?,
) {
    builder.append(first).append(prefix).append(second).append(third)
}

fun appendRelativeLineHorizontalClose(
    builder: PathBuilder,
    startX: Float,
    startY: Float,
    horizontal: Float,
) {
    builder.lineToRelative(startX, startY)
    builder.horizontalLineToRelative(horizontal)
    builder.close()
}

fun appendVerticalHorizontalSteps(
    builder: PathBuilder,
    verticalA: Float,
    horizontalA: Float,
    verticalB: Float,
    horizontalB: Float,
) {
    builder.verticalLineToRelative(verticalA)
    builder.horizontalLineToRelative(horizontalA)
    builder.verticalLineTo(verticalB)
    builder.horizontalLineTo(horizontalB)
    builder.close()
}

/**
 * Never returns normally: the message is the builder's full contents, including text it held
 * before the call.
 */
fun appendOrThrowIllegalState(
    builder: StringBuilder,
    first: Int,
    second: String?,
    third: String?,
    fourth: String?,
) {
    builder.append(first).append(second).append(third).append(fourth)
    throwIllegalStateException(builder.toString())
}

/**
 * Leaves the path open; the first two steps are absolute and only the last is relative.
 */
fun appendHorizontalVerticalRelative(
    builder: PathBuilder,
    horizontal: Float,
    vertical: Float,
    horizontalRelative: Float,
) {
    builder.horizontalLineTo(horizontal)
    builder.verticalLineTo(vertical)
    builder.horizontalLineToRelative(horizontalRelative)
}

fun appendHorizontalLineRelativeClose(
    builder: PathBuilder,
    horizontalA: Float,
    relX: Float,
    relY: Float,
    horizontalB: Float,
) {
    builder.horizontalLineToRelative(horizontalA)
    builder.lineToRelative(relX, relY)
    builder.horizontalLineTo(horizontalB)
    builder.close()
}

fun appendLineRelativeVerticalClose(builder: PathBuilder, x: Float, y: Float, verticalRel: Float) {
        builder.lineToRelative(x, y)
        builder.verticalLineToRelative(verticalRel)
        builder.close()
    }

/**
 * Alternates absolute x targets with vertical moves, the first relative and the second absolute,
 * without closing.
 */
fun appendHorizontalVerticalSteps2(
    builder: PathBuilder,
    horizontalA: Float,
    verticalA: Float,
    horizontalB: Float,
    verticalB: Float,
) {
    builder.horizontalLineTo(horizontalA)
    builder.verticalLineToRelative(verticalA)
    builder.horizontalLineTo(horizontalB)
    builder.verticalLineTo(verticalB)
}
