/*
 * Helpers for building vector paths, combining hash codes, concatenating strings, filling an
 * OpenSSLProvider, setting navigation transitions and drawing a fixed-width spacer. The path
 * helpers either extend an existing PathBuilder or create a new one after a moveTo, append a fixed
 * order of absolute and relative line commands, and some end with close() and return the builder's
 * node list. The helpers hold no state of their own: each one works on the builder, StringBuilder,
 * provider or composer passed in, and changes it.
 */
package unnamed

import android.os.Bundle
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import kotlin.jvm.internal.Intrinsics
import org.conscrypt.OpenSSLProvider

/**
 * From (0,0), y=4, dx=2, dy=-1, x=10 traces (0,4), (2,4), (2,3), (10,3), and leaves the subpath
 * open so the caller can keep drawing.
 */
fun PathBuilder.drawStepPath(y: Float, dx: Float, dy: Float, x: Float) {
  verticalLineTo(y)
  horizontalLineToRelative(dx)
  verticalLineToRelative(dy)
  horizontalLineTo(x)
}

/**
 * Same four segments as drawStepPath, but close() then joins the last point back to the start of
 * the subpath.
 */
fun PathBuilder.drawClosedStepPath(y: Float, dx: Float, dy: Float, x: Float) {
  verticalLineTo(y)
  horizontalLineToRelative(dx)
  verticalLineToRelative(dy)
  horizontalLineTo(x)
  close()
}

/**
 * Horizontal steps are relative and vertical steps are absolute, so from (1,1) with dx=3, y=5,
 * secondDx=-3 and endY=1 it closes the rectangle (1,1), (4,1), (4,5), (1,5).
 */
fun PathBuilder.drawClosedZigzagPath(
  dx: Float,
  y: Float,
  secondDx: Float,
  endY: Float
) {
  horizontalLineToRelative(dx)
  verticalLineTo(y)
  horizontalLineToRelative(secondDx)
  verticalLineTo(endY)
  close()
}

/**
 * Unlike drawClosedZigzagPath, the second horizontal step goes to the absolute x rather than by an
 * offset.
 */
fun PathBuilder.drawClosedStairPath(
  dx: Float,
  y: Float,
  x: Float,
  endY: Float
) {
  horizontalLineToRelative(dx)
  verticalLineTo(y)
  horizontalLineTo(x)
  verticalLineTo(endY)
  close()
}

/**
 * Follows the usual result*multiplier chaining: with multiplier 31 the result is 31*(Dp hash +
 * hash), and Int overflow wraps silently.
 */
fun combineDpHash(value: Float, hash: Int, multiplier: Int): Int {
  return multiplier * (Dp(value).hashCode() + hash)
}

/**
 * Int.hashCode() is the value itself, so 5.combineIntHash(2, 31) gives 31*(5+2) = 217.
 */
fun Int.combineIntHash(hash: Int, multiplier: Int): Int {
  return multiplier * (this.hashCode() + hash)
}

/**
 * The builder is returned open so callers can append further commands before reading its nodes.
 */
fun startVerticalPath(startX: Float, startY: Float, endY: Float): PathBuilder {
  val builder = PathBuilder()
  builder.moveTo(startX, startY)
  return builder.apply { verticalLineTo(endY) }
}

fun startHorizontalPath(
  startX: Float,
  startY: Float,
  dx: Float,
  endY: Float
): PathBuilder {
  val builder = PathBuilder()
  builder.moveTo(startX, startY)
  builder.horizontalLineToRelative(dx)
  return builder.apply { verticalLineTo(endY) }
}

/**
 * The vertical and horizontal steps go to absolute coordinates, and only the last vertical step is
 * relative.
 */
fun startStepPath(
  startX: Float,
  startY: Float,
  y: Float,
  x: Float,
  dy: Float
): PathBuilder {
  val builder = PathBuilder()
  builder.moveTo(startX, startY)
  builder.verticalLineTo(y)
  builder.horizontalLineTo(x)
  builder.verticalLineToRelative(dy)
  return builder
}

/**
 * Writes the Dp into the given sequence but returns info.properties, which callers use for further
 * chaining.
 */
fun addDpInspectorProperty(
  value: Float,
  sequence: ValueElementSequence,
  name: String,
  info: InspectorInfo
): ValueElementSequence {
  sequence.set(name, Dp(value))
  return info.properties
}

// Checks the bundle and the key against the given parameter names, then reads the argument.
fun getBundleArgument(
  bundle: Bundle?,
  bundleName: String?,
  key: String?,
  keyName: String?,
  argumentKey: String?
): Any? {
  Intrinsics.checkNotNullParameter(bundle, bundleName)
  Intrinsics.checkNotNullParameter(key, keyName)
  // After the two checks bundle cannot be null, and the lookup uses argumentKey, not key.
  return bundle!!.get(argumentKey)
}

fun Int.concatStringInt(prefix: String): String {
  return "$prefix$this"
}

