/*
 * Declares an empty router interface with no members to implement.
 */
package cz.mitalor.feature.aa.landing

interface LandingRouter {
}
