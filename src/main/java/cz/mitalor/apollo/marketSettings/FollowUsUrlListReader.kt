/*
 * Reads each list item as the URL custom scalar through readCustomType. The result is typed Any,
 * so callers must convert it themselves.
 */
package cz.mitalor.apollo.marketSettings

import com.apollographql.apollo.api.internal.ResponseReader
import cz.mitalor.apollo.type.CustomType

internal object FollowUsUrlListReader : Function1<ResponseReader.ListItemReader, Any> {
  override fun invoke(reader: ResponseReader.ListItemReader): Any = reader.readCustomType(CustomType.URL)
}
