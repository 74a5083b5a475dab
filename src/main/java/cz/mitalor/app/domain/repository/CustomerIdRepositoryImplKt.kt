/*
 * Defines the storage key under which the customer id is kept.
 */
package cz.mitalor.app.domain.repository

const val AA_CUSTOMER_ID_KEY = "AA_CUSTOMER_ID_KEY"
