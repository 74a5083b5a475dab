/*
 * Binds DashboardViewModel to DashboardViewModelImpl as a factory, so each lookup builds a fresh
 * instance from two injected dependencies.
 */
package cz.mitalor.feature.newdashboard.di

import cz.mitalor.feature.newdashboard.presentation.screen.dashboard.DashboardViewModel
import cz.mitalor.feature.newdashboard.presentation.screen.dashboard.DashboardViewModelImpl
import org.koin.dsl.module

val newDashboardModule = module {
    factory<DashboardViewModel> { DashboardViewModelImpl(get(), get()) }
}
