package cz.mitalor.translations
