package cz.mitalor.feature.aa.catalogue.domain.model

/**
 * Only an alias, so any Pair<Int, Int> fits and nothing checks order or range.
 */
typealias PagePairId = Pair<Int, Int>
