/*
 * Renders a card that sends the user on to the Shaparak step, either to register a card or to
 * reactivate one. The value of CardActivationType picks the tint, icon, title and message.
 * AnimatedContent slides between the two types when the type changes. The header row and the
 * button both call the same callback. The preview shows the default registration type inside the
 * app theme.
 */
package com.briritia.app.ui.card_to_card.component

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.theme.JiringTheme

/**
 * Card that explains the Shaparak step for card registration or reactivation
 * and offers a button that calls [onGoToShaparakClicked].
 *
 * The title, icon and message are selected from [CardActivationType]; switching
 * between the two types animates the content.
 */
@Composable
fun ShaparakDescription(
    modifier: Modifier = Modifier,
    type: CardActivationType = CardActivationType.REGISTRATION,
    onGoToShaparakClicked: () -> Unit
) {
    // The 12dp padding here sits outside the card, and the Column adds another 12dp inside it. The
    // same value on both sides means they are easy to confuse when changing spacing.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(12.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 4.dp
        )
    ) {
        // Compose keeps the outgoing content composed while the transition runs. For that reason
        // the lambda reads its own activationType and not the outer type. The transitionSpec
        // chooses an animation from the initial and target pair, and every spec lasts 200 ms.
        AnimatedContent(
            targetState = type,
            transitionSpec = {
                when {
                    // Registration to reactivation makes the new content start offset by its full
                    // width and slide to zero, while the old content moves to minus its width. For
                    // example, at a width of 360px the new copy goes from x=360 to 0 and the old
                    // copy goes from 0 to -360, so both move the same way.
                    initialState == CardActivationType.REGISTRATION &&
                            targetState == CardActivationType.REACTIVATION -> {
                        fadeIn(animationSpec = tween(200)) +
                                slideInHorizontally(animationSpec = tween(200)) { it } togetherWith
                                fadeOut(animationSpec = tween(200)) +
                                slideOutHorizontally(animationSpec = tween(200)) { -it }
                    }

                    // These offsets mirror the previous branch, so returning to registration
                    // reverses the slide direction. Any other pair, such as a recomposition with
                    // the same type, falls to the fade-only else branch.
                    initialState == CardActivationType.REACTIVATION &&
                            targetState == CardActivationType.REGISTRATION -> {
                        fadeIn(animationSpec = tween(200)) +
                                slideInHorizontally(animationSpec = tween(200)) { -it } togetherWith
                                fadeOut(animationSpec = tween(200)) +
                                slideOutHorizontally(animationSpec = tween(200)) { it }
                    }

                    else -> fadeIn(animationSpec = tween(200)) togetherWith
                            fadeOut(animationSpec = tween(200))
                }
            },
            label = "ShaparakDescriptionContent"
        ) { activationType ->
            Column(
                modifier = Modifier.padding(12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each animated copy gets its own remembered source. Because the Row passes
                // indication as null, a tap on the header gives no ripple or other visual
                // feedback.
                val interactionSource = remember { MutableInteractionSource() }

                // Each animated copy uses the tint and icon of its own activation type.
                val contentColor = when (activationType) {
                    // The when has no else branch, so it must cover every CardActivationType
                    // value. A new value would need a branch here and in the icon selection below.
                    CardActivationType.REGISTRATION -> colorResource(R.color.green)
                    CardActivationType.REACTIVATION -> colorResource(R.color.blue)
                }

                val contentIconId = when (activationType) {
                    CardActivationType.REGISTRATION -> R.drawable.ic_register_card
                    CardActivationType.REACTIVATION -> R.drawable.ic_card_reactivation
                }

                // The whole header row is a tap target that fires the same onGoToShaparakClicked
                // as the button. A change to one action affects both.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = onGoToShaparakClicked
                        ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon has a null contentDescription, so accessibility services skip it
                    // and read only the title beside it.
                    Icon(
                        modifier = Modifier.size(24.dp),
                        painter = painterResource(id = contentIconId),
                        tint = contentColor,
                        contentDescription = null
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    // The title and message texts come from the titleId and messageId resource ids
                    // that each CardActivationType value carries.
                    CustomText(
                        text = stringResource(id = activationType.titleId),
                        modifier = Modifier.padding(horizontal = 4.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleLarge,
                        color = contentColor
                    )
                }

                Spacer(modifier = Modifier.height(12.dp))

                // This text fills the width with centered alignment, and the line height is raised
                // to 24sp so that multi-line messages wrap with even spacing.
                CustomText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp),
                    text = stringResource(id = activationType.messageId),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        lineHeight = 24.sp
                    )
                )

                Spacer(modifier = Modifier.height(16.dp))

                // The button passes the same callback as the header row, so it does not create a
                // separate action path.
                CustomButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.go_to_shaparak_button),
                    onClick = onGoToShaparakClicked
                )
            }
        }
    }
}

@LightAndDarkPreview
@Composable
private fun ShaparakDescriptionPreview() {
    JiringTheme {
        // Only the type parameter's default, REGISTRATION, is previewed, with a no-op callback, so
        // the reactivation layout does not appear here.
        ShaparakDescription(onGoToShaparakClicked = {})
    }
}
