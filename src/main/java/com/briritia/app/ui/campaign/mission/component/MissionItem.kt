/*
 * Renders one mission from a UserMission as a rounded card: an icon, the title next to a reward
 * points label, the description, and a linear progress bar underneath. Progress is the ratio of
 * currentCount to requiredCount, clamped to 0..1 and remembered so it is only recomputed when
 * either count changes. A completed mission gets a 1 dp main-color border on top of the same 16 dp
 * clip shape. Null text fields show as empty strings, a null reward shows as 0, and an icon that
 * fails to load falls back to a placeholder drawable.
 */
package com.briritia.app.ui.campaign.mission.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.briritia.app.R
import com.briritia.app.data.remote.campaign.response.UserMission
import com.briritia.app.ui.campaign.rewards.component.ScoreLabel
import com.briritia.app.ui.component.CustomCard
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.LinearProgressBar
import com.briritia.app.ui.theme.JiringTheme

/**
 * Item mission:
 * - Bagian atas: ikon + judul + deskripsi + angka poin (ScoreLabel)
 * - Footer bawah: progress bar linear (persen penyelesaian)
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun MissionItem(
    item: UserMission,
    modifier: Modifier = Modifier,
) {
    // A null completed flag counts as not completed, so no border is drawn.
    val completed = item.completed == true
    // This color is only used by the border, which is applied only when the mission is completed.
    val baseBorder = colorResource(id = R.color.main_color)

    // Hitung progress 0f..1f dengan clamp aman
    val progress = remember(item.currentCount, item.requiredCount) {
        // A null current count is treated as zero progress made.
        val cur = item.currentCount ?: 0
        // A null required count becomes 0, which takes the zero branch below instead of dividing.
        val req = item.requiredCount ?: 0
        // For example, 3 of 4 gives 0.75, and 6 of 4 gives 1.5, which is clamped to 1. A negative
        // current count is clamped to 0, and a required count of 0 or less always yields 0.
        if (req > 0) (cur.toFloat() / req.toFloat()).coerceIn(0f, 1f) else 0f
    }

    // Card utama, diberi border jika mission sudah selesai
    CustomCard(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .let { m -> if (completed) m.border(1.dp, baseBorder, RoundedCornerShape(16.dp)) else m },
    ) {
        // Stacks the content row above the progress bar. The card's clip and optional border wrap
        // both of them.
        Column {
            // ===== Konten utama mission (ikon + judul + deskripsi + poin) =====
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Ikon mission (kiri)
                GlideImage(
                    model = item.icon,
                    contentDescription = null,
                    modifier = Modifier
                        .size(64.dp)
                        .clip(RoundedCornerShape(12.dp)),
                    failure = placeholder(R.drawable.placeholders)
                )

                // Kolom teks (tengah)
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The title takes weight 1f, so the score label keeps its natural width and
                    // the title fills the remaining space, ellipsizing after two lines. The label
                    // is always shown as available and not claimed, whatever the mission's state.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Judul
                        CustomText(
                            text = item.title.orEmpty(),
                            modifier = Modifier.weight(1f),
                            style = MaterialTheme.typography.titleMedium,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                            letterSpacing = MaterialTheme.typography.titleMedium.letterSpacing
                        )

                        // Poin reward (ScoreLabel)
                        ScoreLabel(
                            points = item.rewardScore ?: 0,
                            isAvailable = true,
                            isClaimed = false,
                            modifier = Modifier.wrapContentSize()
                        )
                    }

                    // Keeps a small fixed gap between the title row and the description.
                    Spacer(Modifier.height(6.dp))

                    // Deskripsi
                    CustomText(
                        text = item.description.orEmpty(),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }

            // ===== Footer bawah: progress bar linear =====
            LinearProgressBar(
                progress = progress,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
                    .padding(bottom = 12.dp)
            )
        }
    }
}

/** Preview light/dark */
@LightAndDarkPreview
@Composable
private fun MissionItemPreviewAvailablePreview() {
    JiringTheme {
    }
}
