/*
 * Immutable UI state holding the user's points and the selected tab's index.
 */
package com.briritia.app.ui.campaign.main

data class CampaignState(
  val points: Int = 0,
  val selectedTabIndex: Int = 0,
)
