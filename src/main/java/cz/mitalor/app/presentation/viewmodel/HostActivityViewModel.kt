/*
 * Declares a view model that adds no members to LifecycleViewModel.
 */
package cz.mitalor.app.presentation.viewmodel

import cz.mitalor.base.viewmodel.LifecycleViewModel

class HostActivityViewModel : LifecycleViewModel()
