package cz.mitalor.base.debug.logging.koin
