/*
 * Implements StringRepository by resolving string resource ids through the given Context.
 */
package cz.mitalor.base.androidextensions.context

import android.content.Context

class AndroidStringRepository(private val context: Context) : StringRepository {

    override fun getStringById(id: Int): String {
        return context.getString(id)
    }
}
