/*
 * An empty host view model that only inherits LifecycleViewModel's behaviour.
 */
package cz.mitalor.feature.initial.screens.presentation.viewmodel

import cz.mitalor.base.viewmodel.LifecycleViewModel

class InitialHostViewModel : LifecycleViewModel()
