package cz.mitalor.app.domain.repository

/**
 * Repository for managing information whether user finished ordering.
 */
interface OrderFinishedFlagRepository {

    /**
     * Method is used to store flag which indicates whether user finished his order
     */
    var finished: Boolean
}
