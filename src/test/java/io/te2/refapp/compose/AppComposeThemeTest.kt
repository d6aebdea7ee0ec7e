/*
 * Checks that AppComposeTheme hands MaterialTheme the app's colours, text styles and square
 * shapes, and that the font helpers resolve to the bundled regular font. compose places a
 * ComposeView holding the given content into one shared ComponentActivity and idles the main
 * looper so the composition runs. The tests capture theme values into local vars from inside the
 * composable and assert on them afterwards.
 */
package io.te2.refapp.compose

import androidx.activity.ComponentActivity
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import io.te2.refapp.R
import io.te2.refapp.user.AppFontManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppComposeThemeTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun compose(content: @Composable () -> Unit) {
        activity.setContentView(ComposeView(activity).apply { setContent(content) })
        // Composition runs on the looper, so without this idle the captured vars would still be
        // null and the !! assertions would throw.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun insideTheThemeTheColorsTextStylesAndShapesAreTheApps() {
        var colors: Colors? = null
        var typography: Typography? = null
        var shapes: Shapes? = null
        compose { AppComposeTheme.AppComposeTheme { colors = MaterialTheme.colors; typography = MaterialTheme.typography; shapes = MaterialTheme.shapes } }
        assertEquals(activity.getColor(R.color.colorPrimary), colors!!.primary.toArgb())
        assertEquals(activity.getColor(R.color.colorPrimaryDark), colors!!.primaryVariant.toArgb())
        // Secondary is the only colour checked against a literal ARGB value instead of a colour
        // resource.
        assertEquals(0xFF189ADE.toInt(), colors!!.secondary.toArgb())
        // Every checked text style is expected to carry the primary colour itself.
        listOf(typography!!.h3, typography!!.h6, typography!!.body1, typography!!.body2).forEach { assertEquals(colors!!.primary, it.color) }
        // RoundedCornerShape(0f) has zero size on every corner, so small, medium and large all
        // mean square corners.
        listOf(shapes!!.small, shapes!!.medium, shapes!!.large).forEach { assertEquals(RoundedCornerShape(0f), it) }
    }

    @Test
    fun theFontFamiliesLoadRobotoFromResFont() {
        val families = mutableListOf<FontFamily>()
        compose { families += AppFontManager.getW100Font(); families += AppFontManager.getW600Font() }
        val roboto = FontFamily(Font(R.font.roboto_regular, FontWeight.Normal))
        // Both the W100 and W600 helpers must return the same one-font family at Normal weight;
        // FontFamily equality compares the font lists.
        assertEquals(listOf(roboto, roboto), families)
        assertNotNull(activity.resources.getFont(R.font.roboto_regular))
    }
}
