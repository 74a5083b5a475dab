/*
 * Turns a scan Extra into a MultiActionsModel holding products and one page of labelled buttons.
 * map drives the chain: the page goes through toPage, its actions through toActions, and the
 * products through toProducts. toActions checks whether every action has a distinct position in
 * 1..3. If so, those positions are kept; otherwise actions are numbered by list order and cut at
 * three. Products and actions missing required fields are dropped without failing the mapping, but
 * a missing page or page number makes the whole result null.
 */
package cz.mitalor.feature.scanner.domain.usecase

import cz.mitalor.app.domain.repository.LegacyStringRepository
import cz.mitalor.feature.scanner.R
import cz.mitalor.feature.scanner.legacy.flow.SyneVisionToMultiActionUseCase
import cz.mitalor.multipleaction.data.model.ButtonActionType
import cz.mitalor.multipleaction.data.model.MultiActionsModel
import cz.mitalor.multipleaction.data.model.Page
import cz.mitalor.multipleaction.data.model.Product
import cz.mitalor.synevision.network.model.Action
import cz.mitalor.synevision.network.model.ActionType
import cz.mitalor.synevision.network.model.Extra
import cz.mitalor.multipleaction.data.model.Action as ButtonAction
import cz.mitalor.synevision.network.model.Page as ActionPage
import cz.mitalor.synevision.network.model.Product as ActionProduct

/**
 * A use case to map a scan [Extra] to a [MultiActionsModel].
 */
class SyneVisionToMultiActionUseCaseImpl(
    private val stringRepository: LegacyStringRepository
) : SyneVisionToMultiActionUseCase {

    /**
     * Are action positions unique and in range?
     */
    fun areActionPositionsValid(actions: List<Action>): Boolean {
        // The set records the positions seen so far, and add returns false on a repeat. Positions
        // 1, 3, 1 fail at the third; 1, 4 fail because 4 lies outside 1..3. An empty list passes.
        val positions = mutableSetOf<Int>()
        for (action in actions) {
            val position = action.position?.toInt()
            if (position == null
                || position !in 1..MAX_BUTTON_COUNT
                || !positions.add(position)
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Get label of the given [actionType].
     */
    fun getActionLabel(actionType: ButtonActionType): String {
        // The when is exhaustive over ButtonActionType with no else, so any new enum value needs a
        // label here before this compiles.
        return when (actionType) {
            ButtonActionType.OFFERS ->
                stringRepository.getStringById(R.string.lbl_action_offers)
            ButtonActionType.VIDEO ->
                stringRepository.getStringById(R.string.lbl_action_video)
            ButtonActionType.INSPIRATION ->
                stringRepository.getStringById(R.string.lbl_action_inspiration)
            ButtonActionType.SHARE ->
                stringRepository.getStringById(R.string.lbl_action_share)
            ButtonActionType.SAMPLES ->
                stringRepository.getStringById(R.string.lbl_action_samples)
            ButtonActionType.INFORMATION ->
                stringRepository.getStringById(R.string.lbl_action_information)
            ButtonActionType.LEGAL ->
                stringRepository.getStringById(R.string.lbl_action_legal)
            ButtonActionType.JOIN_US ->
                stringRepository.getStringById(R.string.lbl_action_join_us)
            ButtonActionType.AUGMENTED_REALITY_LINK ->
                stringRepository.getStringById(R.string.lbl_action_augmented_reality_link)
        }
    }

    /**
     * Null and any ActionType without its own case fall back to OFFERS, so every action still gets
     * a button type.
     */
    fun ActionType?.toButtonActionType(): ButtonActionType {
        return when (this) {
            ActionType.OFFERS ->
                ButtonActionType.OFFERS
            ActionType.SHARE ->
                ButtonActionType.SHARE
            ActionType.INFORMATION ->
                ButtonActionType.INFORMATION
            ActionType.LEGAL ->
                ButtonActionType.LEGAL
            ActionType.JOIN_US ->
                ButtonActionType.JOIN_US
            ActionType.VIDEO ->
                ButtonActionType.VIDEO
            ActionType.SAMPLES ->
                ButtonActionType.SAMPLES
            ActionType.INSPIRATION ->
                ButtonActionType.INSPIRATION
            ActionType.AUGMENTED_REALITY_LINK ->
                ButtonActionType.AUGMENTED_REALITY_LINK
            else ->
                ButtonActionType.OFFERS
        }
    }

    fun ActionPage?.toPage(): Page? {
        if (this == null) {
            return null
        }
        // A missing number also yields null, and map then returns null for the whole Extra.
        val pageNumber = number ?: return null

        return Page(
            pageNumber.toInt(),
            actions
                .toActions()
        )
    }

    fun List<ActionProduct>?.toProducts(): List<Product> {
        // Products that toProduct rejects are skipped, and a null list gives an empty result.
        val result = mutableListOf<Product>()
        this?.forEach { product -> product.toProduct()?.let { result.add(it) } }
        return result
    }

    fun List<Action>?.toActions(): List<ButtonAction> {
        if (this == null) {
            return emptyList()
        }
        // Position mode needs every action to be valid: a single bad or repeated position switches
        // the whole list to sequential numbering.
        if (areActionPositionsValid(this)) {
            // Using the action position to display the action to the user
            return this.toActionsByPosition()
        } else {
            // Using the order to display the action to the user,
            // offering at most MAX_BUTTON_COUNT actions.
            return this.toActionsSequential()
        }
    }

    fun List<Action>.toActionsByPosition(): List<ButtonAction> {
        val actions = ArrayList<ButtonAction>()
        for (action in this) {
            val type = action.type.toButtonActionType()
            // When reached through toActions, every position is already non-null and in range, so
            // only a missing URL drops an action. The output keeps the input order and uses
            // positions as given.
            val target = action.url ?: continue
            val position = action.position?.toInt() ?: continue

            val label = getActionLabel(type)
            actions.add(ButtonAction(type, label, target, position))
        }
        return actions
    }

    fun List<Action>.toActionsSequential(): List<ButtonAction> {
        val actions = ArrayList<ButtonAction>()
        var position = 0
        for (action in this) {
            // The counter rises before the URL check, so a skipped action still uses up a slot.
            // Actions [A without URL, B, C, D] give B=2 and C=3, and D is cut off.
            position++

            val type = action.type.toButtonActionType()
            val target = action.url ?: continue

            // Every later action would also lie past the cap, so break ends the scan.
            if (position > MAX_BUTTON_COUNT) {
                // Max buttons actions shown to the user
                break
            }

            val label = getActionLabel(type)
            actions.add(ButtonAction(type, label, target, position))
        }
        return actions
    }

    /**
     * Nullable properties are copied into locals so the null check can smart-cast them; any
     * missing field rejects the product.
     */
    fun ActionProduct.toProduct(): Product? {
        val localCode = code
        val localImage = image
        val localName = name
        val localHref = product_url_path
        if (localCode == null || localImage == null || localName == null || localHref == null) {
            return null
        }
        return Product(localCode, localImage, localName, localHref)
    }

    override fun map(
        extra: Extra
    ): MultiActionsModel? {
        // Without a page there is no model, even when products are present.
        val page = extra.page.toPage() ?: return null

        return MultiActionsModel(
            extra.products.toProducts(),
            page
        )
    }

    companion object {
        /**
         * [Action.position] value should be in range 1..[MAX_BUTTON_COUNT]
         */
        private const val MAX_BUTTON_COUNT = 3
    }
}
