/*
 * Declares an empty LifecycleViewModel subclass, visible only inside its module.
 */
package cz.mitalor.feature.aa.discover.presentation.viewmodel

import cz.mitalor.base.viewmodel.LifecycleViewModel

internal class DiscoverFragmentViewModel : LifecycleViewModel()
