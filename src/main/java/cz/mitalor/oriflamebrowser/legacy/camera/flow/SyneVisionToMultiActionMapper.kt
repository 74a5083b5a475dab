/*
 * Converts a scan Extra from the network model into the multiple-action model of page, action
 * buttons and products. mapExtraToMultiActionModel is the entry point: it needs a page with a
 * number, then builds actions through toActions and products through toProducts. Actions keep
 * their server positions only when hasValidPositions accepts every one of them; otherwise they are
 * numbered by list order and cut after three. Entries missing required fields are dropped
 * silently.
 */
package cz.mitalor.oriflamebrowser.legacy.camera.flow

import cz.mitalor.multipleaction.data.model.ButtonActionType
import cz.mitalor.multipleaction.data.model.MultiActionsModel
import cz.mitalor.oriflamebrowser.legacy.LegacyApp
import cz.mitalor.oriflamebrowser.legacy.R
import cz.mitalor.oriflamebrowser.legacy.domain.UrlHelper
import cz.mitalor.synevision.network.model.Action
import cz.mitalor.synevision.network.model.ActionType
import cz.mitalor.synevision.network.model.Extra
import cz.mitalor.synevision.network.model.Product
import cz.mitalor.translations.Translator

internal object SyneVisionToMultiActionMapper {

  /**
   * Looks the label up through Translator on every call, so the text follows the current
   * translation.
   */
  private fun getActionLabel(type: ButtonActionType) = when(type){
    ButtonActionType.OFFERS -> Translator.get().getString(R.string.lbl_action_offers)
    ButtonActionType.VIDEO -> Translator.get().getString(R.string.lbl_action_video)
    ButtonActionType.INSPIRATION -> Translator.get().getString(R.string.lbl_action_inspiration)
    ButtonActionType.SHARE -> Translator.get().getString(R.string.lbl_action_share)
    ButtonActionType.SAMPLES -> Translator.get().getString(R.string.lbl_action_samples)
    ButtonActionType.INFORMATION -> Translator.get().getString(R.string.lbl_action_information)
    ButtonActionType.LEGAL -> Translator.get().getString(R.string.lbl_action_legal)
    ButtonActionType.JOIN_US -> Translator.get().getString(R.string.lbl_action_join_us)
    ButtonActionType.AUGMENTED_REALITY_LINK -> Translator.get().getString(R.string.lbl_action_augmented_reality_link)
  }

  private fun toButtonActionType(type: ActionType?): ButtonActionType {
    return when(type){
      ActionType.OFFERS -> ButtonActionType.OFFERS
      ActionType.SHARE -> ButtonActionType.SHARE
      ActionType.INFORMATION -> ButtonActionType.INFORMATION
      ActionType.LEGAL -> ButtonActionType.LEGAL
      ActionType.JOIN_US -> ButtonActionType.JOIN_US
      ActionType.VIDEO -> ButtonActionType.VIDEO
      ActionType.SAMPLES -> ButtonActionType.SAMPLES
      ActionType.INSPIRATION -> ButtonActionType.INSPIRATION
      ActionType.AUGMENTED_REALITY_LINK -> ButtonActionType.AUGMENTED_REALITY_LINK
      else -> {
        LegacyApp.logger.logException(
          "SyneVisionToMultiActionMapper",
          "got unknown ActionType $type, defaulting to OFFERS",
          IllegalArgumentException()
        )
        ButtonActionType.OFFERS
      }
    }
  }

  /**
   * Yields null when either the page or its number is missing, which makes
   * mapExtraToMultiActionModel return null too.
   */
  fun toPage(page: cz.mitalor.synevision.network.model.Page?): cz.mitalor.multipleaction.data.model.Page? =
    page?.let { networkPage ->
      networkPage.number?.let{ number ->
        cz.mitalor.multipleaction.data.model.Page(number.toInt(), toActions(networkPage.actions))
      }
    }

