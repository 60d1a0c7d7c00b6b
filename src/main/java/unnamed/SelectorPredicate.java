/*
 * Predicate adapter whose kind picks how target judges a value. The options are a
 * java.util.function predicate on a ClipData item, ComponentName equality, two static Predicate
 * helpers, or UriMatcherCompat on a Uri.
 */
package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class SelectorPredicate implements Predicate {
    public final int kind;
    public final Object target;

    public SelectorPredicate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(Object value) {
        switch (this.kind) {
            case 0:
                return ((java.util.function.Predicate) this.target).test((ClipData.Item) value);
            case 1:
                // Equals is called on target, so a null target throws NullPointerException, while
                // a null value just yields false.
                return ((ComponentName) this.target).equals((ComponentName) value);
            case 2:
                return Predicate.c(this.target, value);
            case 3:
                return Predicate.a((Predicate) this.target, value);
            default:
                // Any kind from 4 upward lands here.
                return UriMatcherCompat.a((UriMatcher) this.target, (Uri) value);
        }
    }
}
