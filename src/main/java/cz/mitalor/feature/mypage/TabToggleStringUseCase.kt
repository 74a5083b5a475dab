package cz.mitalor.feature.mypage

/**
 * Shared my-page definition registered by MypageFeatureModule.sharedModule(); no screen of this
 * version reads a member of it.
 */
class TabToggleStringUseCase
