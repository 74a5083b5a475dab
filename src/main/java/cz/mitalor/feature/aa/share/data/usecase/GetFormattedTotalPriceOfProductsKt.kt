package cz.mitalor.feature.aa.share.data.usecase
