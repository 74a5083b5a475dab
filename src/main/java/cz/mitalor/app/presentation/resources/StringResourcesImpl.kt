/*
 * Puts strings stored in a repository, keyed by resource entry name, ahead of the packaged Android
 * resources. Each lookup turns the numeric id into its entry name and asks the repository. When
 * either step gives nothing, the lookup falls back to the superclass. The getText variants render
 * repository strings as HTML. Formatted getString falls back to the packaged text when the
 * repository string can't be formatted.
 */
package cz.mitalor.app.presentation.resources

import android.content.res.Resources
import android.os.Build
import android.text.Html
import cz.mitalor.app.domain.repository.StringResources
import cz.mitalor.app.domain.repository.StringResourcesRepository
import java.util.IllegalFormatException

/**
 * Built from the given Resources' assets, display metrics and configuration, so fallback lookups
 * resolve against the same packaged resources.
 */
class StringResourcesImpl(resources: Resources, private val stringResourcesRepository: StringResourcesRepository) :
    Resources(resources.assets, resources.displayMetrics, resources.configuration), StringResources {

    private fun getRepositoryString(id: Int): String? {
        return try {
            val resourceEntryName = getResourceEntryName(id)
            stringResourcesRepository.getString(resourceEntryName)
        } catch (e: NotFoundException) {
            null
        }
    }

    @Suppress("DEPRECATION")
    private fun parseHtml(string: String): CharSequence {
        // The flags overload of fromHtml only exists from API 24, so older devices use the
        // single-argument form.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Html.fromHtml(string)
        } else {
            Html.fromHtml(string, Html.FROM_HTML_MODE_COMPACT)
        }
    }

    override fun getString(id: Int): String = getRepositoryString(id) ?: super.getString(id)

    override fun getString(id: Int, vararg formatArgs: Any?): String {
        val repositoryString = getRepositoryString(id)
        return try {
            repositoryString?.format(*formatArgs) ?: super.getString(id, *formatArgs)
        } catch (ex: IllegalFormatException) {
            super.getText(id).toString().format(*formatArgs)
        }
    }

    override fun getText(id: Int): CharSequence {
        val repositoryString = getRepositoryString(id)
        return if (repositoryString != null) {
            parseHtml(repositoryString)
        } else {
            super.getText(id)
        }
    }

    override fun getText(id: Int, def: CharSequence): CharSequence {
        val repositoryString = getRepositoryString(id)
        return if (repositoryString != null) {
            parseHtml(repositoryString)
        } else {
            super.getText(id, def)
        }
    }
}
