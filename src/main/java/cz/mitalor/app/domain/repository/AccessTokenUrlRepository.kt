/*
 * Supplies the token endpoint address as a single asynchronous value.
 */
package cz.mitalor.app.domain.repository

import io.reactivex.rxjava3.core.Single

interface AccessTokenUrlRepository {

    val url : Single<String>
}
