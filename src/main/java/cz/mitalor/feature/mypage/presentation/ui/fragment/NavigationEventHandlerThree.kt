/*
 * Delivers each navigation event as received to the fragment's handleNavigationEvent, exposing the
 * method as a callable function.
 */
package cz.mitalor.feature.mypage.presentation.ui.fragment

import cz.mitalor.feature.mypage.domain.model.MyPageNavigationEvent

class NavigationEventHandlerThree(private val receiver: BrandPartnerMyPageFragment) : (MyPageNavigationEvent) -> Unit {

    override fun invoke(p1: MyPageNavigationEvent) {
        receiver.handleNavigationEvent(p1)
    }
}
