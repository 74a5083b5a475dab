package cz.mitalor.tallavia.appsuite.domain.usecase

/**
 * Tells whether the package with the given name is installed.
 */
interface CheckIfInstalledUseCase : UseCase<String, Boolean>
