/*
 * Declares a use case that takes a String and returns a String.
 */
package cz.mitalor.tallavia.appsuite.domain.usecase

interface ParseLocaleUseCase : UseCase<String, String>
