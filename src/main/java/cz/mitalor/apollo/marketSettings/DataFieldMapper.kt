/*
 * Mapper for the query's Data type: map hands the ResponseReader to
 * MarketSettingsQuery.Data.invoke and adds nothing else.
 */
package cz.mitalor.apollo.marketSettings

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataFieldMapper : ResponseFieldMapper<MarketSettingsQuery.Data> {
  override fun map(reader: ResponseReader): MarketSettingsQuery.Data = MarketSettingsQuery.Data.invoke(reader)
}
