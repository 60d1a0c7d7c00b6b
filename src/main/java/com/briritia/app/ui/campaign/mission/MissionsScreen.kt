/*
 * Shows the user's missions as a vertical list. MissionsScreen gets MissionsViewModel from Hilt,
 * collects its state and hands it to MissionsContent. MissionsContent draws only from that state,
 * so the preview can call it with sample data and no view model. While loading, the same list
 * layout is drawn under skeleton placeholders.
 */
package com.briritia.app.ui.campaign.mission

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briritia.app.data.remote.campaign.response.UserMission
import com.briritia.app.ui.campaign.mission.component.MissionItem
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.SkeletonWrapper
import com.briritia.app.ui.theme.JiringTheme

@Composable
internal fun MissionsContent(state: MissionsState) {
    // While loading, sample missions are shown behind the skeleton placeholders
    val list = remember(state.isLoading, state.missions) {
        if (state.isLoading) UserMission.sampleData else state.missions
    }

    LazyColumn(modifier = Modifier
        .fillMaxWidth()
        .padding(8.dp)) {
        // Each row gets its own skeleton wrapper. A spacer follows every row, the last one too, so
        // the list ends with an 8 dp gap.
        items(list) { mission ->
            SkeletonWrapper(
                state.isLoading,
            ) {
                MissionItem(mission)
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

@LightAndDarkPreview
@Composable
private fun MissionsPreview() {
    JiringTheme {
        MissionsContent(
            state = MissionsState(missions = UserMission.sampleData),
        )
    }
}

@Composable
fun MissionsScreen(
    model: MissionsViewModel = hiltViewModel<MissionsViewModel>(),
) {
    // Collection pauses while the lifecycle is below STARTED and resumes when it comes back.
    val state by model.state.collectAsStateWithLifecycle()

    MissionsContent(
        state = state,
    )

}
