/*
 * Marker interface with no members, bound to DiscoverRouterImpl in DiscoverFeatureModule.
 */
package cz.mitalor.feature.aa.discover

interface DiscoverRouter
