/*
 * Predicate that routes each tested object to one of twelve static checks, picked by kind: eleven
 * on IntentSanitizer.Builder and one on Predicate. The caller must pair kind with the object type
 * its case casts to, for example a ComponentName for 0 or 7, a Uri for 3 or 8, a ClipData for 9
 * and a String for 2, 4, 5 and 6, or the test throws ClassCastException.
 */
package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate2 implements Predicate {
    public final int kind;

    public IntentSanitizerPredicate2(int kind) {
        this.kind = kind;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // Cases 1 and 10 pass the object uncast; any kind outside 0 to 10 falls through to
        // Predicate.e.
        switch (this.kind) {
            case 0:
                return IntentSanitizer.Builder.j((ComponentName) obj);
            case 1:
                return IntentSanitizer.Builder.i(obj);
            case 2:
                return IntentSanitizer.Builder.p((String) obj);
            case 3:
                return IntentSanitizer.Builder.l((Uri) obj);
            case 4:
                return IntentSanitizer.Builder.b((String) obj);
            case 5:
                return IntentSanitizer.Builder.k((String) obj);
            case 6:
                return IntentSanitizer.Builder.f((String) obj);
            case 7:
                return IntentSanitizer.Builder.a((ComponentName) obj);
            case 8:
                return IntentSanitizer.Builder.m((Uri) obj);
            case 9:
                return IntentSanitizer.Builder.q((ClipData) obj);
            case 10:
                return IntentSanitizer.Builder.o(obj);
            default:
                return Predicate.e(obj);
        }
    }
}
