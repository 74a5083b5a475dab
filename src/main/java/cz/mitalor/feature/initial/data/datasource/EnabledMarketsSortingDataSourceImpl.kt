/*
 * Reads a bundled JSON asset that lists the enabled markets and parses it with Gson into a set of
 * sorting entries. Reading and parsing happen inside Single.create on each subscription, on
 * whatever thread subscribes.
 */
package cz.mitalor.feature.initial.data.datasource

import android.content.Context
import android.content.res.AssetManager
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import cz.mitalor.feature.initial.data.entity.EnabledMarketSortingEntity
import cz.mitalor.feature.initial.data.entity.EnabledMarketsApiEntity
import io.reactivex.rxjava3.core.Single

class EnabledMarketsSortingDataSourceImpl(
    private val getContext: () -> Context,
    private val gson: Gson
) : EnabledMarketsSortingDataSource {

    override fun getSortingOrder(): Single<Set<EnabledMarketSortingEntity>> =
        Single.create { emitter ->
            val assets: AssetManager = getContext().assets
            // This read sits outside the try, but an IOException from a missing asset is still
            // thrown from the lambda, and Single.create turns it into onError.
            val asset: String = assets.readAssetText(FILE_NAME)
            try {
                // toSet keeps the file order and drops entries that are equal in all four fields.
                emitter.onSuccess(
                    gson.fromJson(asset, EnabledMarketsApiEntity::class.java)
                        .data
                        .items
                        .toSet()
                )
            } catch (error: JsonSyntaxException) {
                // tryOnError skips the global error handler if the subscriber has already
                // disposed.
                emitter.tryOnError(error)
            }
        }

    private fun AssetManager.readAssetText(fileName: String): String =
        open(fileName).bufferedReader().use { reader ->
            reader.readText()
        }

    companion object {
        private const val FILE_NAME: String = "enabled_markets_order.json"
    }
}
