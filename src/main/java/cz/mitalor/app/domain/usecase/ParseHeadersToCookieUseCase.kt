/*
 * Contract for joining raw header strings into one cookie string.
 */
package cz.mitalor.app.domain.usecase

interface ParseHeadersToCookieUseCase {

    fun parse(headers: List<String>): String
}
