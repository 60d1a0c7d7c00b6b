/*
 * Models the subscriptions reply as a nullable Data wrapper plus a request id, with places listed
 * under it and each place holding its own subscriptions. Every level is nullable, so readers must
 * null-check each step from data down to a subscription's fields.
 */
package com.briritia.app.data.remote.energy_management.response

data class SubscriptionsInfoResponse(
        val data: Data?,
        val requestId: String?
){
    companion object {
        /**
         * Holds two Location entries with the same address, id, name and postal code, differing
         * only in their single subscription (autoPayment false vs true, energyType elec vs gas),
         * so code that keys places by id sees a duplicate.
         */
        val sample = SubscriptionsInfoResponse(
            data = Data(
                locations = listOf(
                    Location(
                        address ="قم، خیابان صفائیه، پلاک 10",
                        id = "8985963b-38dd-42d0-baf2-0f8f319705db",
                        name = "خانه 10",
                        postalCode = "1010101010",
                        subscriptions = listOf(
                            Subscription(
                                autoPayment = false,
                                billId = "606215529831",
                                energyType = "elec",
                                id = "137d2bb7-5929-4cd9-aa73-665cca2ed6d3"
                            )
                        )
                    ),
                    Location(
                        address ="قم، خیابان صفائیه، پلاک 10",
                        id = "8985963b-38dd-42d0-baf2-0f8f319705db",
                        name = "خانه 10",
                        postalCode = "1010101010",
                        subscriptions = listOf(
                            Subscription(
                                autoPayment = true,
                                billId = "933402416545",
                                energyType = "gas",
                                id = "9c8a040b-2227-4346-8f11-b0e8819687a4"
                            )
                        )
                    )
                )
            ),
            requestId = "100920260420143842657000"
        )
    }
}
