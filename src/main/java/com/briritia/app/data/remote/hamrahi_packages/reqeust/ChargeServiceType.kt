package com.briritia.app.data.remote.hamrahi_packages.reqeust

/**
 * Service types used in payment requests, each with its integer value.
 */
enum class ChargeServiceType(val value: Int) {
    /**
     * Each value is set explicitly, so reordering entries keeps numbers unchanged.
     */
    CHARGE(0),
    INTERNET(1),
    BILL(2),
    TALKING(3),
    MESSAGE(4);

}
