/*
 * The contract for ordering two version strings, with a result that also covers input that can't
 * be read.
 */
package cz.mitalor.base.version

/**
 * Compares two version strings, such as an installed version against a required one.
 */
interface VersionChecker {

    /**
     * The argument order matters, because FirstIsNewer and SecondIsNewer refer to the positions of
     * the arguments.
     */
    fun compareVersions(first: String, second: String): Result

    sealed class Result {
        object FirstIsNewer : Result()
        object SecondIsNewer : Result()
        object VersionsMatch : Result()

        /** At least one of the versions could not be read. */
        object Incomparable : Result()
    }
}
