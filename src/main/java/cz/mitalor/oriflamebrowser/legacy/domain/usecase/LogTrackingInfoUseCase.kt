package cz.mitalor.oriflamebrowser.legacy.domain.usecase

/**
 * Any string is accepted as the screen name; nothing checks it.
 */
interface LogTrackingInfoUseCase {

    // todo use proper typesafe value
    fun logTrackingInfo(screenName: String)
}
