/*
 * Shows the notification list screen. Construction loads the feature's Koin module once per
 * process, onCreate logs an opened event and wires the observers, and onCreateView inflates the
 * layout bound to the view model and adapter. The list flows from the view model to the adapter,
 * and row taps and deletes flow from the adapter back to the view model. The view model's URL
 * results go to the callback given to newInstance. An undo button slides on a spring when
 * shouldShowUndoView changes. Observers fire only once the fragment is started, after onCreateView
 * has set dataBinding, which animateUndoView reads.
 */
package cz.mitalor.feature.notificationlist.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.fragment.app.Fragment
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.feature.notificationlist.BR
import cz.mitalor.feature.notificationlist.NotificationListFeatureModule
import cz.mitalor.feature.notificationlist.NotificationListRouter
import cz.mitalor.feature.notificationlist.R
import cz.mitalor.feature.notificationlist.databinding.FragmentNotificationlistBinding
import cz.mitalor.feature.notificationlist.domain.model.EventNlOpened
import cz.mitalor.feature.notificationlist.domain.usecase.GetRelativeTimeUseCase
import cz.mitalor.feature.notificationlist.presentation.ui.adapter.NotificationAdapter
import cz.mitalor.feature.notificationlist.presentation.viewmodel.NotificationListFragmentViewModel
import cz.mitalor.feature.notificationlist.utils.ext.springAnimationOf
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Timer
import java.util.TimerTask

internal class NewNotificationListFragment : Fragment() {

    companion object {
        /**
         * This flag is shared by every instance in the process, so once it is true, later
         * instances skip loading the module.
         */
        private var newNotificationListEnabled = false
        /**
         * The callback is kept only in a field, not in arguments, so an instance re-created
         * through the no-argument constructor starts with it null.
         */
        fun newInstance(onOpenUrlEvent: (String) -> Unit) = NewNotificationListFragment().apply {
            this.onOpenUrlEvent = onOpenUrlEvent
        }
    }

    var onOpenUrlEvent: ((String) -> Unit)? = null
    var springAnimation: SpringAnimation? = null
    private lateinit var dataBinding: FragmentNotificationlistBinding

    private val router: NotificationListRouter by inject()
    private val viewModel: NotificationListFragmentViewModel by viewModel()
    private val useCase: GetRelativeTimeUseCase by inject()
    /**
     * Created on first use in observeEvents during onCreate, which also creates the view model it
     * reads.
     */
    private val adapter by lazy { NotificationAdapter(this, viewModel.selectedNotifications, viewModel.resizeImages, useCase) }

    init {
        // The feature's Koin module is loaded only once.
        if (!newNotificationListEnabled) {
            NotificationListFeatureModule().load()
        }
        newNotificationListEnabled = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventNlOpened().log()
        observeEvents()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        dataBinding = setupDataBinding(
            R.layout.fragment_notificationlist,
            BR.viewModel to viewModel,
            BR.notificationAdapter to adapter
        )

        viewModel.setLifecycleOwner(this)

        return dataBinding.root
    }

    private fun scheduleSkipAnimation() {
        // After 500 ms a Timer thread posts to the UI thread to jump the spring to its end and
        // stop it. If the fragment has no activity by then, nothing happens.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {
                    springAnimation?.skipToEnd()
                    springAnimation?.cancel()
                }
            }
        }, 500)
    }

    /**
     * When should is true the target is translationY 0 (shown), and when false it is 170 (hidden).
     * For example, at 0 with should false, a spring to 170 starts and is forced to its end after
     * 500 ms; at 170 with should true, a spring to 0 plays out freely. A request that arrives
     * while a spring is running is dropped, not queued.
     */
    private fun animateUndoView(should: Boolean, immediately: Boolean = false) {
        // Animate only when the undo view is not already where it should be.
        if (((dataBinding.btnUndo.translationY == 0f && !should) ||
                (dataBinding.btnUndo.translationY != 0f && should)) &&
            (springAnimation?.isRunning != true)
        ) {
            // springAnimationOf may yield null, in which case the button stays where it is.
            springAnimation = dataBinding.btnUndo.springAnimationOf(DynamicAnimation.TRANSLATION_Y)?.apply {
                spring = SpringForce(if (should) 0f else 170f).apply {
                    stiffness = SpringForce.STIFFNESS_VERY_LOW
                    dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
                }
            }

            springAnimation?.start()

            if (immediately) {
                springAnimation?.skipToEnd()
                springAnimation?.cancel()
            }

            if (!should) {
                scheduleSkipAnimation()
            }
        }
    }

    private fun observeEvents() {
        viewModel.navigateUpEvent.observe(this, SpecificEventObserver { router.navigateUpFromList(this) })

        // The adapter itself observes the list and refreshes its rows.
        viewModel.notifications.observe(this, adapter)

        adapter.notificationDeletedEvent.observe(this, SpecificEventObserver {
            viewModel.onDeleteButtonTap(it.data)
        })

        viewModel.onResult.observe(this, SpecificEventObserver {
            when (it) {
                is NotificationListFragmentViewModel.Result.OpenUrlEvent -> openUrl(it.url)
            }
        })

        adapter.notificationClickedEvent.observe(this, SpecificEventObserver {
            viewModel.onNotificationTap(it.data)
        })

        viewModel.shouldShowUndoView.observe(this) { animateUndoView(it) }
    }

    private fun openUrl(url: String) = onOpenUrlEvent?.let { it(url) }
}
