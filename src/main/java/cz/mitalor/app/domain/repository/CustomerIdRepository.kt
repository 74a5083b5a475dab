package cz.mitalor.app.domain.repository

/**
 * Repository for storing an optional customer ID.
 */
interface CustomerIdRepository
{
    /**
     * @return an ID of a logged in user or `null` if there is none.
     */
    var customerId: String?
}
