/*
 * Top-level mutable flag that starts false and can be switched by any caller.
 */
package cz.mitalor.feature.notificationlist.presentation.ui.fragment

var newNotificationListEnabled = false
