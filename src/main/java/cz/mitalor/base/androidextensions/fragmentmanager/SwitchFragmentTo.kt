package cz.mitalor.base.androidextensions.fragmentmanager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Switches fragment to existing or creates new one.
 *
 * @param container resource id of the container the fragment will be hold in.
 * @param tag of the fragment.
 * @param fragmentFactory supplies of new instance of fragment if needed.
 */
fun FragmentManager.switchFragmentTo(container: Int, tag: String, fragmentFactory: () -> Fragment) {
    val existingTab = findFragmentByTag(tag)
    // A new fragment is added under tag, so a later call with that tag reuses it.
    val targetTab = existingTab
        ?: fragmentFactory().also { newFragment ->
            beginTransaction().add(container, newFragment, tag).commit()
        }

    if (existingTab != null) {
        // Returns early, leaving any other visible fragments shown.
        if (existingTab.isVisible) {
            return
        }

        beginTransaction().show(existingTab).commit()
    }

    // Hides every other visible fragment, with one commit per fragment.
    fragments.filter { it.isVisible && it != targetTab }
        .forEach { fragment -> beginTransaction().hide(fragment).commit() }
}
