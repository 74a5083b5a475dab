// Koin keeps the root scope qualifier and the module's created-at-start flag internal to its inline DSL
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cz.mitalor.feature.mypage

import cz.mitalor.app.domain.repository.LegacyStringRepository
import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.app.domain.usecase.GetDateTimeFormatByMarketLocaleUseCase
import cz.mitalor.feature.mypage.domain.usecase.FormatBeautyPointValuesUseCaseImpl
import cz.mitalor.feature.mypage.domain.usecase.GetBeautyKpiTranslationsUseCaseImpl
import cz.mitalor.feature.mypage.domain.usecase.GetEditProfileUrlUseCaseImpl
import cz.mitalor.feature.mypage.domain.usecase.GetFollowUsButtonsUseCaseImpl
import cz.mitalor.feature.mypage.domain.usecase.GetMainButtonsUrlUseCaseImpl
import cz.mitalor.feature.mypage.domain.usecase.GetPeriodProgressUseCaseImpl
import cz.mitalor.feature.mypage.domain.usecase.GetSupportUrlsUseCaseImpl
import cz.mitalor.feature.mypage.domain.usecase.GetTermsBehaviorUseCaseImpl
import cz.mitalor.feature.mypage.domain.usecase.IsAppInstalledUseCase
import cz.mitalor.feature.periodprogress.data.builder.OACurrentPeriodProgressBuilderImpl
import cz.mitalor.tallavia.appsuite.ui.listener.DefaultAppSuiteClickListener
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.registry.ScopeRegistry

/**
 * Registers eleven definitions into the Koin module it is applied to: ten factories and one
 * singleton. Each is built by hand from the same parts that Koin's factory and single DSL
 * functions use. Because the class implements (Module) -> Unit, it can be passed wherever a module
 * declaration lambda is expected.
 */
