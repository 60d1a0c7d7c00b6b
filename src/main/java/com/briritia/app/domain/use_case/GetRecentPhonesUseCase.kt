/*
 * Loads recent phones of one RecentPhoneType from PackagesRepository through safeApiCallFlow, then
 * converts each emitted result into domain RecentPhone items.
 */
package com.briritia.app.domain.use_case

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.packages.request.RecentPhoneType
import com.briritia.app.data.util.mapResult
import com.briritia.app.domain.model.RecentPhone
import com.briritia.app.domain.repository.PackagesRepository
import com.briritia.app.domain.util.safeApiCallFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetRecentPhonesUseCase(
    private val repository: PackagesRepository
) {

    /**
     * Each emitted MainModel goes through mapResult, and its list is mapped item by item with
     * toRecentPhone, so three repository items yield three RecentPhone values in the same order.
     */
    operator fun invoke(recentPhoneType: RecentPhoneType): Flow<MainModel<List<RecentPhone>>> =
        safeApiCallFlow { repository.getRecentPhones(recentPhoneType) }.map { model ->
            model.mapResult { recentPhones ->
                recentPhones.map { it.toRecentPhone() }
            }
        }
}
