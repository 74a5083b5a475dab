/*
 * Registers the entry feature's Koin module under the id aa_entry. The module holds one view-model
 * definition that builds EntryFragmentViewModel.
 */
package cz.mitalor.feature.aa.entry

import cz.mitalor.base.koin.KoinFeatureModule
import cz.mitalor.feature.aa.entry.presentation.viewmodel.EntryFragmentViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object EntryFeatureModule : KoinFeatureModule(id = "aa_entry") {
    private fun createModule(): Module = module {
        // get() resolves the single constructor argument from the Koin graph each time the view
        // model is created.
        viewModel { EntryFragmentViewModel(get()) }
    }

    override fun provideKoinModules(): List<Module> = listOf(createModule())
}
