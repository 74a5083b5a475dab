/*
 * Creates a data binding for an activity or a fragment, sets its lifecycle owner so LiveData
 * expressions update, applies the given variable id and value pairs, and returns it cast to the
 * caller's binding type.
 */
package cz.mitalor.base.databinding.ext

import android.view.LayoutInflater

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

fun <B : ViewDataBinding> AppCompatActivity.setupDataBinding(@LayoutRes layoutId: Int, vararg variables: Pair<Int, Any>): B {
    val binding: ViewDataBinding = DataBindingUtil.setContentView(this, layoutId)
    binding.lifecycleOwner = this

    variables.forEach { binding.setVariable(it.first, it.second) }

    // The cast is unchecked, so a B that does not match layoutId fails only where the caller first
    // uses the result.
    @Suppress("UNCHECKED_CAST")
    return binding as B
}

fun <B : ViewDataBinding> Fragment.setupDataBinding(@LayoutRes layoutId: Int, vararg variables: Pair<Int, Any>): B {
    val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)
    binding.lifecycleOwner = viewLifecycleOwner

    variables.forEach { binding.setVariable(it.first, it.second) }

    @Suppress("UNCHECKED_CAST")
    return binding as B
}
