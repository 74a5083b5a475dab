/*
 * Plain exception type without message, cause or extra fields.
 */
package cz.mitalor.oriflamebackend.model.account.exception

class UndefinedCustomerStatusException : Exception()
