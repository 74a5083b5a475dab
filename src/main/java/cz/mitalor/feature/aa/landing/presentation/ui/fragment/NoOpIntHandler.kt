package cz.mitalor.feature.aa.landing.presentation.ui.fragment

/**
 * Shared no-op callback for interfaces that expect Function1<Int, Unit>.
 */
internal object NoOpIntHandler : (Int) -> Unit {
    /**
     * Ignores the value. As an object, it gives every caller one shared instance.
     */
    override fun invoke(scrollX: Int) {}
}
