/*
 * Local cache contract for landing page contents; reading throws NoLandingPageContentStored when
 * nothing has been saved.
 */
package cz.mitalor.feature.aa.landing.data.datasource.local

import cz.mitalor.feature.aa.landing.domain.model.LandingPageContentsModel

interface LandingPageContentsLocalDataSource {
    @get:Throws(NoLandingPageContentStored::class)
    var landingPageContents: LandingPageContentsModel
    fun clear()
}
