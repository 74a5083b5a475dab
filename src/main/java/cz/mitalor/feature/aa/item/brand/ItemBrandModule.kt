/*
 * Builds an empty Koin module, so loading it registers no definitions.
 */
package cz.mitalor.feature.aa.item.brand

import org.koin.core.module.Module
import org.koin.dsl.module

fun itemBrandModule(): Module = module { }
