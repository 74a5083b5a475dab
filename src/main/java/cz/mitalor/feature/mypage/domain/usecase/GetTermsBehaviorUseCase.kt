/*
 * Contract for deciding, as a single asynchronous result, how the terms screen should behave.
 */
package cz.mitalor.feature.mypage.domain.usecase

import cz.mitalor.feature.terms.presentation.ui.fragment.TermsFragment
import io.reactivex.rxjava3.core.Single

interface GetTermsBehaviorUseCase {
    fun getBehavior(): Single<TermsFragment.TermsScreenBehavior>
}
