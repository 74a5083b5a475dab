/*
 * Declares an empty router contract for the main feature with no members.
 */
package cz.mitalor.feature.aa.main.router

interface MainRouter {
}
