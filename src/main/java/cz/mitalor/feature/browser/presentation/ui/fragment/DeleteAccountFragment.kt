/*
 * Shows the delete-account screen, bound to DeleteAccountViewModel, and passes its navigation
 * events on to a NativeFragmentsCallback. A Back event calls onBackClicked, and an OpenEmail event
 * opens a mailto URI built from the event's address. The callback comes from newInstance or, if
 * that did not set it, from onAttach. Navigation is observed only once the view exists, and it is
 * tied to the view's lifecycle.
 */
package cz.mitalor.feature.browser.presentation.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cz.mitalor.app.domain.model.NativeFragmentsCallback
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.feature.browser.BR
import cz.mitalor.feature.browser.R
import cz.mitalor.feature.browser.databinding.FragmentDeleteAccountBinding
import cz.mitalor.feature.browser.presentation.viewmodel.DeleteAccountViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeleteAccountFragment : Fragment() {

    /**
     * Set through newInstance, or taken from the host in onAttach after the system recreates
     * the fragment; it stays unset when neither provides it.
     */
    private lateinit var callback: NativeFragmentsCallback

    companion object {
        fun newInstance(
            callback: NativeFragmentsCallback,
        ): DeleteAccountFragment {
            return DeleteAccountFragment().apply {
                this.callback = callback
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs only when newInstance did not set the callback, as after system recreation.
        // The parent fragment wins over the host context, and if neither implements the interface
        // the callback stays unset.
        if (!::callback.isInitialized) {
            (parentFragment as? NativeFragmentsCallback ?: context as? NativeFragmentsCallback)?.let { callback = it }
        }
    }

    private val viewModel: DeleteAccountViewModel by viewModel()

    private fun observeNavigation() {
        viewModel.navigation.observe(viewLifecycleOwner, SpecificEventObserver { navigation ->
            when (navigation) {
                is DeleteAccountViewModel.DeleteAccountNavigation.Back -> if (::callback.isInitialized) callback.onBackClicked()
                is DeleteAccountViewModel.DeleteAccountNavigation.OpenEmail -> if (::callback.isInitialized) callback.openIntent("mailto:${navigation.email}")
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = setupDataBinding<FragmentDeleteAccountBinding>(
            R.layout.fragment_delete_account,
            BR.viewModel to viewModel
        ).also {
            viewModel.setLifecycleOwner(this)
        }.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing starts here because viewLifecycleOwner is not available before onCreateView
        // has returned a view.
        observeNavigation()
    }
}
