/*
 * Empty view model for the products screen; all behavior comes from LifecycleViewModel.
 */
package cz.mitalor.feature.aa.products.presentation.viewmodel

import cz.mitalor.base.viewmodel.LifecycleViewModel

class ProductsFragmentViewModel : LifecycleViewModel()
