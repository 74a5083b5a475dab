/*
 * Declares the Dagger component that connects AppModule's singleton bindings to the library's
 * classes. Each inject method fills the @Inject members of an object that already exists. It never
 * creates that object, so every target must make this call itself before using those members. The
 * targets include the entry class, the activity, fragments, view models, a custom view, the router
 * and the e-commerce manager. The provide methods hand the session manager, settings manager and
 * router to code that holds the component. All of these share one instance per component.
 */
package cz.mitalor.initialscreens.util.dagger

import cz.mitalor.initialscreens.Builder
import cz.mitalor.initialscreens.InitialScreens
import cz.mitalor.initialscreens.activity.InitialActivity
import cz.mitalor.initialscreens.fragment.ChooseModeFragment
import cz.mitalor.initialscreens.fragment.MarketSelectionFragment
import cz.mitalor.initialscreens.fragment.OnboardingFragment
import cz.mitalor.initialscreens.fragment.login.ForgotPasswordFragment
import cz.mitalor.initialscreens.fragment.login.LoginFragment
import cz.mitalor.initialscreens.fragment.login.SetPasswordECFragment
import cz.mitalor.initialscreens.manager.SessionManager
import cz.mitalor.initialscreens.manager.SettingsManager
import cz.mitalor.initialscreens.util.login.EcommerceManager
import cz.mitalor.initialscreens.util.routing.Router
import cz.mitalor.initialscreens.util.routing.RouterImpl
import cz.mitalor.initialscreens.view.EditTextWithWhiteLine
import cz.mitalor.initialscreens.viewmodel.ChooseModeViewModel
import cz.mitalor.initialscreens.viewmodel.InitialViewModel
import cz.mitalor.initialscreens.viewmodel.MarketSelectionViewModel
import cz.mitalor.initialscreens.viewmodel.OnboardingViewModel
import cz.mitalor.initialscreens.viewmodel.login.ForgotViewModel
import cz.mitalor.initialscreens.viewmodel.login.LoginViewModel
import cz.mitalor.initialscreens.viewmodel.login.SetPasswordViewModel
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class])
interface LibraryComponent {
	fun inject(initialScreens: InitialScreens)

    fun inject(initialActivity: InitialActivity)

	fun inject(chooseModeFragment: ChooseModeFragment)

	fun inject(marketSelectionFragment: MarketSelectionFragment)

	fun inject(onboardingFragment: OnboardingFragment)

	fun inject(forgotPasswordFragment: ForgotPasswordFragment)

	fun inject(loginFragment: LoginFragment)

	fun inject(setPasswordECFragment: SetPasswordECFragment)

	fun inject(ecommerceManager: EcommerceManager)

	fun inject(routerImpl: RouterImpl)

	fun inject(editTextWithWhiteLine: EditTextWithWhiteLine)

	/**
	 * These provision methods return the same singleton instances the inject methods use.
	 */
	fun provideSessionManager(): SessionManager

	fun provideSettingsManager(): SettingsManager

	fun provideRouter(): Router

    /**
     * Builder and the view models are filled by member injection as well, because the component
     * offers no way to construct them.
     */
    fun inject(builder: Builder)
	fun inject(chooseModeViewModel: ChooseModeViewModel)
	fun inject(initialViewModel: InitialViewModel)
	fun inject(marketSelectionViewModel: MarketSelectionViewModel)
	fun inject(onboardingViewModel: OnboardingViewModel)
	fun inject(forgotViewModel: ForgotViewModel)
	fun inject(loginViewModel: LoginViewModel)
	fun inject(setPasswordViewModel: SetPasswordViewModel)
}
