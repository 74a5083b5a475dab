package cz.mitalor.app.domain.repository

/**
 * Repository for getting version of a currently installed app.
 */
interface CurrentVersionRepository
{
    /**
     * @return Current installed version of the app.
     */
    val currentVersion: String
}
