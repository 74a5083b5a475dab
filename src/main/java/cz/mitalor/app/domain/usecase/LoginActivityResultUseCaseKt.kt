/*
 * Defines a shared integer constant for login activity results.
 */
package cz.mitalor.app.domain.usecase

const val LOGIN_ACTIVITY_RESULT_CODE = 8888
