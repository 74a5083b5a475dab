package cz.mitalor.feature.scanner.domain.repository

/**
 * [TutorialRepository] implementation that always shows the tutorial.
 */
class AlwaysShowTutorialRepository : TutorialRepository {
    override fun shouldShowTutorial(): Boolean = true

    /**
     * Dismissal is not stored, so shouldShowTutorial keeps returning true.
     */
    override fun onTutorialDissmised() {
        // Ignore tutorial dissmisal
    }
}