class DataModuleLambda : (Module) -> Unit {
    /**
     * Every definition follows the same steps in the same order. It builds the BeanDefinition,
     * wraps it in an instance factory and indexes it under its primary type. Then it passes
     * through onOptions, which runs the option function on the definition and indexes any
     * secondary types the function added. A secondary type appended to a definition outside
     * onOptions would not get indexed, so it could not be used to look the definition up.
     */
    override fun invoke(module: Module) {
        // The root scope qualifier makes the definition resolvable from the root scope. The null
        // qualifier leaves it unnamed, so it is keyed by type alone, and any other unqualified
        // definition of the same type would share that key. secondaryTypes starts empty; only the
        // option function given to onOptions fills it.
        val termsBehaviorDefinition = BeanDefinition<GetTermsBehaviorUseCaseImpl>(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = GetTermsBehaviorUseCaseImpl::class,
            qualifier = null,
            definition = GetTermsBehaviorUseCaseFactory,
            kind = Kind.Factory,
            secondaryTypes = emptyList(),
        )
        // Kind.Factory matches FactoryInstanceFactory, which keeps no instance, so every lookup
        // runs the definition again and returns a new object.
        val termsBehaviorFactory =
            FactoryInstanceFactory(beanDefinition = termsBehaviorDefinition)
        // Indexing puts the factory into the module's mapping under GetTermsBehaviorUseCaseImpl,
        // the one type it can be found by before onOptions runs.
        module.indexPrimaryType(instanceFactory = termsBehaviorFactory)
        // KoinDefinition only pairs the module with the factory so that onOptions can reach both.
        // The returned value is dropped because the registration already lives in the module.
        KoinDefinition(
            module,
            termsBehaviorFactory,
        ).onOptions(TermsBehaviorSecondaryType)
        val isAppInstalledDefinition = BeanDefinition<IsAppInstalledUseCase>(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = IsAppInstalledUseCase::class,
            qualifier = null,
            definition = AppInstalledUseCaseFactory,
            kind = Kind.Factory,
            secondaryTypes = emptyList(),
        )
        val isAppInstalledFactory =
                FactoryInstanceFactory(beanDefinition = isAppInstalledDefinition)
            module.indexPrimaryType(instanceFactory = isAppInstalledFactory)
            // No option function is applied here, so no secondary types are added and this
            // definition is found only under IsAppInstalledUseCase itself. The KoinDefinition
            // built on this line is not used afterwards.
            KoinDefinition(module, isAppInstalledFactory)

        val appSuiteClickListenerDefinition = BeanDefinition<DefaultAppSuiteClickListener>(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = DefaultAppSuiteClickListener::class,
            qualifier = null,
            definition = DefaultAppSuiteClickListenerFactory,
            kind = Kind.Factory,
            secondaryTypes = emptyList(),
        )
        val appSuiteClickListenerFactory =
            FactoryInstanceFactory(beanDefinition = appSuiteClickListenerDefinition)
        module.indexPrimaryType(instanceFactory = appSuiteClickListenerFactory)
        KoinDefinition(
            module,
            appSuiteClickListenerFactory,
        ).onOptions(AppSuiteClickListenerSecondaryType)
        // This is the only singleton in the module. Its lambda resolves
        // GetDateTimeFormatByMarketLocaleUseCase and LegacyStringRepository from the resolving
        // scope when the instance is first created. If either type has no definition, that
        // creation fails with Koin's missing-definition error.
        val currentPeriodProgressFactoryDefinition = BeanDefinition<OACurrentPeriodProgressBuilderImpl>(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = OACurrentPeriodProgressBuilderImpl::class,
            qualifier = null,
            definition = {
                OACurrentPeriodProgressBuilderImpl(
                    get<GetDateTimeFormatByMarketLocaleUseCase>(),
                    get<LegacyStringRepository>(),
                )
            },
            kind = Kind.Singleton,
            secondaryTypes = emptyList(),
        )
        // SingleInstanceFactory keeps the first instance it creates. Later lookups, whether by the
        // primary type or by the secondary type added below, return that same object.
        val currentPeriodProgressFactory =
            SingleInstanceFactory(beanDefinition = currentPeriodProgressFactoryDefinition)
        module.indexPrimaryType(instanceFactory = currentPeriodProgressFactory)

        // _createdAtStart is true when the module itself was declared with createdAtStart. Queuing
        // the factory makes Koin build the instance when it creates eager instances, instead of on
        // the first lookup. The ten factory definitions are not queued.
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(currentPeriodProgressFactory)
        }
        // The option function adds CurrentPeriodProgressBuilder as a secondary type, so code that
        // asks for that interface receives this singleton.
        KoinDefinition(module, currentPeriodProgressFactory)
            .onOptions(OACurrentPeriodProgressBuilderBinding.instance)

