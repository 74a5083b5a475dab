package cz.mitalor.feature.aa.onboarding.domain
