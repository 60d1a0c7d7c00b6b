/*
 * Describes one traffic fine: payment state, amount, violation types and codes, payment
 * identifiers and image links. It also carries UI flags for selection and expanded details, whose
 * defaults come from the payment fields. The companion gives one filled-in sample.
 */
package com.briritia.app.domain.model

/**
 * selected defaults to whether the fine is unpaid and above zero. For example, paid=false with
 * amount=2000000 gives true, while paid=true or amount=0 gives false. The default is worked out
 * only when the constructor omits selected. copy() passes on the current selected value, so
 * changing paid or amount through copy leaves it unchanged.
 */
data class CarFineDetailDomainModel(
    val uniqueID: String,
    val paid: Boolean,
    val amount: Int,
    val dateTime: String,
    val types: List<String>,
    val serialNumber: String,
    val delivery: String,
    val hasImage: Boolean,
    val location: String,
    val typeCodes: List<String>,
    val billId: String,
    val paymentId: String,
    val selected: Boolean = !paid && amount>0,
    val detailsExpanded: Boolean = false,
    val hasPaidImage: Boolean = false,
    val plateImageUrl: String,
    val vehicleImageUrl: String
) {
    companion object {
        /**
         * The sample omits selected and hasPaidImage. Since paid is false and amount is 2000000,
         * selected becomes true and hasPaidImage stays false.
         */
        val sample = CarFineDetailDomainModel(
            uniqueID = "123456789",
            paid = false,
            amount = 2000000,
            dateTime = "1403/3/16 15:55:00",
            types = listOf(
                "همراه نداشتن گواهینامه رانندگی",
                "عدم توجه به اخطار و تذکر پلیس"
            ),
            serialNumber = "036829852654",
            delivery = "تسلیمی",
            hasImage = true,
            location = "تهران خیابان‌قزوین‌تقاطع‌خیابان‌شیخ محمدی‌ارسال‌باتاخیر",
            typeCodes = listOf("2111", "2165", "2092"),
            billId = "8418383000290",
            paymentId = "20023021",
            detailsExpanded = true,
            plateImageUrl = "https://i.etsystatic.com/14796778/r/il/9b923d/5035189805/il_1140xN.5035189805_4ta1.jpg",
            vehicleImageUrl = "https://i.etsystatic.com/14796778/r/il/9b923d/5035189805/il_1140xN.5035189805_4ta1.jpg"
        )
    }
}
