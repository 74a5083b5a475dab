/*
 * Dagger bindings that map each query interactor interface to its Impl class. Singleton scope
 * makes the component keep one instance of each.
 */
package cz.mitalor.synevision.injection

import cz.mitalor.synevision.interactor.GetQueryInteractor
import cz.mitalor.synevision.interactor.GetQueryInteractorImpl
import cz.mitalor.synevision.interactor.PostQueryInteractor
import cz.mitalor.synevision.interactor.PostQueryInteractorImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class DomainModule {
    @Binds
    @Singleton
    abstract fun bindGetQueryInteractor(interactor: GetQueryInteractorImpl): GetQueryInteractor
    @Binds
    @Singleton
    abstract fun bindPostQueryInteractor(interactor: PostQueryInteractorImpl): PostQueryInteractor
}
