/*
 * Singleton Dagger component built from DomainModule and NetworkModule that hands out the two
 * query interactors.
 */
package cz.mitalor.synevision.injection

import cz.mitalor.synevision.interactor.GetQueryInteractor
import cz.mitalor.synevision.interactor.PostQueryInteractor
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [DomainModule::class, NetworkModule::class])
interface LibraryComponent {
    fun provideGetQueryInteractor(): GetQueryInteractor
    fun providePostQueryInteractor(): PostQueryInteractor
}
