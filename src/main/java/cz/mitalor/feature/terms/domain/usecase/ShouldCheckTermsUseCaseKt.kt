/*
 * Holds the 48-hour recheck window in milliseconds, which is 172,800,000.
 */
package cz.mitalor.feature.terms.domain.usecase

internal const val ONE_DAY_2X = 2 * 24 * 60 * 60 * 1000L
