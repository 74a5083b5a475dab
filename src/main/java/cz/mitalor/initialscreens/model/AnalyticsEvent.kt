/*
 * Declares the AnalyticsEvent enum type, which lists no constants.
 */
package cz.mitalor.initialscreens.model

enum class AnalyticsEvent
