/*
 * Screen state holds packages grouped under UiText keys and a loading flag, defaulting to empty
 * and idle.
 */
package com.briritia.app.ui.internet.internet_packages

import com.briritia.app.data.remote.packages.response.InternetPackage
import com.briritia.app.util.UiText

data class InternetPackagesState(
    val packages: List<Map.Entry<UiText, List<InternetPackage>>> = emptyList(),
    val isLoading: Boolean = false
)
