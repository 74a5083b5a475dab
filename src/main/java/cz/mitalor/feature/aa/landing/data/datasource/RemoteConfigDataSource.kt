/*
 * Contract for a source that emits FirebaseRemoteConfigModel values as an RxJava Observable.
 */
package cz.mitalor.feature.aa.landing.data.datasource

import cz.mitalor.feature.aa.landing.domain.model.FirebaseRemoteConfigModel
import io.reactivex.rxjava3.core.Observable

interface RemoteConfigDataSource {

    fun getRemoteConfigModel(): Observable<FirebaseRemoteConfigModel>
}
