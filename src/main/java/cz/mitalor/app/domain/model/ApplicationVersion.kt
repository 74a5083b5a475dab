/*
 * Parses a dotted version string into major, minor and fix numbers, and orders two versions by
 * them.
 */
package cz.mitalor.app.domain.model

class ApplicationVersion(versionString: String) {

    private var major = 0
    private var minor = 0
    private var fixVersion = 0

    init {
        // Trailing empty parts are dropped, so "1.2." gives 1.2.0. Missing parts stay 0, parts
        // past the third are ignored, and a non-numeric part makes toInt throw.
        val versionArray = versionString.split(".").dropLastWhile { it.isEmpty() }.toTypedArray()
        if (versionArray.isNotEmpty()) {
            major = versionArray[0].toInt()
            if (versionArray.size > 1) {
                minor = versionArray[1].toInt()
                if (versionArray.size > 2) {
                    fixVersion = versionArray[2].toInt()
                }
            }
        }
    }

    //returns -1 when the other version is newer, 1 when it is older, 0 when they seem to be equal
    fun compareWith(other: ApplicationVersion): Int {
        // Fields are checked from major down. For example, 1.2.0 against 1.3.0 gives -1, and
        // against 1.1.9 it gives 1.
        if (other.major > major) {
            return -1
        } else if (other.major == major) {
            if (other.minor > minor) {
                return -1
            } else if (other.minor == minor) {
                if (other.fixVersion > fixVersion) {
                    return -1
                } else if (other.fixVersion == fixVersion) {
                    return 0
                }
            }
        }
        return 1
    }

    override fun toString(): String {
        // Always prints three parts, so "2" comes back as 2.0.0.
        return "$major.$minor.$fixVersion"
    }
}
