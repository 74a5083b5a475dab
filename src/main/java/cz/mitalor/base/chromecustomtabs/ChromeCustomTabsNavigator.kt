/*
 * Adds a navigation graph destination type, registered under the name "chrome", that opens a URL
 * in a Custom Tab instead of switching screens. Each destination reads two toolbar color resources
 * from its XML attributes when inflated, and navigate then resolves them to color values, builds
 * the tab intent and launches the "uri" argument. Returning null means the controller records no
 * back stack entry, and popBackStack reports success without doing any work.
 */
package cz.mitalor.base.chromecustomtabs

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import cz.mitalor.base.chromecustomtabs.ChromeCustomTabsNavigator.Destination

@Navigator.Name("chrome")
class ChromeCustomTabsNavigator(
    private val context: Context
) : Navigator<ChromeCustomTabsNavigator.Destination>() {

    override fun createDestination(): Destination {
        return ChromeCustomTabsNavigator.Destination(this)
    }

    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Extras?
    ): NavDestination? {

        val builder = CustomTabsIntent.Builder()
        val toolbarColorInt = ContextCompat.getColor(context, destination.toolbarColor)
        builder.setToolbarColor(toolbarColorInt)

        val secondaryToolbarColorInt = ContextCompat.getColor(context, destination.secondaryToolbarColor)
        builder.setSecondaryToolbarColor(secondaryToolbarColorInt)

        val customTabsIntent = builder.build()
        // The URL must be passed as a Uri parcelable under the "uri" key in args.
        val url = args?.getParcelable<Uri>("uri")
        customTabsIntent.launchUrl(context, url!!)
        return null
    }

    override fun popBackStack() = true

    @NavDestination.ClassType(Activity::class)
    class Destination(navigator: Navigator<out NavDestination>) : NavDestination(navigator) {

        @ColorRes
        var toolbarColor: Int = 0

        @ColorRes
        var secondaryToolbarColor: Int = 0

        override fun onInflate(context: Context, attrs: AttributeSet) {
            super.onInflate(context, attrs)
            context.obtainStyledAttributes(
                attrs,
                R.styleable.ChromeCustomTabsNavigator
            ).apply {
                // getResourceId keeps the resource reference rather than the color itself, and
                // gives 0 when the attribute is absent.
                toolbarColor = getResourceId(R.styleable.ChromeCustomTabsNavigator_toolbarColor, 0)
                secondaryToolbarColor = getResourceId(R.styleable.ChromeCustomTabsNavigator_secondaryToolbarColor, 0)
                // Releases the TypedArray once both values are read.
                recycle()
            }
        }
    }
}
