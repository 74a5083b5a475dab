/*
 * Maps a label-click action to the URL it opens.
 */
package cz.mitalor.initialscreens.domain.usecase

interface MapActionToUrlUseCase {

    fun map(action: Action): String
    enum class Action { TERMS_LABEL_CLICKED, BECOME_CONSULTANT_LABEL_CLICKED }
}
