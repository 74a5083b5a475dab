/*
 * Another marker exception with no fields; handlers match it by type.
 */
package cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce

class UserBlocked : Exception()
