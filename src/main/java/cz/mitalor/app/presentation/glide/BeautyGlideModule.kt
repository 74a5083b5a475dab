package cz.mitalor.app.presentation.glide
