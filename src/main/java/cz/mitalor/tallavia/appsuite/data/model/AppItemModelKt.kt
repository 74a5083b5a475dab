/*
 * Maps a backend ApplicationData to a Room row, turning each null text field into an empty string;
 * the installed and open-button flags stay null unless passed.
 */
@file:JvmName("AppItemModelKt")

package cz.mitalor.tallavia.appsuite.data.model

import cz.mitalor.oriflamebackend.model.appsuite.ApplicationData

fun ApplicationData.toModel(isInstalled: Boolean? = null, ignoreOpenButton: Boolean? = null) =
    AppItemModel(
        this.androidID ?: "",
        this.image ?: "",
        this.title ?: "",
        this.iosID ?: "",
        this.itunesUrl ?: "",
        isInstalled,
        ignoreOpenButton,
        this.dynamicLinkTitle ?: "",
        this.dynamicLinkDescription ?: ""
    )
