package cz.mitalor.feature.aa.discover

/**
 * Default [DiscoverRouter] implementation; the contract declares no navigation yet.
 */
class DiscoverRouterImpl : DiscoverRouter
