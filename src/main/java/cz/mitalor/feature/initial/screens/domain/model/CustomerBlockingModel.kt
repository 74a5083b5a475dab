/*
 * Immutable value holding a single Long id; equality compares that id.
 */
package cz.mitalor.feature.initial.screens.domain.model

data class CustomerBlockingModel(val id: Long)
