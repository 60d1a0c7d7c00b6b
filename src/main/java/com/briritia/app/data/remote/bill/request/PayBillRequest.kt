/*
 * Carries a bill payment request and builds one from a domain Bill: fromBill copies the
 * identifiers, phone and amount, and maps type and period to this package's enums constant by
 * constant. It leaves password null, and serviceRequest keeps its default.
 */
package com.briritia.app.data.remote.bill.request

import android.os.Parcelable
import com.briritia.app.data.model.Bill
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable; amount's field is marked transient, so serializers that skip transient
 * fields leave it out.
 */
@Parcelize
data class PayBillRequest(
    val type: BillType? = null,
    val period: BillPeriod? = null,
    val billId: String? = null,
    val paymentId: String? = null,
    val phone: String? = null,
    val password: String? = null,
    val serviceRequest: String? = "APP",
    @Transient val amount: Long? = null,
) : Parcelable {
    companion object {
        /**
         * JvmStatic lets Java call fromBill statically; the first five arguments are positional
         * and must follow constructor order.
         */
        @JvmStatic
        fun fromBill(bill: Bill) =
            PayBillRequest(toBillType(bill.type), toBillPeriod(bill.period), bill.billId, bill.paymentId, bill.phone, amount = bill.amount)

        /**
         * With no else branch, a new Bill.Period constant stops compilation until it is mapped
         * here.
         */
        private fun toBillPeriod(period: Bill.Period) = when (period) {
            Bill.Period.MIYAN -> BillPeriod.MIYAN
            Bill.Period.PAYAN -> BillPeriod.PAYAN
        }

        /**
         * The same exhaustive rule applies, with each Bill.Type mapped to the BillType of the same
         * name.
         */
        private fun toBillType(type: Bill.Type) = when (type) {
            Bill.Type.ELECTRIC_BILL -> BillType.ELECTRIC_BILL
            Bill.Type.FIX_LINE_BILL -> BillType.FIX_LINE_BILL
            Bill.Type.GAS_BILL -> BillType.GAS_BILL
            Bill.Type.WATER_BILL -> BillType.WATER_BILL
            Bill.Type.MCI_MOBILE_BILL -> BillType.MCI_MOBILE_BILL
            Bill.Type.MTN_MOBILE_BILL -> BillType.MTN_MOBILE_BILL
            Bill.Type.RIGHTEL_MOBILE_BILL -> BillType.RIGHTEL_MOBILE_BILL
            Bill.Type.TRAFIC_FINES_INQUIRY -> BillType.TRAFIC_FINES_INQUIRY
            Bill.Type.PRE_INQUIRED -> BillType.PRE_INQUIRED
            Bill.Type.BILL_WITH_PAYMENT_ID -> BillType.BILL_WITH_PAYMENT_ID
            Bill.Type.SHATEL_MOBILE_BILL -> BillType.SHATEL_MOBILE_BILL
        }
    }
}
