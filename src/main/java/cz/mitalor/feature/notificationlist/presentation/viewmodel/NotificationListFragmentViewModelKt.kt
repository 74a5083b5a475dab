package cz.mitalor.feature.notificationlist.presentation.viewmodel
