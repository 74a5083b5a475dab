/*
 * Declares a hex colour constant visible only within this file.
 */
package cz.mitalor.app.domain.usecase

private const val PRODUCT_BACKGROUND = "#F5F5F5"
