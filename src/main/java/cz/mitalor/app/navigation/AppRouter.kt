/*
 * Combines the feature routers into one navigation contract that a single implementation can
 * fulfil for the whole app.
 */
package cz.mitalor.app.navigation

import cz.mitalor.app.router.RestartAppRouter
import cz.mitalor.feature.aa.entry.EntryRouter
import cz.mitalor.feature.aa.onboarding.OnboardingRouter
import cz.mitalor.feature.browser.BrowserRouter
import cz.mitalor.feature.initial.screens.InitialScreensRouter
import cz.mitalor.feature.joiningfee.JoiningfeeRouter
import cz.mitalor.feature.splash.SplashRouter

/**
 * Adds no members of its own; every route comes from the inherited routers.
 */
interface AppRouter :
    SplashRouter,
    OnboardingRouter,
    RestartAppRouter,
    EntryRouter,
    InitialScreensRouter,
    JoiningfeeRouter,
    BrowserRouter
