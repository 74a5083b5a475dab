/*
 * Passes every incoming navigation event straight to handleNavigationEvent on the fragment it was
 * built with.
 */
package cz.mitalor.feature.mypage.presentation.ui.fragment

import cz.mitalor.feature.mypage.domain.model.MyPageNavigationEvent

class NavigationEventHandlerFour(private val receiver: BrandPartnerMyPageFragment) : (MyPageNavigationEvent) -> Unit {

    override fun invoke(p1: MyPageNavigationEvent) {
        receiver.handleNavigationEvent(p1)
    }
}
