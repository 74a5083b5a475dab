package cz.mitalor.feature.aa.catalogue.domain.repository
