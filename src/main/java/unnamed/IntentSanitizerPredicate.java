/*
 * Tests one value against a stored string, for use wherever an androidx Predicate is taken. The
 * int picks the check: most branches hand the string and a Uri or ComponentName to an
 * IntentSanitizer.Builder helper, while one compares strings directly.
 */
package unnamed;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate implements Predicate {
    public final String selector;
    public final int transformer;

    public IntentSanitizerPredicate(String str, int i) {
        this.transformer = i;
        this.selector = str;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        switch (this.transformer) {
            case 0:
                return IntentSanitizer.Builder.g(this.selector, (Uri) obj);
            case 1:
                // A null input gives false, since String.equals rejects null; a non-String input
                // throws ClassCastException.
                return this.selector.equals((String) obj);
            case 2:
                return IntentSanitizer.Builder.c(this.selector, (ComponentName) obj);
            case 3:
                return IntentSanitizer.Builder.n(this.selector, (Uri) obj);
            case 4:
                return IntentSanitizer.Builder.d(this.selector, (Uri) obj);
            default:
                return IntentSanitizer.Builder.h(this.selector, (Uri) obj);
        }
    }
}
