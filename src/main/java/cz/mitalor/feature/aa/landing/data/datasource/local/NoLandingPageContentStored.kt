/*
 * Signals a read of the local landing page cache before any contents were stored.
 */
package cz.mitalor.feature.aa.landing.data.datasource.local

class NoLandingPageContentStored : Exception()
