/*
 * Applies a locale to the app's resources, then to the system resources, and then to the JVM
 * default locale.
 */
package cz.mitalor.app.domain.usecase

import android.content.Context
import android.content.res.Resources
import java.util.Locale

class SetSystemLocaleUseCaseImpl(private val getContext: () -> Context) : SetSystemLocaleUseCase {
    override fun setSystemLocale(locale: Locale) {
        // The context is obtained on each call through the supplied function instead of being
        // stored.
        val context = getContext()
        var config = context.resources.configuration
        config.setLocale(locale)
        context.resources.updateConfiguration(config, context.resources.displayMetrics)

        // The system configuration is updated using the app's display metrics, and
        // Locale.setDefault then changes default-locale behaviour across this process.
        config = Resources.getSystem().configuration
        config.setLocale(locale)
        Resources.getSystem().updateConfiguration(config, context.resources.displayMetrics)

        Locale.setDefault(locale)
    }
}
