/*
 * Holds one flattened home-screen service together with the title and id of its category. The
 * companion builds three lists from sample categories through toHomeServices.
 */
package com.briritia.app.domain.model

import androidx.compose.ui.graphics.Color
import com.briritia.app.data.remote.home.response.ServiceCategory

data class HomeService(
    val categoryTitle:String?,
    val categoryId:Int?,
    val code: String?,
    val title: String?,
    val url: String?,
    val backgroundColor: Color,
    val iconUrl: String?,
    val isComingSoon: Boolean
) {
    companion object {
        /**
         * Keeps only categories whose id is 9 and flattens them. If no sample category has that
         * id, the list is empty.
         */
        val category9Services = ServiceCategory.sample.filter { it.id == 9 }.toHomeServices()
        val category10Services = ServiceCategory.sample.filter { it.id == 10 }.toHomeServices()
        val category11Services = ServiceCategory.sample.filter { it.id == 11 }.toHomeServices()
    }
}
