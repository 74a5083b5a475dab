/*
 * Starts the anonymous area for the scanner tests. The constructor starts a TLS server and points
 * BuildConfig.BASE_URL at it. start grants the camera, adds an accelerometer, selects market cz
 * through the app's Koin graph and loads the main module, and openScanner then shows the landing
 * graph with the scanner on top. photo draws catalogue pages for the camera, idle advances the
 * main looper, and stop undoes the global changes.
 */
package cz.mitalor.feature.scanner

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import cz.mitalor.app.BuildConfig
import cz.mitalor.app.domain.model.Market
import cz.mitalor.app.domain.usecase.SelectMarketUseCase
import cz.mitalor.feature.aa.main.MainFeatureModule
import cz.mitalor.feature.scanner.legacy.ScannerFragmentArgs
import cz.mitalor.stubserver.StubServer
import cz.mitalor.stubserver.catalogue
import cz.mitalor.stubserver.restoreTrustStore
import cz.mitalor.stubserver.useLocalhostTls
import java.time.Duration
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor

/**
 * The anonymous area as the program starts it (the manifest's Application and its Koin graph),
 * pointed at the stand-in server by BuildConfig.BASE_URL, with market cz selected and the camera
 * allowed. The server speaks https: the image-match library reaches its API over https only.
 */
class ScannerArea {
    /**
     * BASE_URL is set as a side effect of construction, so it is in place before start reads
     * anything through Koin.
     */
    val server: StubServer = StubServer().useLocalhostTls().start().also { BuildConfig.BASE_URL = it.url() }
    /**
     * A getter, so every read fetches the running global Koin; a read after stop throws.
     */
    val koin get() = GlobalContext.get()

    fun start(): ScannerArea = apply {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app.getSystemService(SensorManager::class.java)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        // blockingAwait makes sure the market is stored before the scanner is opened.
        koin.get<SelectMarketUseCase>().select(Market(languageCode = "cs", marketId = "cz", locale = "cs-CZ")).blockingAwait()
        // The main screen loads its routers before it shows the landing graph.
        MainFeatureModule.load()
    }

    fun stop() {
        GlobalContext.stopKoin()
        BuildConfig.BASE_URL = null
        // runCatching keeps a failed shutdown from skipping restoreTrustStore.
        runCatching { server.shutdown() }
        restoreTrustStore()
    }

    /** The landing's graph in an activity, with the scanner opened on it as the landing opens it. */
    fun openScanner(): NavHostFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.xml.navgraph_aa_landing)
        // commitNow attaches the host at once, so its navController exists for the navigate call.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host)
            .commitNow()
        host.navController.navigate(R.id.scannerFragment, ScannerFragmentArgs.Builder("cz", "cs-CZ").build().toBundle())
        // One second: five rounds of 200 ms on the main looper's clock.
        idle(1)
        return host
    }

    /** A page of the market's printed catalogue as the camera takes it; without a page, a dark wall. */
    fun photo(page: Int? = null): Bitmap {
        // A null page gives null cells, so every square is dark; an unknown page number makes
        // first throw.
        val cells = page?.let { number -> server.data.catalogue.first { it.number == number }.cells }
        return Bitmap.createBitmap(800, 1000, Bitmap.Config.ARGB_8888).also { bitmap ->
            val canvas = Canvas(bitmap)
            val paint = Paint()
            for (cell in 0 until 64) {
                // 64 cells form an 8 by 8 grid of 100 by 125 px squares: cell 10 is column 2, row
                // 1, filling x 200 to 300 and y 125 to 250, and it is light when its cell is true.
                paint.color = if (cells?.get(cell) == true) Color.rgb(215, 215, 215) else Color.rgb(40, 40, 40)
                canvas.drawRect(cell % 8 * 100f, cell / 8 * 125f, (cell % 8 + 1) * 100f, (cell / 8 + 1) * 125f, paint)
            }
        }
    }

    /** Lets io-thread work post back to the main thread, the clock running [seconds] meanwhile. */
    fun idle(seconds: Int = 2, until: () -> Boolean = { false }) {
        // Five rounds per second, each a 20 ms real sleep and 200 ms of looper time, so idle(2)
        // advances 2 s. until() is checked at the start of each round, so it can end the wait
        // early, and a condition already true skips all idling.
        repeat(seconds * 5) {
            if (until()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
    }
}

/**
 * The primary navigation fragment of the host's child manager, which is the destination currently
 * shown; throws when there is none.
 */
val NavHostFragment.shown: Fragment get() = childFragmentManager.primaryNavigationFragment!!
