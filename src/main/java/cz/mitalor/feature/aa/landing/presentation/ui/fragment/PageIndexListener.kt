/*
 * Singleton callback taking a page index and forwarding it to onPageSelected.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment

object PageIndexListener : (Int) -> Unit
{
    override fun invoke(pageIndex : Int) = onPageSelected(pageIndex)
    private fun onPageSelected(pageIndex : Int)
    {

    }
}
