/*
 * Analytics events for app suite actions, where eventName holds the string that identifies each
 * one.
 */
package cz.mitalor.tallavia.appsuite.ui.listener

enum class AppSuiteEvent(val eventName: String) {
    OPEN_BUTTON_EVENT("asc_open_app"),
    DOWNLOAD_BUTTON_EVENT("asc_open_app_in_store"),
    SHARE_BUTTON_EVENT("asc_share_app"),
    LINK_WITH_SPONSOR_ID_CREATED("asc_link_with_sponsor_id_created");
}
