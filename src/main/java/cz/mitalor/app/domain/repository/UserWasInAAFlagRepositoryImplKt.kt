/*
 * Storage key under which UserWasInAAFlagRepositoryImpl saves and reads its flag.
 */
@file:JvmName("UserWasInAAFlagRepositoryImplKt")

package cz.mitalor.app.domain.repository

internal const val USER_WAS_IN_AA_KEY =
    "USER_WAS_IN_AA_KEY"
