/*
 * Query keys and platform parameters used by CreateShareOrderLinkUseCaseImpl when it builds share
 * links. The keys name the order fields in the share URI.
 */
@file:JvmName("CreateShareOrderLinkUseCaseImplKt")

package cz.mitalor.app.domain.usecase

const val KEY_VALUE = "v"

const val KEY_LAST_NAME = "l"

const val KEY_FIRST_NAME = "f"

const val KEY_CONSULTANT_NUMBER = "consultantNumber"

const val KEY_COMMENT = "c"

const val KEY_EMAIL = "e"

const val KEY_PHONE = "p"

const val KEY_ARRAY_OF_PRODUCTS = "a"

const val IOS_BUNDLE_ID = "com.example.BRAND"

const val IOS_STORE_ID = "YOUR_APP_STORE_ID"

const val IOS_VERSION = "4.0.2"

const val AND_BUNDLE_ID = "com.example.brand"

/**
 * Integer minimum version for Android, whereas the iOS minimum is a version string.
 */
const val AND_VERSION = 40000020

const val URI_LINK = "https://www.brand.example/"
