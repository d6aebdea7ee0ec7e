/*
 * Builds Compose font families from the bundled Roboto Regular resource, with a new single-font
 * FontFamily created on each call, so both getters can only be called from composable code.
 */
package io.te2.refapp.user

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import io.te2.refapp.R

object AppFontManager {
    /**
     * Roboto Regular
     */
    @Composable
    fun getW100Font(): FontFamily {
        return FontFamily(
            Font(R.font.roboto_regular)
        )
    }

    /**
     * Roboto Regular
     */
    @Composable
    fun getW600Font(): FontFamily {
        return FontFamily(
            Font(R.font.roboto_regular)
        )
    }
}
