package cz.mitalor.tallavia.appsuite.ui.ext

import android.view.View

/**
 * VISIBLE for true, GONE for false.
 */
fun Boolean.toVisibleOrGone(): Int = if (this) View.VISIBLE else View.GONE

/**
 * VISIBLE for true, INVISIBLE for false, so the view keeps its space.
 */
fun Boolean.toVisibleOrInvisible(): Int = if (this) View.VISIBLE else View.INVISIBLE
