/*
 * Initialises the Translator from the Koin-provided config and builds TranslateInflaterFactory2 on
 * an AppCompatActivity's inflater. It then creates two TextViews, one with textStyle bold and one
 * with normal, and compares their typefaces with those loaded from the regular and bold font
 * assets. Equality of instances shows which asset the factory picked.
 */
package cz.mitalor.app.presentation.ui

import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cz.mitalor.app.data.repository.TranslatorConfigRepository
import cz.mitalor.translations.TranslateInflaterFactory2
import cz.mitalor.translations.Translator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The app's typeface switcher gives inflated bold text the bold font, other text the regular one. */
@RunWith(RobolectricTestRunner::class)
// legacy graphics give every typeface isBold false; native ones load the assets as Android does
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TypefaceSwitcherImplTest {
    @After
    fun tearDown() = GlobalContext.stopKoin()

    @Test
    fun inflatedBoldTextGetsTheBoldFontAndOtherTextTheRegularOne() {
        val koin = GlobalContext.get()
        // The Translator must be initialised before the factory is built, because the factory
        // takes Translator.get().
        Translator.init(koin.get<TranslatorConfigRepository>().getConfig(), koin.get())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val factory = TranslateInflaterFactory2(LayoutInflater.from(activity), Translator.get())
        // With a null parent and an attribute set built in code, the factory creates the view
        // without any layout file; textStyle is the only attribute set.
        fun inflate(style: String) = factory.onCreateView(null, "TextView", activity,
            Robolectric.buildAttributeSet().addAttribute(android.R.attr.textStyle, style).build()) as TextView

        // the platform caches an asset's typeface: the same asset gives the same instance
        val regular = Typeface.createFromAsset(activity.assets, "sans-regular.ttf")
        val bold = Typeface.createFromAsset(activity.assets, "sans-bold.ttf")
        // If both assets loaded as the same typeface, the two checks below would pass whatever the
        // factory chose.
        assertNotEquals(regular, bold)
        assertEquals(bold, inflate("bold").typeface)
        assertEquals(regular, inflate("normal").typeface)
    }
}
