/*
 * Serializable dashboard input: a phone number and optional request id.
 */
package com.briritia.app.ui.energy_management.dashboard

import kotlinx.serialization.Serializable

@Serializable
data class EnergyDashboardInfo(val phoneNumber: String, val requestId: String?)
