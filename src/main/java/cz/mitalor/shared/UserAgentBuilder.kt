/*
 * Assembles a space-separated user agent string from fixed product, login mode and client parts
 * plus an optional version; setters return the builder for chaining.
 */
package cz.mitalor.shared

class UserAgentBuilder {
    private var product = "BeautyAppV3"
    private var client = "ga-OriApp"
    private var loginMode = "no-external-login"
    private var versionName: String? = getVersionName()

    private fun getFullVersion(): String {
        val version = if (versionName != null) "$versionName " else ""
        // A null version or the literal "null/null" yields no version segment, so 1.2 gives
        // "BeautyAppV3 1.2 no-external-login ga-OriApp".
        return if (versionName.equals("null/null")) "" else version
    }

    fun build() = "$product ${getFullVersion()}$loginMode $client"

    fun setVersionName(versionName: String): UserAgentBuilder {
        this.versionName = versionName
        return this
    }

    fun setupForAnonymousAccess(): UserAgentBuilder {
        // Each call appends another suffix.
        client += "-AA"
        return this
    }
}

/**
 * Always null, so the version is absent unless setVersionName is called.
 */
fun getVersionName(): String? = null
