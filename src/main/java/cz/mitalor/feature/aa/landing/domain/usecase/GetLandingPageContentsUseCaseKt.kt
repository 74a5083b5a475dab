package cz.mitalor.feature.aa.landing.domain.usecase
