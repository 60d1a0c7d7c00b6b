/*
 * Models the input events a bill form emits: two id edits carrying text, and confirm.
 */
package com.briritia.app.ui.bill

sealed class BillWithIdEvent {

  data class BillIdChanged(val billId: String) : BillWithIdEvent()

  data class PaymentIdChanged(val paymentId: String) : BillWithIdEvent()

  data object ConfirmButtonClicked : BillWithIdEvent()
}
