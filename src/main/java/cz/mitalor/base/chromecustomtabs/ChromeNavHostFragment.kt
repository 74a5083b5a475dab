/*
 * Nav host that adds the Custom Tabs navigator to its controller, so hosted graphs can use
 * "chrome" destinations; the navigator is added only if a context is attached.
 */
package cz.mitalor.base.chromecustomtabs

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

class ChromeNavHostFragment : NavHostFragment() {

    override fun onCreateNavController(navController: NavController) {
        super.onCreateNavController(navController)

        context?.let {
            val navigatorProvider = navController.navigatorProvider
            navigatorProvider.addNavigator(ChromeCustomTabsNavigator(it))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
