package cz.mitalor.oriflamebrowser.legacy.viewmodel
