/*
 * Returns whatever Utf8Old.a yields on each get call, for code that takes a
 * java.util.function.Supplier.
 */
package unnamed;

import androidx.emoji2.text.flatbuffer.Utf8Old;

import java.util.function.Supplier;

public final class Utf8Supplier implements Supplier {
    @Override // java.util.function.Supplier
    public final Object get() {
        return Utf8Old.a();
    }
}
