/*
 * Converts a SyneVision Extra into a MultiActionsModel of products and one page of action buttons.
 * The entry point needs a numbered page, products are filtered, and actions become at most three
 * buttons labelled through Translator. When every action carries a distinct position from 1 to 3,
 * those positions are kept. Otherwise positions are assigned 1 to 3 in list order, and surplus
 * actions are dropped with a logged exception.
 */
package cz.mitalor.oriflamebrowser.camera.flow

import cz.mitalor.multipleaction.data.model.Action
import cz.mitalor.multipleaction.data.model.ButtonActionType
import cz.mitalor.multipleaction.data.model.MultiActionsModel
import cz.mitalor.multipleaction.data.model.Page
import cz.mitalor.multipleaction.data.model.Product as ProductMultiAction
import cz.mitalor.oriflamebrowser.R
import cz.mitalor.oriflamebrowser.domain.UrlHelper
import cz.mitalor.oriflamebrowser.util.CrashLogger
import cz.mitalor.synevision.network.model.ActionType
import cz.mitalor.synevision.network.model.Extra
import cz.mitalor.synevision.network.model.Product
import cz.mitalor.translations.Translator

object SyneVisionToMultiActionMapper {

    /**
     * Returns null when the page or its number is missing; otherwise both products and page are
     * mapped, and the product list may be empty.
     */
    fun mapExtraToMultiActionModel(
        extra: Extra,
        urlInteractor: UrlHelper
    ): MultiActionsModel? {
        mapPage(extra.page)?.let {
            return MultiActionsModel(
                product = mapProducts(extra.products, urlInteractor),
                page = it
            )
        } ?: run {
            return null
        }
    }

    private fun mapProducts(productsExtra: List<Product>?, urlInteractor: UrlHelper): List<ProductMultiAction> {
        val list = mutableListOf<ProductMultiAction>()
        // A product is skipped whole when any of code, image, name or URL path is null, because
        // return@forEach ends only that element; list order is kept.
        productsExtra?.forEach {
            list.add(ProductMultiAction(
                code = it.code ?: return@forEach,
                imageUrl = it.image ?: return@forEach,
                name = it.name ?: return@forEach,
                productUrl = urlInteractor.pathToUrl(it.product_url_path ?: return@forEach)
            )
            )
        }
        return list
    }

    private fun mapPage(page: cz.mitalor.synevision.network.model.Page?): Page? {
        // A page without a number yields null, which makes the whole model null.
        return page?.number?.let {
            Page(
                number = it,
                actions = parseActions(page.actions)
            )
        }
    }

    /**
     * Null actions give an empty list; otherwise valid explicit positions are kept, else positions
     * are assigned by list order.
     */
    private fun parseActions(actions: List<cz.mitalor.synevision.network.model.Action>?): List<Action> {
        var list = listOf<Action>()
        actions?.let {
            if (actionsHaveValidPositions(it))
                list = parseActionsWithPositions(it)
            else
                list = parseButtonActionsWithCounter(it)
        }
        return list
    }

    /**
     * True only if every action has a position from 1 to 3 and no two share one: for example [1,
     * 3] passes, while [2, 2], [0] or a null position fails. An empty list passes.
     */
    private fun actionsHaveValidPositions(actions: List<cz.mitalor.synevision.network.model.Action>):Boolean {
        val jobs = HashSet<Int>()

        for (action in actions) {
            val pos = action.position ?: return false
            if (jobs.contains(pos) || pos - 1 < 0 || pos > 3) {
                return false
            }

            jobs.add(pos)
        }

        return true
    }

    private fun parseActionsWithPositions(actions: List<cz.mitalor.synevision.network.model.Action>): List<Action> {
        val list = mutableListOf<Action>()

        for (action in actions) {
            val type: ButtonActionType = getEnumFromType(action.type)
            // An action without a URL is skipped, leaving a gap in positions; position is never
            // null here because validation already checked it.
            val url = action.url ?: continue
            val position = action.position ?: continue
            val label = getActionLabelFromEnum(type)

            list.add(Action(
                buttonType = type,
                text = label,
                url = url,
                position = position
            ))
        }

        return list
    }

     private fun parseButtonActionsWithCounter(actions: List<cz.mitalor.synevision.network.model.Action>): List<Action> {
         val list = mutableListOf<Action>()

         var counter = 0

         for (action in actions) {
             // The counter advances before the URL check, so a skipped action still uses up a
             // slot: for [no URL, B, C, D], B gets 2, C gets 3 and D triggers the cut-off.
             counter += 1

             val type: ButtonActionType = getEnumFromType(action.type)
             val url = action.url ?: continue
             val position = counter
             // Reaching a fourth action logs the exception and stops the loop, dropping every
             // later action.
             if (position > 3) {
                 val error  = IllegalArgumentException()
                 CrashLogger.logException("SyneVisionToMultiActionMapper", "got more than 3 actions, omitting the rest", error)
                 break
             }
             val label = getActionLabelFromEnum(type)

             list.add(Action(
                 buttonType = type,
                 text = label,
                 url = url,
                 position = position
             ))
         }

         return list
     }

    /**
     * A null or unmatched type is logged and mapped to OFFERS, so each action still gets a button.
     */
    private fun getEnumFromType(type: ActionType?): ButtonActionType {
        return when (type) {
            ActionType.OFFERS -> ButtonActionType.OFFERS
            ActionType.INFORMATION -> ButtonActionType.INFORMATION
            ActionType.INSPIRATION -> ButtonActionType.INSPIRATION
            ActionType.JOIN_US -> ButtonActionType.JOIN_US
            ActionType.LEGAL -> ButtonActionType.LEGAL
            ActionType.SAMPLES -> ButtonActionType.SAMPLES
            ActionType.SHARE -> ButtonActionType.SHARE
            ActionType.VIDEO -> ButtonActionType.VIDEO
            ActionType.AUGMENTED_REALITY_LINK -> ButtonActionType.AUGMENTED_REALITY_LINK
            else -> {
                val error  = IllegalArgumentException()
                CrashLogger.logException(
                    "SyneVisionToMultiActionMapper",
                    "got unknown ActionType, returning default",
                    error
                )
                return ButtonActionType.OFFERS
            }
        }
    }

    /**
     * The when is exhaustive over ButtonActionType, so adding a new type needs a label here.
     */
    private fun getActionLabelFromEnum(type: ButtonActionType): String {
        return when (type) {
            ButtonActionType.OFFERS -> Translator.get().getString(R.string.lbl_action_offers)
            ButtonActionType.INFORMATION -> Translator.get().getString(R.string.lbl_action_information)
            ButtonActionType.INSPIRATION -> Translator.get().getString(R.string.lbl_action_inspiration)
            ButtonActionType.JOIN_US -> Translator.get().getString(R.string.lbl_action_join_us)
            ButtonActionType.LEGAL -> Translator.get().getString(R.string.lbl_action_legal)
            ButtonActionType.SAMPLES -> Translator.get().getString(R.string.lbl_action_samples)
            ButtonActionType.SHARE -> Translator.get().getString(R.string.lbl_action_share)
            ButtonActionType.VIDEO -> Translator.get().getString(R.string.lbl_action_video)
            ButtonActionType.AUGMENTED_REALITY_LINK -> Translator.get().getString(R.string.lbl_action_augmented_reality_link)
        }
    }
}
