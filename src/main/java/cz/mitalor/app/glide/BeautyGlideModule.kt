package cz.mitalor.app.glide
