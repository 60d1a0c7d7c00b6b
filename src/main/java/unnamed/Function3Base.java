/*
 * Abstract base that adds no members to Kotlin's three-argument function interface.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class Function3Base implements Function3 {
}
