package cz.mitalor.feature.aa.main.presentation.ui.fragment
