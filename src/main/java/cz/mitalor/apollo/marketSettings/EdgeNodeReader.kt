/*
 * Function1 that builds a MarketSettingsQuery.Node from a ResponseReader by delegating to
 * Node.invoke, for use as a reader function.
 */
package cz.mitalor.apollo.marketSettings

import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeNodeReader : Function1<ResponseReader, MarketSettingsQuery.Node> {
  override fun invoke(reader: ResponseReader): MarketSettingsQuery.Node = MarketSettingsQuery.Node.invoke(reader)
}
