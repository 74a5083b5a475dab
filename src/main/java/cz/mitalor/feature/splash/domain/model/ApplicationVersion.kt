package cz.mitalor.feature.splash.domain.model

class ApplicationVersion(versionString: String) {
    // Most significant number
    private var major = 0

    // Less significant number
    private var minor = 0

    // Least significant number
    private var patch = 0

    init {
        // Trailing empty segments are dropped, so "" gives 0.0.0 and "1.2." gives 1.2.0. Missing
        // parts stay 0. A non-numeric part makes toInt throw NumberFormatException.
        val parts = versionString.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (parts.isNotEmpty()) {
            major = parts[0].toInt()
            if (parts.size > 1) {
                minor = parts[1].toInt()
                if (parts.size > 2) {
                    patch = parts[2].toInt()
                }
            }
        }
    }

    /**
     * Compares this version with a given second version.
     * @return Returns -1 if the other version is higher (this < other).
     * 1 if Other version is lower (this > other).
     * 0 if they are same.
     */
    fun compareWith(other: ApplicationVersion): Int {
        // Major decides first; minor and patch only break ties.
        return if (other.major > major) -1
        else if (other.major < major) 1
        else {
            if (other.minor > minor) -1
            else if (other.minor < minor) 1
            else {
                if (other.patch > patch) -1
                else if (other.patch < patch) 1
                else 0
            }
        }
    }

    override fun toString(): String {
        return "$major.$minor.$patch"
    }
}
