/*
 * Abstract, member-less base for zero-argument Kotlin functions; concrete subclasses must supply
 * invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ZeroArgLambda implements Function0 {
}
