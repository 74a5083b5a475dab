/*
 * Declares two persisted values: a stored version code and a scanner-seen flag.
 */
package cz.mitalor.feature.browser.domain.repository

interface AllTimeRepository {
    var versionCode: Int
    var scannerSeenInBrowser: Boolean
}
