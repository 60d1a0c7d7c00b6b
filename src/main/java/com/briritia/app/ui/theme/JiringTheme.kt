/*
 * Builds the app's Material 3 theme from a light and a dark colour scheme, one typography set and
 * two public colour constants. JiringTheme picks a scheme from the darkTheme flag and forces
 * right-to-left layout. It then hands the scheme and typography to MaterialTheme, so every
 * composable inside reads them from there. ImagineTheme and PaymentAppTheme only forward to
 * JiringTheme with its defaults.
 */
package com.briritia.app.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import com.briritia.app.R

/**
 * Colour roles left out here keep lightColorScheme's defaults. primary, tertiary, onTertiary and
 * the translucent surfaceVariant pair match DarkColors, so those roles look the same in both
 * modes, and primary equals Primary40.
 */
private val LightColors = lightColorScheme(
    primary               = Color(0xFFD71A21),
    onPrimary             = Color.White,
    primaryContainer      = Color(0xFFE0E0E0),
    onPrimaryContainer    = Color.Black,
    secondary             = Color(0xFFF2F2F2),
    onSecondary           = Color.Black,
    secondaryContainer    = Color(0xFFC2C2C2),
    onSecondaryContainer  = Color.Black,
    tertiary              = Color(0xFF54C5D0),
    onTertiary            = Color(0xFFEB7400),
    background            = Color(0xFFF5F5F5),
    onBackground          = Color.Black,
    surface               = Color(0xFFF0F0F0),
    onSurface             = Color(0xFF333333),
    surfaceVariant        = Color.Gray.copy(alpha = 0.7f),
    onSurfaceVariant      = Color.White,
    surfaceTint           = Color.DarkGray,
    error                 = Color(0xFF800808),
    onError               = Color.White,
    surfaceBright         = Color(0xFFEDEDED),
)

/**
 * Unlike the light scheme, secondary here is black at 70% alpha, so its look depends on what lies
 * beneath it. secondaryContainer and onSecondaryContainer are shared with LightColors.
 */
private val DarkColors = darkColorScheme(
    primary               = Color(0xFFD71A21),
    onPrimary             = Color.White,
    primaryContainer      = Color(0xFF2C2C2C),
    onPrimaryContainer    = Color.White,
    secondary             = Color.Black.copy(alpha = 0.7f),
    onSecondary           = Color(0xFFF2F2F2),
    secondaryContainer    = Color(0xFFC2C2C2),
    onSecondaryContainer  = Color.Black,
    tertiary              = Color(0xFF54C5D0),
    onTertiary            = Color(0xFFEB7400),
    background            = Color(0xFF121212),
    onBackground          = Color.White,
    surface               = Color(0xFF35353A),
    onSurface             = Color(0xFFE0E0E0),
    surfaceVariant        = Color.Gray.copy(alpha = 0.7f),
    onSurfaceVariant      = Color.White,
    surfaceTint           = Color.LightGray,
    error                 = Color(0xFFB36B6B),
    onError               = Color.White,
    surfaceBright         = Color(0xFF1D1D1D),
)

/**
 * Every listed style uses the iranyekan font resource, each wrapped in its own FontFamily. Roles
 * not set here, such as labelLarge or headlineLarge, keep Material 3 defaults and so the default
 * font. Inside JiringTheme the name Typography resolves to this value.
 */
private val Typography = Typography(
    displayLarge = TextStyle(
        fontFamily = FontFamily(Font(R.font.iranyekan)),
        fontWeight = FontWeight.Bold,
        fontSize   = 34.sp,
    ),
    displayMedium = TextStyle(
        fontFamily = FontFamily(Font(R.font.iranyekan)),
        fontWeight = FontWeight.Medium,
        fontSize   = 24.sp,
    ),
    headlineSmall = TextStyle(
        fontFamily = FontFamily(Font(R.font.iranyekan)),
        fontWeight = FontWeight.Medium,
        fontSize   = 20.sp,
    ),
    titleLarge = TextStyle(
        fontFamily = FontFamily(Font(R.font.iranyekan)),
        fontWeight = FontWeight.Bold,
        fontSize   = 18.sp,
    ),
    titleMedium = TextStyle(
        fontFamily = FontFamily(Font(R.font.iranyekan)),
        fontWeight = FontWeight.Bold,
        fontSize   = 16.sp,
    ),
    titleSmall = TextStyle(
        fontFamily = FontFamily(Font(R.font.iranyekan)),
        fontWeight = FontWeight.Bold,
        fontSize   = 14.sp,
    ),
    bodyLarge = TextStyle(
        fontFamily = FontFamily(Font(R.font.iranyekan)),
        fontWeight = FontWeight.Medium,
        fontSize   = 16.sp,
    ),
    bodyMedium = TextStyle(
        fontFamily = FontFamily(Font(R.font.iranyekan)),
        fontWeight = FontWeight.Medium,
        fontSize   = 14.sp,
    ),
    bodySmall = TextStyle(
        fontFamily = FontFamily(Font(R.font.iranyekan)),
        fontWeight = FontWeight.Medium,
        fontSize   = 12.sp,
    ),
    labelSmall = TextStyle(
        fontFamily = FontFamily(Font(R.font.iranyekan)),
        fontWeight = FontWeight.Medium,
        fontSize   = 11.sp,
    ),
)

/** Light blue grey container, used behind info cards. */
val LightBlueGrey = Color(0xFFCFD8DC)

/** The theme's primary red, for previews that set a container colour. */
val Primary40 = Color(0xFFD71A21)

/**
 * Root app theme.
 * Forces [LayoutDirection.Rtl] for all content.
 */
@Composable
fun JiringTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // darkTheme defaults to isSystemInDarkTheme, so the scheme follows the device setting. Passing
    // true, for example, selects DarkColors with background 0xFF121212.
    val colorScheme = if (darkTheme) DarkColors else LightColors

    // The provider wraps MaterialTheme so that both Material components and the caller's content
    // see LocalLayoutDirection as Rtl, whatever the device locale. The first item in a Row then
    // sits on the right.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl,
    ) {
        // Descendants read these values through MaterialTheme.colorScheme and
        // MaterialTheme.typography, and content is passed straight through.
        MaterialTheme(
            colorScheme = colorScheme,
            typography  = Typography,
            content     = content,
        )
    }
}

/** Other names callers use for [JiringTheme]. */
@Composable
fun ImagineTheme(content: @Composable () -> Unit) = JiringTheme(content = content)

/**
 * Like ImagineTheme, this takes no darkTheme argument, so callers always get the system dark-mode
 * setting along with RTL layout.
 */
@Composable
fun PaymentAppTheme(content: @Composable () -> Unit) = JiringTheme(content = content)
