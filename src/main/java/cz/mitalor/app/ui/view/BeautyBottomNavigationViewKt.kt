package cz.mitalor.app.ui.view
