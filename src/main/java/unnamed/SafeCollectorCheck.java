/*
 * Function2 with two unrelated uses chosen by kind. Kind 0 takes a running count and one coroutine
 * context element and returns the new count. It compares the element with the one under the same
 * key in a SafeCollector's b field and rejects a job that is not the collector's job. Any other
 * kind forwards a pair of Long values and the stored callback to the filter screen's
 * onRangeSelected.
 */
package unnamed;

import com.briritia.app.ui.transaction_history_filter.TransactionHistoryFilterScreenKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class SafeCollectorCheck implements Function2 {
    public final int kind;
    public final Object target;

    public SafeCollectorCheck(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                SafeCollector safeCollector = (SafeCollector) this.target;
                int intValue = (Integer) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                CoroutineContext.Key<?> key = element.getKey();
                CoroutineContext.Element element2 = safeCollector.b.get(key);
                if (key != Job.Key.a) {
                    if (element != element2) {
                        // A mismatch for any non-Job key yields Integer.MIN_VALUE in place of a
                        // count.
                        return Integer.MIN_VALUE;
                    }
                    // Same element instance, so the count rises by one; for example, 3 becomes 4.
                    return Integer.valueOf(intValue + 1);
                } else {
                    Job collectJob = (Job) element2;
                    Job job2 = (Job) element;
                    // Walk up through scope coroutines until the collector's job or a non-scope job is reached
                    while (job2 != null && job2 != collectJob && job2 instanceof ScopeCoroutine) {
                        // A ScopeCoroutine's parent is reached through its child handle; a missing
                        // handle ends the walk with null.
                        ChildHandle childHandle = (ChildHandle) JobSupport.b.get((ScopeCoroutine) job2);
                        job2 = childHandle != null ? childHandle.getParent() : null;
                    }
                    // Also true when both are null, and then the count is returned unchanged
                    // instead of incremented.
                    if (job2 == collectJob) {
                        return Integer.valueOf(collectJob != null ? intValue + 1 : intValue);
                    }
                    StringBuilder sb = new StringBuilder("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ");
                    sb.append(job2);
                    sb.append(", expected child of ");
                    sb.append(collectJob);
                    sb.append(".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                    // Reached when the walk stops at a non-scope job, or at null, that is not the
                    // collector's job.
                    throw new IllegalStateException(sb.toString().toString());
                }
            default:
                // Both values stay boxed Long, so a null reaches onRangeSelected as is.
                return TransactionHistoryFilterScreenKt.onRangeSelected((Function1) this.target, (Long) obj, (Long) obj2);
        }
    }
}
