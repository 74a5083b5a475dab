/*
 * Contract exposing version data as an RxJava Single that emits once or fails.
 */
package cz.mitalor.app.domain.repository

import cz.mitalor.app.domain.model.VersionsModel

import io.reactivex.rxjava3.core.Single

interface VersionRepository {

    val versions: Single<VersionsModel>
}
