package cz.mitalor.feature.aa.landing
