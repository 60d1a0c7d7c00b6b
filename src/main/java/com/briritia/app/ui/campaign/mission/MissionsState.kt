/*
 * Holds the missions screen's loading flag and loaded missions.
 */
package com.briritia.app.ui.campaign.mission

import com.briritia.app.data.remote.campaign.response.UserMission

data class MissionsState(
    val isLoading: Boolean = false,
    val missions: List<UserMission> = emptyList()
)
