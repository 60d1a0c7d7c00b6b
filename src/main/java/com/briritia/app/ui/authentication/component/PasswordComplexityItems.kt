/*
 * Shows a checklist of password rules, one row per rule, each made of a dot and a title. The dot's
 * tint animates to a fixed tertiary colour when the rule's isValidated flag is true and back to
 * the theme's onSurface when it is false. PasswordComplexityItems lays out one row per
 * PasswordComplexity in list order. A caller updates the ticks by passing a new list with changed
 * flags. The preview renders a single validated row inside JiringTheme.
 */
package com.briritia.app.ui.authentication.component

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun PasswordComplexityItem(
    title: String,
    isValidated: Boolean,
) {
    // Validated rows use a colour resource that does not change with the theme, while other rows
    // follow the theme's onSurface colour.
    val targetTint = if (isValidated) {
        colorResource(R.color.md_theme_tertiary)
    } else {
        MaterialTheme.colorScheme.onSurface
    }

    // Each time isValidated flips, the tint tweens over 300 ms from its current colour toward the
    // new target. The label only names the animation for tooling.
    val animatedTint by animateColorAsState(
        targetValue = targetTint,
        animationSpec = tween(durationMillis = 300),
        label = "AnimatedIconTint"
    )

    // Every row is fixed at 20dp tall, with 2dp of padding above and below, and the 16dp dot fits
    // inside that height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 2.dp)
            .height(20.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_dot),
            contentDescription = "dot",
            contentScale = ContentScale.Fit,
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(
                color = animatedTint
            )
        )
        CustomText(
            text = title,
        )
    }
}

@LightAndDarkPreview
@Composable
fun PasswordComplexityItemPreview(){
    JiringTheme {
        PasswordComplexityItem(
            title = stringResource(R.string.txt_password_complexity_case),
            isValidated = true
        )
    }
}

@Composable
fun PasswordComplexityItems(
    modifier: Modifier = Modifier,
    list: List<PasswordComplexity>
){
    Column (
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // No keys are given, so each row's animation state is tied to its position. If the list is
        // reordered, a row keeps the tint of the rule that used to sit there and then animates to
        // its own. An empty list gives an empty column.
        list.forEach { passwordComplexity ->
            PasswordComplexityItem(
                title = passwordComplexity.title,
                isValidated = passwordComplexity.isValidated
            )
        }
    }
}
