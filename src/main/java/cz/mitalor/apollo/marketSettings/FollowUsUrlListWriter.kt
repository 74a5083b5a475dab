/*
 * Writes each element of a list as the URL custom scalar, passing every element through unchanged.
 * When the list is null, no items are written.
 */
package cz.mitalor.apollo.marketSettings

import com.apollographql.apollo.api.internal.ResponseWriter
import cz.mitalor.apollo.type.CustomType

internal object FollowUsUrlListWriter : Function2<List<Any>?, ResponseWriter.ListItemWriter, Unit> {
  private fun writeUrls(list: List<Any>?, item: ResponseWriter.ListItemWriter) {
    list?.forEach { item.writeCustom(CustomType.URL, it) }
  }

  override fun invoke(p1: List<Any>?, p2: ResponseWriter.ListItemWriter) {
    writeUrls(p1, p2)
  }
}
