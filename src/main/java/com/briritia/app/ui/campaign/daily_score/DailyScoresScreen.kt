/*
 * Shows a three-column grid of daily scores, with a claim button below it and a celebration
 * overlay on top. DailyScoresScreen connects a Hilt-provided view model to DailyScoresContent by
 * passing it the lifecycle-aware state, the model's celebration controller and model::onEvent. It
 * also listens on the model's one-off event flow and calls refreshUserScore when asked. Pressing
 * claim sends ClaimDailyScore back through onEvent, and the content keeps no state of its own
 * beyond the remembered list.
 */
package com.briritia.app.ui.campaign.daily_score

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.collectLatest

import com.briritia.app.R
import com.briritia.app.data.remote.campaign.response.DailyScore
import com.briritia.app.ui.campaign.daily_score.component.DailyScoreItem
import com.briritia.app.ui.campaign.main.component.CelebrationController
import com.briritia.app.ui.campaign.main.component.CelebrationOverlay
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.SkeletonWrapper
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun DailyScoresContent(state: DailyScoresState, celebrationController: CelebrationController, onEvent: (DailyScoresEvent) -> Unit) {
    // Sample data fills the grid behind the skeletons while loading
    val list = remember(state.isLoading, state.scores) {
        if (state.isLoading) DailyScore.sampleData else state.scores
    }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the grid only the height left after the button is measured, which
            // keeps the button pinned at the bottom.
            LazyVerticalGrid(
                modifier = Modifier.weight(1f),
                columns = GridCells.Fixed(3),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                items(list) {
                    SkeletonWrapper(
                        isLoading = state.isLoading
                    ) {
                        DailyScoreItem(
                            modifier = Modifier.animateItem(),
                            dailyScore = it
                        )
                    }
                }
            }
            // The button's enabled flag comes entirely from state.isClaimButtonEnabled, and the
            // click only forwards ClaimDailyScore.
            CustomButton(
                text = stringResource(R.string.claim),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                enabled = state.isClaimButtonEnabled,
                onClick = {
                    onEvent(DailyScoresEvent.ClaimDailyScore)
                }
            )
        }
        // The overlay is declared after the Column inside the same Box, so it is drawn above both
        // the grid and the button.
        CelebrationOverlay(celebrationController)
    }
}

@LightAndDarkPreview
@Composable
private fun DailyScoresPreview(){
    // The preview uses a default DailyScoresState, a fresh CelebrationController and an event
    // handler that ignores every event.
    JiringTheme {
        DailyScoresContent(
            state = DailyScoresState(),
            celebrationController = CelebrationController(),
            onEvent = {}
        )
    }
}

@Composable
fun DailyScoresScreen(model: DailyScoresViewModel = hiltViewModel(), refreshUserScore: ()-> Unit){
    // With Unit as the key, this effect starts once when the screen enters composition and keeps
    // collecting until it leaves.
    LaunchedEffect(Unit) {
        model.eventFlow.collectLatest {
            when(it){
                DailyScoresViewModel.UIEvent.RefreshUserScore -> {
                    refreshUserScore()
                }
            }
        }
    }
    // collectAsStateWithLifecycle stops collecting the state while the lifecycle is below STARTED.
    DailyScoresContent(model.state.collectAsStateWithLifecycle().value, model.celebrationController, model::onEvent)
}
