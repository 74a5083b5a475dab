/*
 * Declares an empty router interface, which ProductsFeatureModule binds to ProductsRouterImpl.
 */
package cz.mitalor.feature.aa.products

interface ProductsRouter {

}
