package cz.mitalor.feature.initial

import android.view.View
import android.widget.EditText
import cz.mitalor.feature.initial.screens.R
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ScratchDebugTest {
    private val start = StandInStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun wrongPassword() {
        start.select("cz", "cs-CZ")
        val host = start.initialHost()
        host.navHost.navController.navigate(R.id.loginFragment)
        start.until { host.shown is cz.mitalor.feature.initial.screens.presentation.ui.fragment.LoginFragment }
        fun click(u: String, p: String) {
            val screen = host.shown.requireView()
            screen.findViewById<View>(R.id.username_input).findViewById<EditText>(R.id.edit_text).setText(u)
            screen.findViewById<View>(R.id.password_input).findViewById<EditText>(R.id.edit_text).setText(p)
            screen.findViewById<View>(R.id.btn_login).performClick()
        }
        fun report(tag: String) {
            start.settle()
            println("SCRATCH $tag shown=${host.shown.javaClass.simpleName} dialogs=${ShadowDialog.getShownDialogs().map { it.javaClass.simpleName + ":" + it.isShowing }} latest=${ShadowDialog.getLatestDialog()}")
        }
        fun dialogMessage(): String? {
            var message: String? = null
            start.until {
                (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.takeIf { it.isShowing }
                    ?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString()?.also { message = it } != null
            }
            ShadowDialog.getLatestDialog()?.dismiss()
            return message
        }
        click("", "")
        println("SCRATCH m1=" + dialogMessage())
        click("anna.novakova", "wrong")
        repeat(3) { report("second$it") }
        val d = ShadowDialog.getLatestDialog()
        println("SCRATCH msgview=" + d?.findViewById<android.widget.TextView>(android.R.id.message)?.text)
    }
}
