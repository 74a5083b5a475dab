package cz.mitalor.feature.aa.products

/**
 * Default [ProductsRouter] implementation; the contract declares no navigation yet.
 */
class ProductsRouterImpl : ProductsRouter
