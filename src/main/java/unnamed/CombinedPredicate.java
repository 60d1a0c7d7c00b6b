/*
 * A Predicate whose test joins a held predicate with a second operand, in the way picked by type.
 * The first constructor stores two predicates with a caller-chosen type; the Class constructor
 * fixes type 2, where other holds a Class for the intent sanitizer builder.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class CombinedPredicate extends Object implements Predicate {
    public final int type;
    public final Predicate predicate;
    public final Object other;
    public CombinedPredicate(Predicate predicate, Predicate other, int type) {
        this.type = type;
        this.predicate = predicate;
        this.other = other;
    }

    public CombinedPredicate(Class clazz, Predicate predicate) {
        this.type = 2;
        this.other = clazz;
        this.predicate = predicate;
    }

    @Override
    public final boolean test(Object value) {
        Predicate otherPredicate;
        // Types 0 and 1 cast other back to Predicate, which holds only for objects built with the
        // first constructor; type 2 or above expects other to be a Class.
        switch (this.type) {
            case 0:
                otherPredicate = (Predicate)this.other;
                return Predicate.d(this.predicate, otherPredicate, value);
            case 1:
                otherPredicate = (Predicate)this.other;
                return Predicate.b(this.predicate, otherPredicate, value);
            default:
                return IntentSanitizer.Builder.e((Class)this.other, this.predicate, value);
        }
    }
}
