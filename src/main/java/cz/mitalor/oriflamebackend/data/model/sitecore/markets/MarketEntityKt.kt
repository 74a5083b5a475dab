/*
 * Converts a MarketEntity into a domain MarketItem. Arguments are evaluated in the order written,
 * so the first missing required field throws InvalidResponseException. The two helpers split the
 * locale on hyphens: the first part becomes the language and the second, lowercased, becomes the
 * country.
 */
@file:JvmName("MarketEntityKt")

package cz.mitalor.oriflamebackend.data.model.sitecore.markets

import cz.mitalor.oriflamebackend.api.error.InvalidResponseException
import cz.mitalor.oriflamebackend.domain.model.sitecore.MarketItem
import cz.mitalor.oriflamebackend.interactors.UrlInteractor

/**
 * A null locale throws. Splitting always returns at least one part, so any non-null locale yields
 * its first segment; for example, "cs-CZ" gives "cs".
 */
fun extractLanguage(locale: String?): String = locale?.split("-")?.get(0)
    ?: throw InvalidResponseException("The server returned invalid response, locale format is not supported")

/**
 * This needs a second hyphen-separated part: "cs-CZ" gives "cz", while "en" throws because
 * getOrNull(1) returns null.
 */
fun extractCountry(locale: String?): String = locale?.split("-")?.getOrNull(1)?.lowercase()
    ?: throw InvalidResponseException("The server returned invalid response, locale format is not supported")

/**
 * marketId and languageId come from locale, not from the Country and Language fields.
 */
fun MarketEntity.toModel(urlInteractor: UrlInteractor) = MarketItem(
    code = code ?: throw InvalidResponseException("The server returned invalid response, Code is required"),
    name = name ?: throw InvalidResponseException("The server returned invalid response, Name is required"),
    locale = locale ?: throw InvalidResponseException("The server returned invalid response, Locale is required"),
    language = language ?: throw InvalidResponseException("The server returned invalid response, Language is required"),
    country = country ?: throw InvalidResponseException("The server returned invalid response, Country is required"),
    currency = currency ?: throw InvalidResponseException("The server returned invalid response, Currency is required"),
    isEcommerce = isEcommerce ?: throw InvalidResponseException("The server returned invalid response, Ecommerce is required"),
    marketId = extractCountry(locale),
    languageId = extractLanguage(locale)
)
