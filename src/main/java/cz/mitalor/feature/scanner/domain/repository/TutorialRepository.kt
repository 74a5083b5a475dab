package cz.mitalor.feature.scanner.domain.repository

/**
 * Interface for tutorial repository implementations.
 */
interface TutorialRepository {
    /**
     * Says whether the tutorial should be shown.
     */
    fun shouldShowTutorial(): Boolean

    /**
     *  Called when the tutorial has been dismissed.
     */
    fun onTutorialDissmised()
}
