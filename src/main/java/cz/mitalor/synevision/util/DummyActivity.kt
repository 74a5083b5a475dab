package cz.mitalor.synevision.util

import androidx.appcompat.app.AppCompatActivity

/**
 * Empty activity with no UI of its own.
 */
class DummyActivity : AppCompatActivity()
