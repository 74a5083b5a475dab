package cz.mitalor.feature.aa.wishlist
