/*
 * A Predicate over android.util.Pair objects that asks EmbeddingAdapter to test each pair against
 * the stored set. Selector 0 uses EmbeddingAdapter.a and any other value uses d. Both get the same
 * adapter and set, so only the helper differs.
 */
package unnamed;

import android.util.Pair;

import androidx.window.embedding.EmbeddingAdapter;

import java.util.Set;
import java.util.function.Predicate;

/** Shared body of two pair predicates; {@code selector} picks which one runs. */
public final class EmbeddingPairPredicate implements Predicate {
    public final int selector;
    public final EmbeddingAdapter adapter;
    public final Set splitRules;

    public EmbeddingPairPredicate(EmbeddingAdapter embeddingAdapter, Set set, int i) {
        this.selector = i;
        this.adapter = embeddingAdapter;
        this.splitRules = set;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.selector) {
            case 0:
                Set set = this.splitRules;
                return EmbeddingAdapter.a(this.adapter, set, (Pair) obj);
            default:
                Set set2 = this.splitRules;
                return EmbeddingAdapter.d(this.adapter, set2, (Pair) obj);
        }
    }
}
