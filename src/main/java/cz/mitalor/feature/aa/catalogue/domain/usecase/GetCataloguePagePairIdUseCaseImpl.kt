package cz.mitalor.feature.aa.catalogue.domain.usecase

/**
 * An odd index drops to the even one before it: 7 gives 6, 6 stays 6. Kotlin's % keeps the sign,
 * so -3 gives -2.
 */
class GetCataloguePagePairIdUseCaseImpl: GetCataloguePagePairIdUseCase {
    /*
      The catalogue is divided to 'pairs' = a pair of two following pages.
      A pair has id = index of its first page.
       - catalogue with 10 pages has 5 pairs [0,1], [2,3], [4,5], [6,7], [8,9]
    */
    override fun getPairId(pageIndex: Int): Int =
        pageIndex - (pageIndex %2)
}
