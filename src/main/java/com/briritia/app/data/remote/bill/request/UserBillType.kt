/*
 * Lists the bill kinds a user can pick, each paired with a fixed Persian display title.
 */
package com.briritia.app.data.remote.bill.request

enum class UserBillType(val title: String) {
    ELECTRIC_BILL("قبض برق"),
    GAS_BILL("قبض گاز"),
    FIX_LINE_BILL("قبض تلفن ثابت"),
    MTN_MOBILE_BILL("قبض ایرانسل"),
    MCI_MOBILE_BILL("قبض همراه اول"),
    RIGHTEL_MOBILE_BILL("قبض رایتل"),

    /**
     * MOBILE_BILL is its own constant, apart from the three operator-specific ones above.
     */
    MOBILE_BILL("قبض موبایل"),
    TRAFFIC_FINES_BILL("خلافی خودرو"),
    WATER_BILL("قبض آب"),
    SAYAD("صیاد"),
}
