/*
 * Wraps receipt sections, which may be null, as a receipt detail outcome.
 */
package com.briritia.app.domain.receipt

sealed class ReceiptDetailOutcome {
    data class ReceiptSectionOutcome(
        val sections: List<ReceiptSection>?
    ) : ReceiptDetailOutcome()
}