        val getPeriodProgressUseCaseFactoryDefinition = BeanDefinition<GetPeriodProgressUseCaseImpl>(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = GetPeriodProgressUseCaseImpl::class,
            qualifier = null,
            definition = GetPeriodProgressUseCaseFactory,
            kind = Kind.Factory,
            secondaryTypes = emptyList(),
        )
        val getPeriodProgressUseCaseFactory =
            FactoryInstanceFactory(beanDefinition = getPeriodProgressUseCaseFactoryDefinition)
        module.indexPrimaryType(instanceFactory = getPeriodProgressUseCaseFactory)
        // The option function adds GetPeriodProgressUseCase as a secondary type, so each lookup by
        // that interface builds a new GetPeriodProgressUseCaseImpl.
        KoinDefinition(module, getPeriodProgressUseCaseFactory)
            .onOptions(GetPeriodProgressUseCaseBinding.instance)
        val getBeautyKpiTranslationsUseCaseDefinition = BeanDefinition<GetBeautyKpiTranslationsUseCaseImpl>(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = GetBeautyKpiTranslationsUseCaseImpl::class,
            qualifier = null,
            definition = GetBeautyKpiTranslationsUseCaseFactory,
            kind = Kind.Factory,
            secondaryTypes = emptyList(),
            )
        val getBeautyKpiTranslationsUseCaseFactory = FactoryInstanceFactory(beanDefinition = getBeautyKpiTranslationsUseCaseDefinition)
        module.indexPrimaryType(instanceFactory = getBeautyKpiTranslationsUseCaseFactory)
        KoinDefinition(module, getBeautyKpiTranslationsUseCaseFactory)
            .onOptions(BeautyKpiTranslationsBinding)
        val formatBeautyPointValuesUseCaseDefinition = BeanDefinition<FormatBeautyPointValuesUseCaseImpl>(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = FormatBeautyPointValuesUseCaseImpl::class,
            qualifier = null,
            definition = FormatBeautyPointValuesUseCaseFactory,
            kind = Kind.Factory,
            secondaryTypes = emptyList(),
        )
        val formatBeautyPointValuesUseCaseFactory = FactoryInstanceFactory(beanDefinition = formatBeautyPointValuesUseCaseDefinition)
        module.indexPrimaryType(instanceFactory = formatBeautyPointValuesUseCaseFactory)
        KoinDefinition(module, formatBeautyPointValuesUseCaseFactory)
            .onOptions(BeautyPointFormatBinding)
        val getEditProfileUseCaseDefinition = BeanDefinition<GetEditProfileUrlUseCaseImpl>(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = GetEditProfileUrlUseCaseImpl::class,
            qualifier = null,
            definition = GetEditProfileUrlUseCaseFactory,
            kind = Kind.Factory,
            secondaryTypes = emptyList(),
        )
        val getEditProfileUseCaseFactory = FactoryInstanceFactory(beanDefinition = getEditProfileUseCaseDefinition)
        module.indexPrimaryType(instanceFactory = getEditProfileUseCaseFactory)
        KoinDefinition(module, getEditProfileUseCaseFactory)
            .onOptions(EditProfileUrlSecondaryType)
        val getMainButtonsUseCaseDefinition = BeanDefinition<GetMainButtonsUrlUseCaseImpl>(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = GetMainButtonsUrlUseCaseImpl::class,
            qualifier = null,
            definition = GetMainButtonsUrlUseCaseFactory,
            kind = Kind.Factory,
            secondaryTypes = emptyList(),
        )
        val getMainButtonsUseCaseFactory = FactoryInstanceFactory(beanDefinition = getMainButtonsUseCaseDefinition)
        module.indexPrimaryType(instanceFactory = getMainButtonsUseCaseFactory)
        KoinDefinition(module, getMainButtonsUseCaseFactory)
            .onOptions(MainButtonsUrlSecondaryType)

        // Each lookup builds a new GetFollowUsButtonsUseCaseImpl and resolves
        // MarketSettingsRepository again to pass to it.
        val getFollowUsButtonsUseCaseDefinition = BeanDefinition<GetFollowUsButtonsUseCaseImpl>(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = GetFollowUsButtonsUseCaseImpl::class,
            qualifier = null,
            definition = { GetFollowUsButtonsUseCaseImpl(get<MarketSettingsRepository>()) },
            kind = Kind.Factory,
            secondaryTypes = emptyList(),
        )
        val getFollowUsButtonsUseCaseFactory = FactoryInstanceFactory(beanDefinition = getFollowUsButtonsUseCaseDefinition)
        module.indexPrimaryType(instanceFactory = getFollowUsButtonsUseCaseFactory)
        KoinDefinition(module, getFollowUsButtonsUseCaseFactory)
            .onOptions(FollowUsButtonsSecondaryType)

        // This follows the same pattern as the follow-us buttons definition: a fresh
        // GetSupportUrlsUseCaseImpl per lookup, each built with a MarketSettingsRepository
        // resolved at that moment.
        val getSupportUrlsUseCaseDefinition = BeanDefinition<GetSupportUrlsUseCaseImpl>(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = GetSupportUrlsUseCaseImpl::class,
            qualifier = null,
            definition = { GetSupportUrlsUseCaseImpl(get<MarketSettingsRepository>()) },
            kind = Kind.Factory,
            secondaryTypes = emptyList(),
        )
        val getSupportUrlsUseCaseFactory = FactoryInstanceFactory(beanDefinition = getSupportUrlsUseCaseDefinition)
        module.indexPrimaryType(instanceFactory = getSupportUrlsUseCaseFactory)
        KoinDefinition(module, getSupportUrlsUseCaseFactory)
            .onOptions(SupportUrlsSecondaryType)
    }

    /**
     * invoke reads and changes only the module it is given and keeps no state of its own, so this
     * one shared instance can serve every caller.
     */
    companion object {
        val instance = DataModuleLambda()
    }
}
