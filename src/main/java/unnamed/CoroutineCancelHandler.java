/*
 * Bundles four three-argument callbacks behind one Function3 type: forwarding a cancellation cause
 * to a wrapped handler, reporting a picked date to the employee status screen, and two release
 * actions for the coroutine semaphore and mutex. The stored target is cast according to kind. The
 * three callback-style branches return Kotlin's Unit, while the date branch returns whatever the
 * screen function returns.
 */
package unnamed;

import com.briritia.app.ui.employee_attendance.EmployeeStatusScreenKt;
import com.razaghimahdi.compose_persian_date.core.PersianDatePickerController;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class CoroutineCancelHandler implements Function3 {
    public final int kind;
    public final Object target;

    public CoroutineCancelHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (i) {
            case 0:
                Function1 function1 = (Function1) obj;
                Throwable cause = (Throwable) p1;
                AtomicIntegerFieldUpdater updater = CancellableContinuationImpl.f;
                // Only the cause is forwarded; p2 and p3 are ignored in this branch.
                function1.invoke(cause);
                return unit;
            case 1:
                // The three Integer arguments are passed on still boxed, so no unboxing happens
                // here and nulls reach the callee unchanged.
                return EmployeeStatusScreenKt.onDatePicked((PersianDatePickerController) obj, (Integer) p1, (Integer) p2, (Integer) p3);
            case 2:
                SemaphoreAndMutexImpl semaphoreAndMutexImpl = (SemaphoreAndMutexImpl) obj;
                Throwable cause2 = (Throwable) p1;
                CoroutineContext context = (CoroutineContext) p3;
                AtomicReferenceFieldUpdater updater2 = SemaphoreAndMutexImpl.b;
                semaphoreAndMutexImpl.f();
                return unit;
            default:
                MutexImpl mutexImpl = (MutexImpl) obj;
                Throwable cause3 = (Throwable) p1;
                CoroutineContext context2 = (CoroutineContext) p3;
                // Clear the owner before releasing the lock
                MutexImpl.g.set(mutexImpl, null);
                mutexImpl.d(null);
                return unit;
        }
    }

    /**
     * Fixes kind to 3, so invoke always takes the mutex branch for instances built this way.
     */
    public CoroutineCancelHandler(MutexImpl mutexImpl, MutexImpl.CancellableContinuationWithOwner owner) {
        this.kind = 3;
        this.target = mutexImpl;
    }
}
