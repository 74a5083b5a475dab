package cz.mitalor.base.permissions
