/*
 * Contract for fetching the page links once from the remote source.
 */
package cz.mitalor.feature.mypage.data.datasource.remote

import cz.mitalor.feature.mypage.domain.model.MyPageLinkModel
import io.reactivex.rxjava3.core.Single

interface MyPageLinksRemoteDataSource {
    fun getMyPageLinks(): Single<List<MyPageLinkModel>>
}
