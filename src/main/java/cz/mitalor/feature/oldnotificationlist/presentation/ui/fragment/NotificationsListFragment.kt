/*
 * Hosts the notification list screen. It registers the feature module at construction, inflates a
 * data-bound layout that holds the view model and adapter, and then wires the LiveData streams
 * once the view exists. The list LiveData feeds the adapter directly, navigation events go to the
 * native callback, and item clicks travel from the adapter back into the view model. The native
 * callback is null unless it is set through newInstance, and the null-safe calls then skip
 * navigation.
 */
package cz.mitalor.feature.oldnotificationlist.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cz.mitalor.app.domain.model.NativeFragmentsCallback
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.DataEventObserver
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.feature.oldnotificationlist.BR
import cz.mitalor.feature.oldnotificationlist.NotificationlistFeatureModule
import cz.mitalor.feature.oldnotificationlist.R
import cz.mitalor.feature.oldnotificationlist.databinding.FragmentNotificationslistBinding
import cz.mitalor.feature.oldnotificationlist.presentation.ui.adapter.NotificationsListAdapter
import cz.mitalor.feature.oldnotificationlist.presentation.viewmodel.NotificationsListFragmentViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationsListFragment : Fragment() {

    companion object {
        /**
         * This is the only place the native callback is assigned.
         */
        fun newInstance(callback: NativeFragmentsCallback): NotificationsListFragment {
            val fragment = NotificationsListFragment()
            fragment.nativeCallback = callback
            return fragment
        }
    }

    private val viewModel: NotificationsListFragmentViewModel by viewModel()

    /**
     * Lazy, so the adapter is first built inside onCreateView, with this fragment as its lifecycle
     * owner.
     */
    private val adapter by lazy { NotificationsListAdapter(this) }

    private var nativeCallback: NativeFragmentsCallback? = null
    private lateinit var dataBinding: FragmentNotificationslistBinding

    /**
     * Runs on every construction, before the lazy Koin view model is first resolved during binding
     * setup, so the module's definitions exist by then.
     */
    init {
        NotificationlistFeatureModule.load()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        super.onCreateView(inflater, container, savedInstanceState)
        // setupDataBinding returns a general binding, so the cast only succeeds if the layout
        // generates FragmentNotificationslistBinding.
        dataBinding = setupDataBinding(
            R.layout.fragment_notificationslist,
            BR.viewModel to viewModel,
            BR.adapter to adapter
        ) as FragmentNotificationslistBinding

        viewModel.setLifecycleOwner(this)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeEvents()
    }

    private fun observeEvents() {
        // The adapter is the observer itself, and it is tied to the view lifecycle so that
        // observation ends when the view is destroyed.
        viewModel.notificationsList.observe(viewLifecycleOwner, adapter)
        viewModel.navigationEvent.observe(viewLifecycleOwner, SpecificEventObserver {
            when (it) {
                is NotificationsListFragmentViewModel.NotificationEvent.Back -> {
                    nativeCallback?.onBackClicked()
                }

                is NotificationsListFragmentViewModel.NotificationEvent.OpenUrl -> {
                    nativeCallback?.openUrl(it.url)
                }
            }
        })

        adapter.notificationClickedEvent.observe(viewLifecycleOwner, DataEventObserver {
            // Null payloads are skipped. Otherwise the click travels from the adapter to the
            // fragment and then into the view model.
            it?.let(viewModel::onNotificationClicked)
        })
    }
}
