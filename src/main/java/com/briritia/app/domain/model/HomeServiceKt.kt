/*
 * Flattens a list of service categories into one list of HomeService entries. Each entry copies
 * its category's id and title, with fixed fallbacks for a missing color or flag.
 */
@file:JvmName("HomeServiceKt")

package com.briritia.app.domain.model

import androidx.compose.ui.graphics.Color
import com.briritia.app.data.remote.home.response.ServiceCategory
import com.briritia.app.util.toColor

/**
 * Keeps the order of the input: categories in list order, and each category's services in their
 * own order. A new list is returned on every call.
 */
fun List<ServiceCategory>.toHomeServices(): ArrayList<HomeService> {
    val allServices = arrayListOf<HomeService>()

    // A category with null externalServices adds nothing. An empty input list yields an empty
    // result.
    this.forEach { category ->

        val servicesForThisCategory =
            category.externalServices?.map { externalService ->

                HomeService(
                    code = externalService.code,
                    title = externalService.title,
                    url = externalService.url,
                    backgroundColor = externalService.backgroundColor?.toColor() ?: Color.Gray,
                    iconUrl = externalService.icon,
                    isComingSoon = externalService.comingSoon == true,

                    categoryId = category.id,
                    categoryTitle = category.title

                )
            } ?: emptyList()

        // Appends this category's services after those of earlier categories, so duplicates across
        // categories are kept.
        allServices.addAll(servicesForThisCategory)
    }

    return allServices
}
