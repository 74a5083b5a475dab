/*
 * Five fixed constants, with declaration order setting each one's ordinal.
 */
package cz.mitalor.app.domain.model

enum class RegistrationType {
    REGULAR,
    VIP,
    CONSULTANT,
    REGULAR_CHOOSE_ACTION,
    VIP_CHOOSE_ACTION;
}
