package cz.mitalor.feature.item.product.domain.repository
