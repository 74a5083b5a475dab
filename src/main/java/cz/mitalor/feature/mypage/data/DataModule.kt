/*
 * Wraps DataModuleLambda.instance in one Koin module, built when this object is first accessed.
 */
package cz.mitalor.feature.mypage.data

import cz.mitalor.feature.mypage.DataModuleLambda
import org.koin.dsl.module

/**
 * The my-page data definitions, registered by DataModuleLambda.
 */
object DataModule {
    val module = module(moduleDeclaration = DataModuleLambda.instance)
}
