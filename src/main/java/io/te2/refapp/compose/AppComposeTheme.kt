/*
 * Wraps composable content in a Material theme whose light palette mixes app color resources with
 * fixed colors, whose typography draws every listed heading and body style in the palette's
 * primary color, and whose shapes have square corners. The palette is built inside the composable
 * because colorResource can only be read during composition. It is then passed to MaterialTheme
 * and reused to tint the text styles, so changing the primary color resource changes both surfaces
 * and text.
 */
package io.te2.refapp.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import io.te2.refapp.R

/**
 * The object holds a composable function of the same name, so callers write
 * AppComposeTheme.AppComposeTheme { ... } unless they import the function itself.
 */
object AppComposeTheme {
        @Composable
        fun AppComposeTheme(content: @Composable () -> Unit) {
                // Colors not given here, such as onSurface and onError, keep the lightColors
                // defaults.
                val colors = lightColors(
                        primary = colorResource(id = R.color.colorPrimary),
                        primaryVariant = colorResource(id = R.color.colorPrimaryDark),
                        secondary = Color(0xFF189ADE),
                        secondaryVariant = colorResource(id = R.color.design_default_color_secondary_variant),
                        background = colorResource(id = R.color.cardview_light_background),
                        surface = Color.White,
                        error = Color.Red,
                        onPrimary = Color.White,
                        onSecondary = Color.Black,
                        onBackground = Color.Black
                )
                // Typography styles left out (h1, h2, subtitles, button, caption, overline) keep
                // Material defaults and are not tinted with primary. A corner size of 0f makes
                // small, medium and large components rectangular.
                MaterialTheme(colors=colors,
                        typography= Typography(
                                h3 = TextStyle(fontWeight= FontWeight.Normal,
                                        fontSize= 48.sp,
                                        letterSpacing= 0.sp,
                                        color = colors.primary),
                                h4 = TextStyle(fontWeight= FontWeight.Normal,
                                        fontSize= 34.sp,
                                        letterSpacing= 0.25.sp,
                                        color = colors.primary),
                                h5 = TextStyle(fontSize= 24.sp,
                                        color = colors.primary),
                                h6 = TextStyle(fontSize= 20.sp,
                                        color = colors.primary),
                                body1 = TextStyle(fontFamily= FontFamily.Default,
                                        fontSize= 18.sp,
                                        letterSpacing= 0.5.sp,
                                        color = colors.primary),
                                body2 = TextStyle(fontFamily= FontFamily.Default,
                                        fontSize= 16.sp,
                                        letterSpacing= 0.5.sp,
                                        color = colors.primary)),
                        shapes = Shapes(small = RoundedCornerShape(0f),
                                medium = RoundedCornerShape(0f),
                                large = RoundedCornerShape(0f)),
                        content = content)
        }
}
