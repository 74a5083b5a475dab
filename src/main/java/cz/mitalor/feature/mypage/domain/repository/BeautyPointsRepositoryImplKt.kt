package cz.mitalor.feature.mypage.domain.repository
