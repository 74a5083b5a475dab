/*
 * Hosts the notification list screen. It binds the view model and list adapter into the layout,
 * feeds the view model's list into the adapter and routes adapter clicks back to the view model.
 * Navigation events from the view model go to a NativeFragmentsCallback supplied through
 * newInstance. Observers are tied to the view lifecycle, so they are removed when the view is
 * destroyed and attached again on the next onViewCreated.
 */
package cz.mitalor.feature.notificationlist.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel

import cz.mitalor.app.domain.model.NativeFragmentsCallback
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.DataEventObserver
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.feature.notificationlist.BR
import cz.mitalor.feature.notificationlist.NotificationlistFeatureModule
import cz.mitalor.feature.notificationlist.R
import cz.mitalor.feature.notificationlist.databinding.FragmentNotificationslistBinding
import cz.mitalor.feature.notificationlist.domain.model.NotificationModel
import cz.mitalor.feature.notificationlist.presentation.ui.adapter.NotificationsListAdapter
import cz.mitalor.feature.notificationlist.presentation.viewmodel.NotificationsListFragmentViewModel

class NotificationsListFragment : Fragment() {

    init {
        // Runs in the constructor, so the feature's module is loaded before the lazily resolved
        // view model is first requested.
        NotificationlistFeatureModule.load()
    }

    private lateinit var dataBinding: FragmentNotificationslistBinding
    /**
     * Created once per fragment instance and reused when the view is recreated.
     */
    private val adapter by lazy { NotificationsListAdapter(this) }
    private val viewModel: NotificationsListFragmentViewModel by viewModel()
    /**
     * Set only by newInstance. While it is null, Back and OpenUrl events do nothing.
     */
    private var callback: NativeFragmentsCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        dataBinding = setupDataBinding(
            this,
            R.layout.fragment_notificationslist,
            BR.viewModel to viewModel,
            BR.adapter to adapter
        )
        viewModel.setLifecycleOwner(this)

        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewLifecycleOwner exists only after onCreateView has returned a view, which is why
        // observers are bound here rather than there.
        bindObservers()
    }

    private fun bindObservers() {
        viewModel.getNotificationsList()
            .observe(viewLifecycleOwner, adapter)
        viewModel.getNavigationEvent()
            .observe(viewLifecycleOwner, SpecificEventObserver(::handleNavigationEvent))
        adapter.getNotificationClickedEvent()
            .observe(viewLifecycleOwner, DataEventObserver(::handleNotificationClick))
    }

    private fun handleNavigationEvent(notificationEvent: NotificationsListFragmentViewModel.NotificationEvent) {
        when (notificationEvent) {
            is NotificationsListFragmentViewModel.NotificationEvent.Back -> callback?.onBackClicked()
            is NotificationsListFragmentViewModel.NotificationEvent.OpenUrl -> callback?.openUrl(notificationEvent.url)
        }
    }

    private fun handleNotificationClick(notificationModel: NotificationModel?) {
        // DataEventObserver may pass null, and such events are dropped.
        notificationModel?.let { viewModel.onNotificationClicked(notificationModel) }
    }

    companion object {
        fun newInstance(callback: NativeFragmentsCallback) = NotificationsListFragment().apply {
            this.callback = callback
        }
    }
}
