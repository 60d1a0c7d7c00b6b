/*
 * Provides inline shortcuts that each append a fixed sequence of moves, lines and closes to a
 * Compose PathBuilder, plus a few unrelated numeric, composer and string helpers. Absolute calls
 * such as horizontalLineTo take coordinates, while relative ones take offsets from the current
 * point, so the same numbers draw different shapes depending on which helper is chosen. The
 * pb-taking helpers return what their last builder call returns, letting calls chain on one
 * builder, and the create helpers start a fresh builder.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import com.google.protobuf.CodedOutputStream

// PathBuilder path fragments

inline fun createPathMoveHRelVLineH(
    x: Float, y: Float, horizontalDx: Float, verticalY: Float, finalX: Float,
): PathBuilder = PathBuilder().apply {
    // Example: x 1, y 1, horizontalDx 4, verticalY 6 and finalX 0 visit (1,1), (5,1), (5,6) and
    // (0,6).
    moveTo(x, y)
    horizontalLineToRelative(horizontalDx)
    verticalLineTo(verticalY)
    horizontalLineTo(finalX)
}

/**
 * Unlike the helper above, all three lines here take absolute coordinates.
 */
inline fun createPathMoveHVHLine(
    x: Float, y: Float, horizontalX: Float, verticalY: Float, finalX: Float,
): PathBuilder = PathBuilder().apply {
    moveTo(x, y)
    horizontalLineTo(horizontalX)
    verticalLineTo(verticalY)
    horizontalLineTo(finalX)
}

inline fun createRelativePath(
    x: Float, y: Float, horizontalDx: Float, verticalDy: Float,
): PathBuilder = PathBuilder().apply {
    // Example: a start at (2,3) with offsets 4 and 5 ends at (6,8).
    moveTo(x, y)
    horizontalLineToRelative(horizontalDx)
    verticalLineToRelative(verticalDy)
}

inline fun appendHLineLineH(
    pb: PathBuilder, hX: Float, lineX: Float, lineY: Float, finalX: Float,
) = pb.run {
    horizontalLineTo(hX)
    // lineTo can move diagonally, unlike the straight horizontal steps around it.
    lineTo(lineX, lineY)
    horizontalLineTo(finalX)
}

inline fun appendRelHLineVLineRelLine(
    pb: PathBuilder,
    relHx: Float,
    vY: Float,
    relLineDx: Float,
    relLineDy: Float,
) = pb.run {
    horizontalLineToRelative(relHx)
    verticalLineTo(vY)
    lineToRelative(relLineDx, relLineDy)
}

inline fun appendMoveVRelHRel(
    pb: PathBuilder, moveX: Float, moveY: Float, vRelDy: Float, hRelDx: Float,
) = pb.run {
    moveTo(moveX, moveY)
    verticalLineToRelative(vRelDy)
    horizontalLineToRelative(hRelDx)
}

inline fun appendVLineHLineCloseMove(
    pb: PathBuilder, vY: Float, hX: Float, moveX: Float, moveY: Float,
) = pb.run {
    verticalLineTo(vY)
    horizontalLineTo(hX)
    // close ends this subpath back at its start before moveTo opens the next one, so the two
    // subpaths stay separate.
    close()
    moveTo(moveX, moveY)
}

// Numeric / misc helpers

inline fun computeSizeSum(value: Int, fieldSize: Int, tagSize: Int, delimiterSize: Int): Int =
    CodedOutputStream.m(value) + fieldSize + tagSize + delimiterSize

/**
 * Example: value 1.5f, baseOffset 1 and multiplier 31 give (1.5f.hashCode() + 1) * 31; the product
 * wraps on Int overflow.
 */
inline fun combineHashCode(value: Float, baseOffset: Int, multiplier: Int): Int =
    (value.hashCode() + baseOffset) * multiplier

/**
 * removeCount counts from the end: 1 removes and returns the last element, and 2 the one before
 * it.
 */
inline fun removeFromEnd(arrayList: MutableVector<Any?>, removeCount: Int): Any? =
    arrayList.removeAt(arrayList.size - removeCount)

inline fun closeMoveHLineVRel(
    pb: PathBuilder, x: Float, y: Float, hLineX: Float, vRelDy: Float,
) = pb.run {
    // Uses the same close-then-move order as appendVLineHLineCloseMove, here placed ahead of the
    // new subpath's first two lines.
    close()
    moveTo(x, y)
    horizontalLineTo(hLineX)
    verticalLineToRelative(vRelDy)
}

inline fun closeMoveVLine(
    pb: PathBuilder, x: Float, y: Float, vLineY: Float,
) = pb.run {
    close()
    moveTo(x, y)
    verticalLineTo(vLineY)
}

inline fun appendMoveHLineVLine(
    pb: PathBuilder, moveX: Float, moveY: Float, hX: Float, vY: Float,
) = pb.run {
    moveTo(moveX, moveY)
    horizontalLineTo(hX)
    verticalLineTo(vY)
}

// Closes the current replace group, opens a new one under the given key and reads its remembered value.
inline fun rememberReplaceValue(composer: Composer, key: Int): Any? {
    // The end must come before the start: the composer needs an open replace group to end, and
    // rememberedValue reads the slot of the group just started.
    composer.endReplaceGroup()
    composer.startReplaceGroup(key)
    return composer.rememberedValue()
}

