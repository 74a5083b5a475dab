/*
 * Hosts a Unity player full-screen inside a data-bound layout, forwards lifecycle, focus, memory,
 * configuration and input callbacks to the player, and drives screen recording from view-model
 * events. A record click posts an event. After debounce, a start request asks for audio and
 * storage permissions, then for the system screen-capture consent. onActivityResult then hands the
 * resulting MediaProjection to ScreenRecordManager. A stop request ends recording and offers the
 * returned file through a share chooser, and onStop also ends any recording. The view model's
 * recording flag is updated at each of these steps.
 */
package com.tallavia.unity

import android.Manifest
import android.content.Intent
import android.content.res.Configuration
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.tallavia.unity.UnityRecordingActivityViewModel.RecordingViewModelEvents
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.unity3d.player.IUnityPlayerLifecycleEvents
import com.unity3d.player.R
import com.unity3d.player.UnityPlayer
import com.unity3d.player.databinding.ActivityUnityRecordingBinding
import cz.mitalor.base.logger.Logger
import java.io.File
import java.net.URLConnection

class UnityRecordingActivity : AppCompatActivity(), IUnityPlayerLifecycleEvents {

    /**
     * Set in onCreate; every other use is null-safe, so callbacks with no player fall back to the
     * default Activity handling.
     */
    var mUnityPlayer: UnityPlayer? = null

    /**
     * Each lazy value is resolved on first access, which happens from onCreate or later, once the
     * activity has a window and context.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this).get(UnityRecordingActivityViewModel::class.java) }
    private val viewModel by viewModelLazy

    /**
     * Matched in onActivityResult to recognise the screen-capture consent result.
     */
    private val screenCaptureRequestCode = 1000
    private val screenRecordManagerLazy = lazy { ScreenRecordManager(windowManager) }
    private val screenRecordManager by screenRecordManagerLazy
    private val mediaProjectionManagerLazy = lazy { getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager }
    private val mediaProjectionManager by mediaProjectionManagerLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        // The "unity" extra passes through updateUnityCommandLineArguments unchanged and is
        // written back into the intent.
        val cmdLine = updateUnityCommandLineArguments(intent.getStringExtra("unity"))
        getIntent().putExtra("unity", cmdLine)

        // Created before the layout so it can be added to the container at index 0, beneath any
        // other children of that container.
        mUnityPlayer = UnityPlayer(this, this)

        val binding = DataBindingUtil.inflate<ActivityUnityRecordingBinding>(
            LayoutInflater.from(this),
            R.layout.activity_unity_recording,
            null,
            false
        ).apply {
            // A lifecycle owner is required for LiveData expressions bound in the layout to be
            // observed and refresh the views.
            this.lifecycleOwner = this@UnityRecordingActivity
            this.viewModel = this@UnityRecordingActivity.viewModel
        }
        setContentView(binding.root)

