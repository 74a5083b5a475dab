package cz.mitalor.base.androidextensions.uri

import android.content.Intent
import android.net.Uri

/** Default intent to open an uri in another application */
public fun Uri.toActionViewIntent(): Intent =
    Intent(Intent.ACTION_VIEW).setData(this)
