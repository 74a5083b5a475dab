/*
 * Gives the server's culture data as a Single with one emission.
 */
package cz.mitalor.app.data.datasource.remote

import cz.mitalor.app.data.entity.remote.CultureApiEntity
import io.reactivex.rxjava3.core.Single

interface CultureRemoteDataSource {
    fun getCulture(): Single<CultureApiEntity>
}
