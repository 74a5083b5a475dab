/*
 * Pairs an already parsed Android Uri with the text shown for that link.
 */
package cz.mitalor.feature.mypage.domain.model

import android.net.Uri

data class MyPageLinkModel(
    val uri: Uri,
    val title: String
)
