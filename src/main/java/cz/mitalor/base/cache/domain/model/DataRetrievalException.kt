package cz.mitalor.base.cache.domain.model

/**
 * Exception thrown when data retrieval process fails.
 *
 * @param cause exception that caused the failure
 */
class DataRetrievalException(cause: Throwable):Exception("Data retrieval exception: ${cause.message}",cause)
