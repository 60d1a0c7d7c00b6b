/*
 * Renders the campaign screen: a score banner above a non-scrollable tab pager over the
 * CampaignTab entries. CampaignScreen gets its view model through Hilt, collects its state and
 * passes that state, with the model's onEvent, to the stateless CampaignContent. Tab switches and
 * score-refresh requests leave the content only as CampaignEvent values, so any change has to come
 * back in through the collected state.
 */
package com.briritia.app.ui.campaign.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.briritia.app.ui.campaign.daily_score.DailyScoresScreen
import com.briritia.app.ui.campaign.main.component.CampaignHeaderBanner
import com.briritia.app.ui.campaign.main.component.CampaignTab
import com.briritia.app.ui.campaign.mission.MissionsScreen
import com.briritia.app.ui.campaign.rewards.RewardsScreen
import com.briritia.app.ui.campaign.spin_wheel.SpinWheelScreen
import com.briritia.app.ui.component.CustomTabPager
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.snackbar.CustomScaffold
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun CampaignScreen(model: CampaignViewModel = hiltViewModel()) {
  // Collection pauses while the lifecycle is below STARTED, so a screen that is not visible stops
  // observing state.
  val state by model.state.collectAsStateWithLifecycle()
  CampaignContent(state, model::onEvent)
}

/**
 * Every parameter has a default, so the preview can call this with no arguments.
 */
@Composable
fun CampaignContent(
  state: CampaignState = CampaignState(),
  onEvent: (CampaignEvent) -> Unit = {},
) {
  CustomScaffold {
    Column(
      modifier = Modifier.padding(8.dp),
      horizontalAlignment = Alignment.Start,
      verticalArrangement = Arrangement.Top,
    ) {
      CampaignHeaderBanner(
        score = state.points,
      )

      Spacer(modifier = Modifier.height(8.dp))

      // The pager receives selectedTabIndex as its initialPage, and each tab switch is reported as
      // SelectedTabIndexChanged with the new index.
      CustomTabPager(
        items = CampaignTab.entries,
        initialPage = state.selectedTabIndex,
        tabLabelMapper = {
          stringResource(it.titleId)
        },
        onTabChanged = {
          onEvent(CampaignEvent.SelectedTabIndexChanged(it))
        },
        isScrollable = false,
      ) { tab ->
        when (tab) {
          CampaignTab.SPIN_WHEEL -> SpinWheelScreen()
          CampaignTab.DAILY_SCORE -> DailyScoresScreen(
            refreshUserScore = remember(onEvent) {
              {
                onEvent(
                  CampaignEvent.RefreshUserScore,
                )
              }
            },
          )
          CampaignTab.MISSIONS -> MissionsScreen()
          CampaignTab.REWARDS -> RewardsScreen(
            userScore = state.points,
            refreshUserScore = remember(onEvent) {
              {
                onEvent(
                  CampaignEvent.RefreshUserScore,
                )
              }
            },
          )
        }
      }
    }
  }
}

/**
 * The preview uses the default state, which has zero points and the first tab selected.
 */
@LightAndDarkPreview
@Composable
private fun CampaignScreenPreview() {
  JiringTheme {
    CampaignContent()
  }
}
