/*
 * Contract for streaming the list of my-page links as an Observable.
 */
package cz.mitalor.feature.mypage.domain.repository

import cz.mitalor.feature.mypage.domain.model.MyPageLinkModel
import io.reactivex.rxjava3.core.Observable

interface MyPageLinksRepository {
    fun getMyPageLinks(): Observable<List<MyPageLinkModel>>
}
