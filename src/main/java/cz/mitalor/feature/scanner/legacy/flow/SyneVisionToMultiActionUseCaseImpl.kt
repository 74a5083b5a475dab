/*
 * Converts a scanner network Extra into a MultiActionsModel of products and one page of labelled
 * action buttons. map returns null unless the page and its number are present, and products
 * lacking any required field are dropped. Actions keep their own positions only when
 * hasValidPositions accepts the whole list; otherwise they are numbered by list order. In both
 * paths an action without a URL is skipped. Button labels come from the injected
 * LegacyStringRepository, so each produced action carries localized text.
 */
package cz.mitalor.feature.scanner.legacy.flow

import cz.mitalor.app.domain.repository.LegacyStringRepository
import cz.mitalor.feature.scanner.R
import cz.mitalor.multipleaction.data.model.ButtonActionType
import cz.mitalor.multipleaction.data.model.MultiActionsModel
import cz.mitalor.multipleaction.data.model.Page
import cz.mitalor.multipleaction.data.model.Product
import cz.mitalor.synevision.network.model.Action
import cz.mitalor.synevision.network.model.ActionType
import cz.mitalor.synevision.network.model.Extra
import cz.mitalor.multipleaction.data.model.Action as MultiAction
import cz.mitalor.synevision.network.model.Page as NetworkPage
import cz.mitalor.synevision.network.model.Product as NetworkProduct

class SyneVisionToMultiActionUseCaseImpl(
    private val stringRepository: LegacyStringRepository
) : SyneVisionToMultiActionUseCase {

    /**
     * Products are mapped only after a page is found, and a null products list becomes an empty
     * list rather than null.
     */
    override fun map(extra: Extra): MultiActionsModel? {
        return extra.page?.toPage()?.let {
            MultiActionsModel(
                product = extra.products.toProducts(),
                page = it
            )
        }
    }

    /**
     * A page without a number is discarded entirely, which makes map return null even when actions
     * exist.
     */
    private fun NetworkPage.toPage(): Page? {
        return number?.let {
            Page(
                number = it,
                actions = actions.toActions()
            )
        }
    }


    /**
     * The properties are copied into locals so the null check smart-casts them, and one missing
     * field drops the whole product.
     */
    private fun NetworkProduct.toProduct(): Product? {
        val code = this.code
        val image = this.image
        val name = this.name
        val productUrlPath = this.product_url_path
        if (code == null || image == null || name == null || productUrlPath == null) {
            return null
        }
        return Product(
            code,
            image,
            name,
            productUrlPath
        )
    }

    private fun List<NetworkProduct>?.toProducts(): List<Product> {
        val products = mutableListOf<Product>()
        this?.forEach {
            it.toProduct()?.let(products::add)
        }
        return products
    }


    /**
     * Server positions are used only if every action passes hasValidPositions, so one bad or
     * duplicate position switches the whole list to index-based numbering.
     */
    private fun List<Action>?.toActions(): List<MultiAction> {
        return this?.let {
            val hasValidPositions = hasValidPositions(this)
            if (hasValidPositions)
                toActionsWithPositions(this) else toActionsSequential(this)
        } ?: emptyList()
    }

    /**
     * Positions are already checked to be unique and in 1..3, so at most three actions result. The
     * position let only unwraps the nullable type.
     */
    private fun toActionsWithPositions(
        actions: List<Action>
    ): List<MultiAction> {
        return mutableListOf<MultiAction>().apply {
            actions.forEach { action ->
                val actionType = action.type.toButtonActionType()
                action.url?.let { url ->
                    action.position?.let { position ->

                        val label = getActionLabel(actionType)

                        add(
                            MultiAction(
                                buttonType = actionType,
                                text = label,
                                url = url,
                                position = position
                            )
                        )
                    }
                }
            }
        }
    }

    private fun toActionsSequential(
        actions: List<Action>
    ): List<MultiAction> {
        return mutableListOf<MultiAction>().apply {
            actions.forEachIndexed { i, action ->
                val actionType = action.type.toButtonActionType()
                action.url?.let { url ->
                    val position = i + 1

                    // return@apply leaves the whole apply block, not just this iteration, so the
                    // first action with a URL at index 3 or later ends the mapping. Position
                    // follows the list index, not the count added: [url, no url, url] gives
                    // positions 1 and 3.
                    if (position > 3) {
                        return@apply // Maximum 3 actions.
                    }

                    val label = getActionLabel(actionType)

                    add(
                        MultiAction(
                            buttonType = actionType,
                            text = label,
                            url = url,
                            position = position
                        )
                    )
                }
            }
        }
    }

    /**
     * An empty list counts as valid, and the positional path then returns an empty list. For
     * example, positions 1, 3, 2 pass, while 1, 1 or 4 or a missing position fail.
     */
    private fun hasValidPositions(actions: List<Action>): Boolean {
        val usedPositions = mutableSetOf<Int>()

        if (actions.isNotEmpty()) {
            actions.forEach { action ->
                val position = action.position?: return false

                val validPosition = position in 1..3
                val unique = usedPositions.add(position)

                if (!validPosition || !unique) {
                    return false
                }
            }
        }

        return true
    }

    /**
     * The when is used as an expression over the enum, so a new ButtonActionType value will not
     * compile until it gets a label here.
     */
    private fun getActionLabel(buttonActionType: ButtonActionType): String {
        return when (buttonActionType) {
            ButtonActionType.OFFERS -> stringRepository.getStringById(R.string.lbl_action_offers)
            ButtonActionType.SHARE -> stringRepository.getStringById(R.string.lbl_action_share)
            ButtonActionType.INFORMATION -> stringRepository.getStringById(R.string.lbl_action_information)
            ButtonActionType.LEGAL -> stringRepository.getStringById(R.string.lbl_action_legal)
            ButtonActionType.JOIN_US -> stringRepository.getStringById(R.string.lbl_action_join_us)
            ButtonActionType.VIDEO -> stringRepository.getStringById(R.string.lbl_action_video)
            ButtonActionType.SAMPLES -> stringRepository.getStringById(R.string.lbl_action_samples)
            ButtonActionType.INSPIRATION -> stringRepository.getStringById(R.string.lbl_action_inspiration)
            ButtonActionType.AUGMENTED_REALITY_LINK -> stringRepository.getStringById(R.string.lbl_action_augmented_reality_link)
        }
    }

    /**
     * A null or unlisted network type falls back to OFFERS, so such an action still appears,
     * labelled as offers.
     */
    private fun ActionType?.toButtonActionType(): ButtonActionType {
        return when (this) {
            ActionType.OFFERS -> ButtonActionType.OFFERS
            ActionType.SHARE -> ButtonActionType.SHARE
            ActionType.INFORMATION -> ButtonActionType.INFORMATION
            ActionType.LEGAL -> ButtonActionType.LEGAL
            ActionType.JOIN_US -> ButtonActionType.JOIN_US
            ActionType.VIDEO -> ButtonActionType.VIDEO
            ActionType.SAMPLES -> ButtonActionType.SAMPLES
            ActionType.INSPIRATION -> ButtonActionType.INSPIRATION
            ActionType.AUGMENTED_REALITY_LINK -> ButtonActionType.AUGMENTED_REALITY_LINK
            else -> ButtonActionType.OFFERS
        }
    }

    companion object
}
