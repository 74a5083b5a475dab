/*
 * Enumerates four module constants, one of which is explicitly named NONE.
 */
package cz.mitalor.app.domain.model

enum class ModuleEnum {
    ANONYMOUS_ACCESS,
    INITIAL_SCREENS,
    BROWSER,
    NONE
}