        val playerContainer = binding.root.findViewById<View>(R.id.fl_unity_player) as FrameLayout
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mUnityPlayer?.let { playerContainer.addView(it, 0, layoutParams) }
        // Focus on the player view lets key events dispatched through the window reach it.
        mUnityPlayer?.requestFocus()
        observeViewModelEvents()
    }

    override fun onDestroy() {
        mUnityPlayer?.destroy()
        // Releases recorder resources; stopRecording is not called here, because onStop has
        // already run before destruction.
        screenRecordManager.onDestroy()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        setIntent(intent)
        mUnityPlayer?.newIntent(intent)
        super.onNewIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        mUnityPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        mUnityPlayer?.resume()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        mUnityPlayer?.windowFocusChanged(hasFocus)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Only the critical running level reaches the player; other trim levels are handled by
        // super alone.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer?.lowMemory()
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mUnityPlayer?.lowMemory()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mUnityPlayer?.configurationChanged(newConfig)
    }

    /**
     * Recording ends whenever the activity leaves the foreground; the returned path is dropped, so
     * nothing is shared on this route.
     */
    override fun onStop() {
        super.onStop()
        stopRecording()
    }

    /**
     * Only ACTION_MULTIPLE key events are injected into the player; all others take normal
     * dispatch, which can still reach the focused player view.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val unityPlayer = mUnityPlayer ?: return super.dispatchKeyEvent(event)
        return if (event.action == KeyEvent.ACTION_MULTIPLE) {
            unityPlayer.injectEvent(event)
        } else super.dispatchKeyEvent(event)
    }

    override fun onGenericMotionEvent(event: MotionEvent?): Boolean {
        // The player's own result is returned whenever a player exists; super is consulted only
        // when it is null.
        return this.mUnityPlayer?.injectEvent(event) ?: super.onGenericMotionEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return mUnityPlayer?.injectEvent(event) ?: super.onTouchEvent(event)
    }

    override fun onUnityPlayerUnloaded() {
        // Unloading keeps the activity alive and only sends the task to the background.
        moveTaskToBack(true)
    }

    override fun onUnityPlayerQuitted() {
        // Quitting Unity ends the whole app process, not just this activity.
        Process.killProcess(Process.myPid())
    }

    /**
     * Debouncing means several events posted within one second produce a single handling of the
     * last one.
     */
    private fun observeViewModelEvents() {
        viewModel.viewModelEvents
            .debounce()
            .observe(this) { event ->
                when (event) {
                    is RecordingViewModelEvents.NavigateUpEvent -> onBackPressed()
                    is RecordingViewModelEvents.RequestRecordingStart -> requestRecordingPermissions()
                    is RecordingViewModelEvents.RequestRecordingStop -> stopRecording()?.let { shareRecordedFile(it) }
                }
                event.consume()
            }
    }

    private fun requestRecordingPermissions() {
        // The combined result is granted only if both permissions are granted.
        RxPermissions(this)
            .requestEachCombined(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .subscribe({ permission: Permission ->
                when {
                    permission.granted -> startScreenCapture()
                    // If a permission was denied without "don't ask again", the request is
                    // repeated; a permanent denial hides the recording icon instead.
                    permission.shouldShowRequestPermissionRationale -> requestRecordingPermissions()
                    else -> viewModel.hideRecordingIcon()
                }
            }, { e ->
                Logger.e("UnityRecordingActivity", "request permission", e)
            })
    }

    private fun startScreenCapture() {
        val captureIntent = mediaProjectionManager.createScreenCaptureIntent()
        startActivityForResult(captureIntent, screenCaptureRequestCode)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Only an OK screen-capture result with data starts recording; OK with null data does
            // nothing. If startRecording returns false, the flag keeps the value posted by the
            // click.
            requestCode == screenCaptureRequestCode && resultCode == RESULT_OK -> {
                data?.let {
                    val mediaProjection: MediaProjection =
                        mediaProjectionManager.getMediaProjection(resultCode, it)
                    val isRecordingStarted = screenRecordManager.startRecording(mediaProjection)
                    if (isRecordingStarted) {
                        viewModel.notifyRecordingStarted()
                    }
                }
            }
            else -> {
                // Any other result, including cancelled consent or another request code, resets
                // the recording flag before normal handling.
                viewModel.notifyRecordingStopped()
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * The URI authority is the package name plus ".provider", e.g. "com.example.app" gives
     * "com.example.app.provider". The MIME type is guessed from the file extension and can be
     * null. The chooser title comes from the launching intent's extra under
     * UnityManager.LBL_SHARE_KEY.
     */
    private fun shareRecordedFile(filePath: String) {
        val recordedFile = File(filePath)
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            val cachedFileUri: Uri =
                FileProvider.getUriForFile(
                    this@UnityRecordingActivity,
                    "${applicationContext.packageName}.provider",
                    recordedFile
                )
            type = URLConnection.guessContentTypeFromName(recordedFile.name)
            putExtra(Intent.EXTRA_STREAM, cachedFileUri)
        }
        startActivity(
            Intent.createChooser(
                shareIntent,
                intent.getStringExtra(UnityManager.LBL_SHARE_KEY)
            )
        )
    }

    /**
     * Returns the recorder's file path or null; the view-model flag is reset to false in either
     * case.
     */
    private fun stopRecording(): String? =
        screenRecordManager.stopRecording().also { viewModel.notifyRecordingStopped() }

    private fun updateUnityCommandLineArguments(cmdLine: String?): String? {
        return cmdLine
    }
}
