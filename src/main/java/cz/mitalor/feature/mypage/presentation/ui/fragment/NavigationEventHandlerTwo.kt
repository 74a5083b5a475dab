/*
 * Forwards each navigation event unaltered to handleNavigationEvent on the fragment captured at
 * construction time.
 */
package cz.mitalor.feature.mypage.presentation.ui.fragment

import cz.mitalor.feature.mypage.domain.model.MyPageNavigationEvent

class NavigationEventHandlerTwo(private val receiver: BrandPartnerMyPageFragment) : (MyPageNavigationEvent) -> Unit {

    override fun invoke(p1: MyPageNavigationEvent) {
        receiver.handleNavigationEvent(p1)
    }
}
