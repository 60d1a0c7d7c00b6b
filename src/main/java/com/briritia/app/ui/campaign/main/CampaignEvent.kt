/*
 * Events the campaign UI emits: score-refresh requests and changes to the selected tab.
 */
package com.briritia.app.ui.campaign.main

sealed class CampaignEvent {
  data object RefreshUserScore : CampaignEvent()
  data class SelectedTabIndexChanged(val index: Int) : CampaignEvent()
}
