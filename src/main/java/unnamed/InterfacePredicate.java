/*
 * Guava predicate that casts its input to Class and reports whether it is an interface.
 */
package unnamed;

import com.google.common.base.Predicate;

public final class InterfacePredicate implements Predicate{
	@Override
	public boolean apply(Object input) {
		return ((Class) input).isInterface();
	}
}
