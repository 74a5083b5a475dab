/*
 * Shows MultiActionSheetFragment over a test Host activity and checks its layouts and callbacks,
 * then tests MultiActionViewModel's slot filling directly. Host is both the sheet's data source,
 * returning the model set before the sheet is shown, and its callback, recording action URLs and
 * product taps in click order. show builds the activity, sets the model, shows the sheet under the
 * tag "sheet" and drains the main looper. That way the views and binding exist when the test reads
 * them.
 */
package cz.mitalor.multipleaction.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.squareup.picasso.PicassoProvider
import cz.mitalor.multipleaction.MultiActionsCallback
import cz.mitalor.multipleaction.MultiActionsResourceProvider
import cz.mitalor.multipleaction.data.model.Action
import cz.mitalor.multipleaction.data.model.ButtonActionType
import cz.mitalor.multipleaction.data.model.MultiActionsModel
import cz.mitalor.multipleaction.data.model.Page
import cz.mitalor.multipleaction.data.model.Product
import cz.mitalor.multipleaction.databinding.FragmentBottomSheetMultiactionBinding
import cz.mitalor.multipleaction.databinding.FragmentBottomSheetMultiactionWithoutProductBinding
import cz.mitalor.multipleaction.viewmodel.MultiActionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The bottom sheet of a scanned page: its buttons and product reach the host's callback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MultiActionSheetFragmentTest {

    /**
     * The activity the sheet talks to through the two interfaces; show sets model before the sheet
     * is shown, and getData hands it over as is.
     */
    class Host : AppCompatActivity(), MultiActionsCallback, MultiActionsResourceProvider {
        var model: MultiActionsModel? = null
        val clicks = mutableListOf<String>()
        override fun getData() = model
        override fun onActionClicked(actionUrl: String) {
            clicks += actionUrl
        }

        override fun onProductClicked(code: String, url: String) {
            // A product tap is recorded as its code and URL joined by a space, so one list holds
            // both kinds of tap in order.
            clicks += "$code $url"
        }
    }

    init {
        // Registers Picasso's content provider under the given authority, so Picasso can obtain a
        // context under the plain Application that Config sets.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.example.cosmeticsapp.com.squareup.picasso")
    }

    /**
     * Video has position 2 and share position 1, the reverse of list order; the slots follow
     * position, not list order.
     */
    private val actions = listOf(
        Action(ButtonActionType.VIDEO, "Video", "https://video.example/12", 2),
        Action(ButtonActionType.SHARE, "Share", "https://share.example/12", 1)
    )

    private fun show(model: MultiActionsModel): Pair<Host, MultiActionSheetFragment> {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.model = model
        val sheet = MultiActionSheetFragment()
        sheet.show(host.supportFragmentManager, "sheet")
        idle()
        return host to sheet
    }

    /**
     * Runs everything queued on the main looper; each click is followed by it so that the click's
     * effects are visible.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun tapsOnActionsAndTheProductReachTheCallback() {
        val product = Product(1001, "http://localhost/none.png", "Day cream", "https://shop.example/p/1001")
        val (host, sheet) = show(MultiActionsModel(listOf(product), Page(12, actions)))
        // With products, the sheet binds the layout that has a product row; the cast fails if the
        // buttons-only layout was used.
        val binding = sheet.dataBinding as FragmentBottomSheetMultiactionBinding
        idle()
        // The two actions fill slots 1 and 2, and the third button is GONE.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE),
            listOf(binding.btnMultipleActions1, binding.btnMultipleActions2, binding.btnMultipleActions3).map { it.visibility })
        assertEquals(View.VISIBLE, binding.llSingleProduct.visibility)

        binding.btnMultipleActions2.performClick()
        idle()
        binding.ivMultiActionDetail.performClick()
        idle()
        // Button 2 holds the video action at position 2, and the product detail tap reports code
        // 1001 followed by its URL.
        assertEquals(listOf("https://video.example/12", "1001 https://shop.example/p/1001"), host.clicks)

        // the close icon dismisses the sheet
        (binding.root as ViewGroup).getChildAt(0).performClick()
        idle()
        // Dismissal removes the fragment from the manager, so the tag lookup finds nothing.
        assertNull(host.supportFragmentManager.findFragmentByTag("sheet"))
    }

    @Test
    fun pageWithoutProductsUsesTheButtonsOnlyLayout() {
        val (host, sheet) = show(MultiActionsModel(emptyList(), Page(3, actions)))
        // An empty product list selects the buttons-only binding, whose first button holds the
        // share action at position 1.
        val binding = sheet.dataBinding as FragmentBottomSheetMultiactionWithoutProductBinding
        binding.btnMultipleActions1.performClick()
        idle()
        assertEquals(listOf("https://share.example/12"), host.clicks)
    }

    @Test
    fun actionPositionsFillTheThreeSlots() {
        val viewModel = MultiActionViewModel()
        viewModel.setData(MultiActionsModel(emptyList(), Page(1, actions)))
        // Position decides the slot: share at 1 goes first, video at 2 second, and slot 3 stays
        // null.
        assertEquals(listOf("Share", "Video", null),
            listOf(viewModel.actionButtonText1, viewModel.actionButtonText2, viewModel.actionButtonText3).map { it.get() })
        // a new page clears the slots it doesn't fill
        viewModel.setData(MultiActionsModel(emptyList(), Page(2, actions.take(1))))
        // Slot 1 is cleared to null rather than kept from the previous page.
        assertEquals(listOf(null, "Video"), listOf(viewModel.actionButtonText1.get(), viewModel.actionButtonText2.get()))

        val failed = runCatching {
            // Position 4 has no slot among the three, so setData throws.
            viewModel.setData(MultiActionsModel(emptyList(), Page(3, listOf(Action(ButtonActionType.LEGAL, "Legal", "https://legal.example", 4)))))
        }
        assertFalse(failed.isSuccess)
    }
}
