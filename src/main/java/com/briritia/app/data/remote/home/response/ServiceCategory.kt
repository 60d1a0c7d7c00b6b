/*
 * Models one group of home-page services, as returned inside the MainModel list from the home API,
 * and supplies a fixed sample of such groups. A category nests its services in externalServices,
 * and each Service points back through categoryId, which in the sample always equals the
 * category's own id. All properties are nullable, so code reading a category must decide what a
 * null list, title or order means. The sample lives in the companion object, so it can be passed
 * wherever a List<ServiceCategory> is expected without a network call.
 */
package com.briritia.app.data.remote.home.response

/**
 * Being a data class, equals and hashCode compare all seven properties. externalServices is
 * compared element by element through Service's generated equals, so two categories holding equal
 * services in the same order are equal. copy() keeps the same list instance, so a copy and its
 * source share externalServices. Nothing here checks that rowOrder values are unique or that each
 * service's categoryId matches id. Callers that sort by rowOrder must handle null; sortedBy, for
 * example, places nulls first.
 */
data class ServiceCategory(
    val expanded: Boolean?,
    val externalServices: List<Service>?,
    val id: Int?,
    val isScroll: Boolean?,
    val rowOrder: Int?,
    val title: String?,
    val type: String?
) {
    /**
     * The companion makes sample reachable as ServiceCategory.sample without an instance. The
     * property is built once, when the companion is first initialised, and the same list is
     * returned on every read.
     */
    companion object {
        /**
         * Two categories with rowOrder 7 then 8, so the list is already in ascending rowOrder and
         * sortedBy { it.rowOrder } returns it unchanged. Each holds four services, giving eight
         * from sample.flatMap { it.externalServices.orEmpty() }, with codes "1" to "8" and ids 104
         * to 111 rising in list order. Every service is active, with isPWA false, pwaActive true
         * and both Any? fields null. The first service sets url and leaves pwaURL null, while the
         * other seven set pwaURL and leave url null, so a reader must use whichever one is
         * present.
         */
        val sample: List<ServiceCategory> = listOf(
            ServiceCategory(
                expanded = false,
                externalServices = listOf(
                    Service(
                        backgroundColor = "#F43F5E",
                        categoryId = 9,
                        code = "1",
                        comingSoon = null,
                        creationDate = "2025-12-31T12:49:25.000+00:00",
                        icon = "https://cdn.example/general/Service/icon_png/shahin_icon.png",
                        id = 104,
                        isActive = true,
                        isPWA = false,
                        pwaActive = true,
                        pwaURL = null,
                        title = "شاهین",
                        url = "https://partner.example/",
                        whiteListType = null
                    ),
                    Service(
                        backgroundColor = "#FBBF24",
                        categoryId = 9,
                        code = "2",
                        comingSoon = null,
                        creationDate = "2025-12-31T12:49:25.000+00:00",
                        icon = "https://cdn.example/general/Service/icon_png/Charge-With-Flowers_Norooz.png",
                        id = 105,
                        isActive = true,
                        isPWA = false,
                        pwaActive = true,
                        pwaURL = "/Charge/Charge",
                        title = "شارژ",
                        url = null,
                        whiteListType = null
                    ),
                    Service(
                        backgroundColor = "#3B82F6",
                        categoryId = 9,
                        code = "3",
                        comingSoon = null,
                        creationDate = "2025-12-31T12:49:25.000+00:00",
                        icon = "https://cdn.example/general/Service/icon_png/Internet-Noroo.png",
                        id = 106,
                        isActive = true,
                        isPWA = false,
                        pwaActive = true,
                        pwaURL = "/Charge/Internet",
                        title = "اینترنت",
                        url = null,
                        whiteListType = null
                    ),
                    Service(
                        backgroundColor = "#8B5CF6",
                        categoryId = 9,
                        code = "4",
                        comingSoon = null,
                        creationDate = "2025-12-31T12:49:25.000+00:00",
                        icon = "https://cdn.example/general/Service/icon_png/Internet-Norooz.png.png",
                        id = 107,
                        isActive = true,
                        isPWA = false,
                        pwaActive = true,
                        pwaURL = "/c2c",
                        title = "انتقال",
                        url = null,
                        whiteListType = null
                    )
                ),
                id = 9,
                isScroll = true,
                rowOrder = 7,
                title = "دسترسی سریع",
                type = "HOME_SERVICE"
            ),
            ServiceCategory(
                expanded = false,
                externalServices = listOf(
                    Service(
                        backgroundColor = "#818CF8",
                        categoryId = 10,
                        code = "5",
                        comingSoon = null,
                        creationDate = "2025-12-31T12:49:25.000+00:00",
                        icon = "https://cdn.example/general/Service/icon_png/Bill-Norooz.png",
                        id = 108,
                        isActive = true,
                        isPWA = false,
                        pwaActive = true,
                        pwaURL = "/bill",
                        title = "قبض ها",
                        url = null,
                        whiteListType = null
                    ),
                    Service(
                        backgroundColor = "#34D399",
                        categoryId = 10,
                        code = "6",
                        comingSoon = null,
                        creationDate = "2025-12-31T12:49:25.000+00:00",
                        icon = "https://cdn.example/general/Service/icon_png/white-hamrah.png",
                        id = 109,
                        isActive = true,
                        isPWA = false,
                        pwaActive = true,
                        pwaURL = "/Charge/hamrahiPackages",
                        title = "بسته همراهی",
                        url = null,
                        whiteListType = null
                    ),
                    Service(
                        backgroundColor = "#FBBF24",
                        categoryId = 10,
                        code = "7",
                        comingSoon = null,
                        creationDate = "2025-12-31T12:49:25.000+00:00",
                        icon = "https://cdn.example/general/Service/icon_png/KhalafiKhodro.png",
                        id = 110,
                        isActive = true,
                        isPWA = false,
                        pwaActive = true,
                        pwaURL = "carBill",
                        title = "خلافی خودرو",
                        url = null,
                        whiteListType = null
                    ),
                    Service(
                        backgroundColor = "#FB7185",
                        categoryId = 10,
                        code = "8",
                        comingSoon = null,
                        creationDate = "2025-12-31T12:49:25.000+00:00",
                        icon = "https://cdn.example/general/Service/icon_png/ShebInquiry.png",
                        id = 111,
                        isActive = true,
                        isPWA = false,
                        pwaActive = true,
                        pwaURL = "/sheba/shebaInquiry",
                        title = "استعلام شبا",
                        url = null,
                        whiteListType = null
                    )
                ),
                id = 10,
                isScroll = true,
                rowOrder = 8,
                title = "خدمات پر کاربرد",
                type = "HOME_SERVICE"
            )
        )
    }
}
