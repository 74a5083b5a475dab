/*
 * Converts the current-period API response into the domain model. It copies the period code and
 * days left, and parses both validity strings into Joda DateTime values.
 */
package cz.mitalor.feature.mypage.data.datasource.remote

import cz.mitalor.feature.globalapi.data.entity.remote.period.CurrentPeriodApiEntity
import cz.mitalor.feature.mypage.domain.model.CurrentPeriodModel
import org.joda.time.DateTime

object CurrentPeriodMapper : (CurrentPeriodApiEntity) -> CurrentPeriodModel {
    override fun invoke(response: CurrentPeriodApiEntity): CurrentPeriodModel {
        // DateTime.parse reads ISO formatted text and throws on text it cannot parse. When this
        // mapper runs inside an Rx map, that exception reaches the subscriber as an error.
        return CurrentPeriodModel(
            periodCode = response.period.periodCode,
            validFrom = DateTime.parse(response.period.validApiEntity.validFrom),
            validTo = DateTime.parse(response.period.validApiEntity.validTo),
            daysLeftInPeriod = response.daysLeftInPeriod
        )
    }
}
