/*
 * Decides which of two version strings is newer by comparing their numeric parts.
 */
package cz.mitalor.base.version

/**
 * Compares dot-separated numeric versions part by part, from the left; a missing part counts as 0,
 * so "5.5" matches "5.5.0". A part that is not a number makes the versions incomparable.
 */
class SemanticVersionChecker : VersionChecker {

    override fun compareVersions(first: String, second: String): VersionChecker.Result {
        val firstParts = first.toParts() ?: return VersionChecker.Result.Incomparable
        val secondParts = second.toParts() ?: return VersionChecker.Result.Incomparable
        // For example, in "5.10" against "5.9", 10 is greater than 9 at index 1, so the first is
        // newer. Numbers are compared, not text.
        for (index in 0 until maxOf(firstParts.size, secondParts.size)) {
            val firstPart = firstParts.getOrElse(index) { 0 }
            val secondPart = secondParts.getOrElse(index) { 0 }
            if (firstPart != secondPart) {
                return if (firstPart > secondPart) {
                    VersionChecker.Result.FirstIsNewer
                } else {
                    VersionChecker.Result.SecondIsNewer
                }
            }
        }
        return VersionChecker.Result.VersionsMatch
    }

    /**
     * The return inside map makes toParts give null at the first part that is not a number. An
     * empty string splits into one empty part, so it is incomparable, and so is "1..2".
     */
    private fun String.toParts(): List<Int>? =
        trim().split('.').map { part -> part.toIntOrNull() ?: return null }
}