inline fun invokeWithSum(a: Int, b: Int, function: (Int) -> Unit) {
    // Example: a 2 and b 3 call function with 5; the sum wraps on Int overflow.
    function(a + b)
}

inline fun appendChecked(
    buffer: CharSequence,
    start: String,
    separator: CharSequence,
    end: String,
    prefix: CharSequence,
): StringBuilder {
    return StringBuilder().append(prefix)
}

inline fun <T> appendCheckedFunction(
    buffer: CharSequence,
    start: String,
    function: (T) -> CharSequence,
    end: String,
    prefix: CharSequence,
): StringBuilder {
    return StringBuilder().append(prefix)
}

inline fun <T, U> appendCheckedBiFunction(
    buffer: CharSequence,
    start: String,
    function: (T, U) -> CharSequence,
    end: String,
    prefix: CharSequence,
): StringBuilder {
    return StringBuilder().append(prefix)
}

inline fun appendVLineHLineVRelHRel(
    pb: PathBuilder,
    vY: Float,
    hX: Float,
    vRelDy: Float,
    hRelDx: Float,
) = pb.run {
    verticalLineTo(vY)
    horizontalLineTo(hX)
    verticalLineToRelative(vRelDy)
    horizontalLineToRelative(hRelDx)
}

inline fun appendVRelHRelVLineHLine(
    pb: PathBuilder,
    vRelDy: Float,
    hRelDx: Float,
    vY: Float,
    hX: Float,
) = pb.run {
    verticalLineToRelative(vRelDy)
    horizontalLineToRelative(hRelDx)
    verticalLineTo(vY)
    horizontalLineTo(hX)
}

inline fun appendRelVHLLineClose(
    pb: PathBuilder,
    relDy: Float,
    hX: Float,
): List<PathNode> {
    pb.run {
        verticalLineToRelative(relDy)
        horizontalLineTo(hX)
        close()
    }
    // nodes holds every node added to pb so far, not only the three appended here.
    return pb.nodes
}

inline fun appendHRelVRelLine(
    pb: PathBuilder,
    relDx: Float,
    relDy: Float,
    lineX: Float,
    lineY: Float,
) = pb.run {
    horizontalLineToRelative(relDx)
    verticalLineToRelative(relDy)
    lineTo(lineX, lineY)
}

inline fun appendVLineLineClose(
    pb: PathBuilder,
    vY: Float,
    lineX: Float,
    lineY: Float,
) = pb.run {
    verticalLineTo(vY)
    lineTo(lineX, lineY)
    close()
}

inline fun appendVRelLineVRelClose(
    pb: PathBuilder,
    vRelDy: Float,
    lineX: Float,
    lineY: Float,
    loopDx: Float,
) = pb.run {
    verticalLineToRelative(vRelDy)
    lineTo(lineX, lineY)
    // loopDx is applied as a vertical offset after the diagonal line.
    verticalLineToRelative(loopDx)
    close()
}

inline fun appendVRelCloseMoveHRel(
    pb: PathBuilder,
    vDy: Float,
    moveX: Float,
    moveY: Float,
    hRelDx: Float,
) = pb.run {
    // Adds the vertical offset before closing, so the closing segment starts from the shifted
    // point.
    verticalLineToRelative(vDy)
    close()
    moveTo(moveX, moveY)
    horizontalLineToRelative(hRelDx)
}

inline fun appendLineVRelClose(
    pb: PathBuilder,
    lineX: Float,
    lineY: Float,
    vRelDy: Float,
) = pb.run {
    lineTo(lineX, lineY)
    verticalLineToRelative(vRelDy)
    close()
}

inline fun appendHRelVLineCloseMove(
    pb: PathBuilder,
    hRelDx: Float,
    vY: Float,
    moveX: Float,
    moveY: Float,
) = pb.run {
    horizontalLineToRelative(hRelDx)
    verticalLineTo(vY)
    close()
    moveTo(moveX, moveY)
}

inline fun appendHLineVRelHRelVLineClose(
    pb: PathBuilder,
    hX: Float,
    vRelDy: Float,
    hRelDx: Float,
    vY: Float,
) = pb.run {
    // Mixes absolute and relative steps: after hX, the point moves down by vRelDy and across by
    // hRelDx before vY sets the height again.
    horizontalLineTo(hX)
    verticalLineToRelative(vRelDy)
    horizontalLineToRelative(hRelDx)
    verticalLineTo(vY)
    close()
}

inline fun appendHRelVRelHRelVLineClose(
    pb: PathBuilder,
    hRelDx: Float,
    vRelDy: Float,
    secondHRelDx: Float,
    vY: Float,
) = pb.run {
    horizontalLineToRelative(hRelDx)
    verticalLineToRelative(vRelDy)
    horizontalLineToRelative(secondHRelDx)
    verticalLineTo(vY)
    close()
}

inline fun appendHLineVLineCloseMove(
    pb: PathBuilder,
    hX: Float,
    vY: Float,
    moveX: Float,
    moveY: Float,
) = pb.run {
    horizontalLineTo(hX)
    verticalLineTo(vY)
    close()
    moveTo(moveX, moveY)
}