  /**
   * A null list maps to an empty one; otherwise the position check chooses between server
   * positions and list-order numbering.
   */
  fun toActions(actions: List<Action>?): List<cz.mitalor.multipleaction.data.model.Action> {
    return if (actions != null) {
      if (actions.hasValidPositions()) {
        actions.toPositionedActions()
      } else {
        actions.toLimitedActions()
      }
    } else {
      listOf()
    }

  }

  /**
   * Only reached after hasValidPositions passed, so positions are distinct and within 1..3;
   * actions without a URL are still skipped, which can leave gaps such as positions 1 and 3.
   */
  private fun List<Action>.toPositionedActions(): List<cz.mitalor.multipleaction.data.model.Action> {
    return mutableListOf<cz.mitalor.multipleaction.data.model.Action>().apply {
      this@toPositionedActions.forEach { action ->
        val type = toButtonActionType(action.type)
        action.url?.let { url ->
          with(action) {
            position?.let { position ->
              add(
                cz.mitalor.multipleaction.data.model.Action(
                  type,
                  getActionLabel(type),
                  url,
                  position.toInt()
                )
              )
            }
          }
        }
      }
    }
  }

  private fun List<Action>.toLimitedActions(): List<cz.mitalor.multipleaction.data.model.Action> {
    return mutableListOf<cz.mitalor.multipleaction.data.model.Action>().apply {
      // Positions come from the list index plus one and count every action, even those skipped for
      // a missing URL: [A, B without URL, C] gives positions 1 and 3.
      this@toLimitedActions.forEachIndexed { index, action ->
        val type = toButtonActionType(action.type)
        action.url?.let { url ->
          if (index + 1 > 3) { //first action has index = 0, hence +1
            LegacyApp.logger.logException(
              "SyneVisionToMultiActionMapper",
              "got more than 3 actions, omitting the rest",
              IllegalArgumentException()
            )
            // Returns from apply rather than from the inner lambda, so the loop stops at the first
            // over-limit action that has a URL and the warning is logged once.
            return@apply
          }
          add(
            cz.mitalor.multipleaction.data.model.Action(
              type,
              getActionLabel(type),
              url,
              index + 1
            )
          )

        }
      }
    }
  }

  /**
   * Fails on the first action whose position is null, repeated, or outside 1..3; for example,
   * positions 1, 3, 3 fail on the duplicate. An empty list passes.
   */
  private fun List<Action>.hasValidPositions(): Boolean {
    val set = hashSetOf<Int>()
    forEach { action ->
      val position = action.position?.toInt()
      position?.let {
        if (set.contains(it)){
          return false
        } else set.add(it)
      }
      if (position == null || !(1..3).contains(position)) {
        return false
      }
    }

    return true
  }

  /**
   * Products are only mapped when a page exists, so a missing page or page number drops the whole
   * model.
   */
  fun mapExtraToMultiActionModel(extra: Extra, urlInteractor: UrlHelper): MultiActionsModel? {
    return toPage(extra.page)?.let { page ->
      MultiActionsModel(toProducts(extra.products, urlInteractor), page)
    }
  }

  private fun toProducts(
    products: List<Product>?,
    urlInteractor: UrlHelper
  ): List<cz.mitalor.multipleaction.data.model.Product> {
    val list = mutableListOf<cz.mitalor.multipleaction.data.model.Product>()
    products?.forEach { product ->
      with(product) {
        // A product is kept only when code, image, name and path are all present; the path becomes
        // a full URL through pathToUrl.
        code?.let { code ->
          image?.let { image ->
            name?.let { name ->
              product_url_path?.let {
                list.add(
                  cz.mitalor.multipleaction.data.model.Product(
                    code.toInt(),
                    image,
                    name,
                    urlInteractor.pathToUrl(it)
                  )
                )
              }
            }

          }
        }
      }
    }
    return list
  }
}
