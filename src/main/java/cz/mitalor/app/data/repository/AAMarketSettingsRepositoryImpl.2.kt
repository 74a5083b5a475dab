package cz.mitalor.app.data.repository
