/*
 * Binds the onBottomNavigationItemSelected attribute to a bottom navigation listener that passes
 * only the tapped item's id to a callback from the layout.
 */
package cz.mitalor.base.databinding

import android.view.MenuItem

import androidx.databinding.BindingAdapter

import com.google.android.material.bottomnavigation.BottomNavigationView

@BindingAdapter("onBottomNavigationItemSelected")
fun BottomNavigationView.onBottomNavigationItemSelectedCallback(callback: (menuItemId: Int) -> Boolean) {
    setOnNavigationItemSelectedListener { menuItem ->
        invokeWithItemId(callback, menuItem)
    }
}

fun invokeWithItemId(callback: (menuItemId: Int) -> Boolean, menuItem: MenuItem): Boolean {
    // The callback's Boolean goes back to the listener unchanged, so it decides whether the item
    // is shown as selected.
    return callback.invoke(menuItem.itemId)
}
