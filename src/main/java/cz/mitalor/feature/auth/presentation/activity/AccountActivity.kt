package cz.mitalor.feature.auth.presentation.activity

import android.app.Activity

/**
 * Extends the framework Activity and overrides nothing, so default lifecycle behavior applies.
 */
class AccountActivity : Activity() {
}
