/*
 * Builds the Config used by the translations library. It turns on manual locale and the labels
 * service, sends errors to the legacy logger and switches fonts through the given
 * TypefaceSwitcher. It also registers string injectors so translated strings can be pushed into
 * the app's fonted text views and buttons, the search view hint and Toolbar titles. Each injector
 * pairs an attribute name and a view class with a setString override that writes the matching
 * property.
 */
package cz.mitalor.app.data.repository

import android.view.View

import androidx.appcompat.widget.Toolbar

import cz.mitalor.app.domain.logger.LegacyLogger
import cz.mitalor.app.ui.view.BoldFontedButton
import cz.mitalor.app.ui.view.BoldFontedTextView
import cz.mitalor.app.ui.view.FontedButton
import cz.mitalor.app.ui.view.FontedSearchView
import cz.mitalor.app.ui.view.FontedTextView
import cz.mitalor.app.ui.view.UnderlinedFontedTextView
import cz.mitalor.translations.Config
import cz.mitalor.translations.CustomViewStringInjector
import cz.mitalor.translations.TypefaceSwitcher

class TranslatorConfigRepositoryImpl(
    private val legacyLogger: LegacyLogger,
    private val typefaceSwitcher: TypefaceSwitcher,
) : TranslatorConfigRepository {

    /**
     * A new Config with new injector objects is built on every call; nothing is cached here.
     */
    override fun getConfig(): Config {
        return Config()
            .setManualLocale(true)
            .setLabelsServiceEnabled(true)
            .setErrorLogger(legacyLogger)
            .setTypefaceSwitcher(typefaceSwitcher)

            .addCustomViewStringInjector(object : CustomViewStringInjector(
                "text",
                BoldFontedTextView::class.java
            ) {
                // Each injector checks the view's type before casting it, so a view of any other
                // class, or a null view, is left untouched.
                override fun setString(view: View?, text: String?) {
                    if (view is BoldFontedTextView) {
                        view.text = text
                    }
                }
            })
            .addCustomViewStringInjector(object : CustomViewStringInjector(
                "text",
                FontedTextView::class.java
            ) {
                // Text views and buttons all register under the "text" attribute and differ only
                // by view class.
                override fun setString(view: View?, text: String?) {
                    if (view is FontedTextView) {
                        view.text = text
                    }
                }
            })
            .addCustomViewStringInjector(object : CustomViewStringInjector(
                "text",
                UnderlinedFontedTextView::class.java
            ) {
                override fun setString(view: View?, text: String?) {
                    if (view is UnderlinedFontedTextView) {
                        view.text = text
                    }
                }
            })
            .addCustomViewStringInjector(object : CustomViewStringInjector(
                "text",
                BoldFontedButton::class.java
            ) {
                override fun setString(view: View?, text: String?) {
                    if (view is BoldFontedButton) {
                        view.text = text
                    }
                }
            })
            .addCustomViewStringInjector(object : CustomViewStringInjector(
                "text",
                FontedButton::class.java
            ) {
                override fun setString(view: View?, text: String?) {
                    if (view is FontedButton) {
                        view.text = text
                    }
                }
            })
            .addCustomViewStringInjector(object : CustomViewStringInjector(
                "defaultQueryHint",
                FontedSearchView::class.java
            ) {
                // A null translation becomes an empty hint rather than being passed through.
                override fun setString(view: View?, value: String?) {
                    if (view is FontedSearchView) {
                        view.defaultQueryHint = value.orEmpty()
                    }
                }
            })
            .addCustomViewStringInjector(object : CustomViewStringInjector(
                "title",
                Toolbar::class.java
            ) {
                // Unlike the search hint, a null title is passed through unchanged.
                override fun setString(view: View?, value: String?) {
                    if (view is Toolbar) {
                        view.title = value
                    }
                }
            })
    }
}
