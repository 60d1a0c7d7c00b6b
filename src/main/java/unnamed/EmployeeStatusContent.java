package unnamed;

import androidx.compose.runtime.Composer;

import com.briritia.app.ui.employee_attendance.EmployeeStatusScreenKt;

import kotlin.jvm.functions.Function2;

public final class EmployeeStatusContent implements Function2 {
    public final boolean enabled;
    public final boolean selected;
    public final long value;
    public final int index;

    /**
     * The argument order (index, enabled, value, selected) differs from the order invoke passes
     * them on: enabled, selected, value, index.
     */
    public EmployeeStatusContent(int i, boolean z, long j, boolean z2) {
        this.enabled = z;
        this.selected = z2;
        this.value = j;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return EmployeeStatusScreenKt.relayStatusBadge(this.enabled, this.selected, this.value, this.index, (Composer) obj, ((Integer) obj2).intValue());
    }
}