/**
 * Order is prefix, infix, number: 7.concatStringsWithInt("id", "=") gives "id=7".
 */
fun Int.concatStringsWithInt(prefix: String, infix: String): String {
  return "$prefix$infix$this"
}

fun Long.concatStringLong(prefix: String): String {
  return "$prefix$this"
}

/**
 * Appends to the caller's builder, so the result also holds any text already in it, and the
 * builder stays changed.
 */
fun Long.appendLongAndString(suffix: String, builder: StringBuilder): String {
  builder.append(this)
  builder.append(suffix)
  return builder.toString()
}

fun Class<*>.classNameWithSuffix(builder: StringBuilder, suffix: String): String {
  builder.append(name)
  builder.append(suffix)
  return builder.toString()
}

/**
 * A second put with the same key replaces the first; the returned StringBuilder is new, empty and
 * unrelated to the entries.
 */
fun OpenSSLProvider.putTwoEntries(
  key: String,
  value: String,
  secondKey: String,
  secondValue: String
): StringBuilder {
  put(key, value)
  put(secondKey, secondValue)
  return StringBuilder()
}

/**
 * nodes holds every command in the builder, including those added before this call.
 */
fun PathBuilder.closeLinePath(
  x: Float,
  y: Float,
  endY: Float
): List<PathNode> {
  lineTo(x, y)
  verticalLineTo(endY)
  close()
  return nodes
}

fun PathBuilder.closeRelativeLinePath(
  x: Float,
  y: Float,
  dy: Float,
  dx: Float
): List<PathNode> {
  lineTo(x, y)
  verticalLineToRelative(dy)
  horizontalLineToRelative(dx)
  close()
  return nodes
}

/**
 * Only the width is set, so in a Row, depth 8 gives an 8.dp gap.
 */
@Composable
fun Width(
  depth: Float,
  boxSizeModifier: Modifier.Companion
) {
  val modifier = boxSizeModifier.width(Dp(depth))
  Spacer(modifier)
}

fun Color.appendColorString(
  suffix: String,
  builder: StringBuilder
) {
  builder.append(toString())
  builder.append(suffix)
}

fun PathBuilder.closeLineStepPath(
  x: Float,
  y: Float,
  endY: Float,
  endX: Float
) {
  lineTo(x, y)
  verticalLineTo(endY)
  horizontalLineTo(endX)
  close()
}

/**
 * Each lambda is stored as given, null included, so the pop transitions for back navigation can
 * differ from the forward ones.
 */
fun ComposeNavigatorDestinationBuilder.setDestinationTransitions(
  enter: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?,
  exit: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?,
  popEnter: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?,
  popExit: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?
) {
  enterTransition = enter
  exitTransition = exit
  popEnterTransition = popEnter
  popExitTransition = popExit
}

fun Class<*>.appendClassName(
  builder: StringBuilder,
  suffix: String
) {
  builder.append(name)
  builder.append(suffix)
}

fun StringBuilder.putBuiltEntry(
  first: String,
  second: String,
  provider: OpenSSLProvider,
  key: String
) {
  append(first)
  append(second)
  // The value stored under key is the builder's whole content, including text it held before the
  // two appends.
  provider.put(key, toString())
}

// Closes the current replace group, opens a new one with the given key and reports whether the function changed.
fun isChangedInReplaceGroup(
  function: Function1<*, *>,
  composer: Composer,
  key: Int
): Boolean {
  // Ending before starting keeps groups balanced, so the caller must have a replace group open;
  // changed() runs inside the new group, so the function is compared with the value stored at this
  // slot in the previous composition.
  composer.endReplaceGroup()
  composer.startReplaceGroup(key)
  return composer.changed(function)
}

fun startRelativeStepPath(
  startX: Float,
  startY: Float,
  endX: Float,
  dy: Float
): PathBuilder {
  val builder = PathBuilder()
  builder.moveTo(startX, startY)
  builder.horizontalLineTo(endX)
  return builder.apply { verticalLineToRelative(dy) }
}

fun PathBuilder.closeVerticalZigzagPath(
  y: Float,
  dx: Float,
  endY: Float
): List<PathNode> {
  verticalLineTo(y)
  horizontalLineToRelative(dx)
  verticalLineTo(endY)
  close()
  return nodes
}

/**
 * Only lineToRelative moves diagonally; both vertical steps are offsets from the current point.
 */
fun PathBuilder.addRelativeZigzagSegment(
  dy: Float,
  lineDx: Float,
  lineDy: Float,
  endDy: Float
) {
  verticalLineToRelative(dy)
  lineToRelative(lineDx, lineDy)
  verticalLineToRelative(endDy)
}

fun PathBuilder.closeRelativeStairPath(
  dx: Float,
  dy: Float,
  secondDx: Float
): List<PathNode> {
  horizontalLineToRelative(dx)
  verticalLineToRelative(dy)
  horizontalLineToRelative(secondDx)
  close()
  return nodes
}
