/*
 * Codepoint transformation that forwards each codepoint and its index to one of two static
 * functions, chosen by variant.
 */
package unnamed;

import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.SecureTextFieldController;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.runtime.State;

public final class DelegatingCodepointTransformation implements CodepointTransformation {
    public final int variant;
    public final Object target;

    public DelegatingCodepointTransformation(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // androidx.compose.foundation.text.input.internal.CodepointTransformation
    public final int transform(int codepointIndex, int codepoint) {
        // Variant 0 treats the target as a Compose State, and any other value treats it as a
        // SecureTextFieldController. Both receive the index and codepoint unchanged, and their int
        // result is returned.
        switch (this.variant) {
            case 0:
                return BasicSecureTextFieldKt.a((State) this.target, codepointIndex, codepoint);
            default:
                return SecureTextFieldController.a((SecureTextFieldController) this.target, codepointIndex, codepoint);
        }
    }
}
