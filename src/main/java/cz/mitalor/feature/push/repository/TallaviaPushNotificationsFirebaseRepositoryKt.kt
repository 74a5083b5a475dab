package cz.mitalor.feature.push.repository

import android.util.Base64

import java.nio.charset.Charset

// Decodes a URL-safe Base64 string using the platform's default charset
fun String.decode(): String = String(Base64.decode(this, Base64.URL_SAFE), Charset.defaultCharset())
