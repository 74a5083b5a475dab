package cz.mitalor.feature.aa.share.data.repository
