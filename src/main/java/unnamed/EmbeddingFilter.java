/*
 * Wraps three filters behind one Predicate. Kinds 0 and 1 test an Intent or an Activity against a
 * stored Set through EmbeddingAdapter, and any other kind passes the tested object with the stored
 * L to M.a.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.window.embedding.EmbeddingAdapter;

import com.microsoft.clarity.k.L;
import com.microsoft.clarity.k.M;

import java.util.Set;
import java.util.function.Predicate;

public final class EmbeddingFilter implements Predicate {
    public final int kind;
    /**
     * A Set for kinds 0 and 1, otherwise an L; a mismatch fails with ClassCastException inside
     * test.
     */
    public final Object target;

    public EmbeddingFilter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return EmbeddingAdapter.c((Set) this.target, (Intent) obj);
            case 1:
                return EmbeddingAdapter.b((Set) this.target, (Activity) obj);
            default:
                return M.a((L) this.target, obj);
        }
    }
}
