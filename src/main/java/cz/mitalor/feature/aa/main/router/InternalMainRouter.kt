/*
 * Merges the landing and wishlist router contracts into one navigation interface.
 */
package cz.mitalor.feature.aa.main.router

import cz.mitalor.feature.aa.landing.router.LandingRouter
import cz.mitalor.feature.aa.wishlist.WishlistRouter

interface InternalMainRouter : LandingRouter, WishlistRouter
