package cz.mitalor.oriflamebrowser.legacy.util.events

/**
 * Carries no data; the event type alone signals that the web shop cookies have loaded.
 */
class RxEventCookiesLoaded
