/*
 * Exposes one flag telling whether this device can run AR.
 */
package cz.mitalor.feature.scanner.domain.usecase

interface CheckARSupported {
    val isSupported: Boolean
}
