package cz.mitalor.feature.aa.pdp.domain.model

/**
 * Configuration settings for the Product Detail Page (PDP).
 *
 * This configuration is responsible for managing the visibility of certain sections within the PDP,
 * such as product standards. It provides the ability to customize the product page's appearance
 * and behavior based on market-specific settings.
 *
 * @property isProductStandardsVisible Controls the visibility of the product standards section on the PDP.
 * Defaults to `true`, meaning the standards are visible unless explicitly set to `false`.
 */
data class PdpConfig(
    val isProductStandardsVisible: Boolean = true,
)
