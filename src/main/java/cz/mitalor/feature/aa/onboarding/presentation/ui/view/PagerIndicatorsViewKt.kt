package cz.mitalor.feature.aa.onboarding.presentation.ui.view
