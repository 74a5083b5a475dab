/*
 * Shows a camera preview on an AutoFitTextureView and drives a CameraApi through the fragment
 * lifecycle. onViewCreated picks Camera1 below API 21 and Camera2 otherwise, then registers this
 * fragment as the callback that supplies display size and rotation. onResume starts the background
 * thread and opens the camera if the texture is ready, otherwise waiting for
 * onSurfaceTextureAvailable; onPause closes the camera, then stops the thread.
 */
package cz.mitalor.synevision.camera.ui.fragment;

import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cz.mitalor.synevision.camera.CameraApi;
import cz.mitalor.synevision.camera.CameraCallback;
import cz.mitalor.synevision.camera.impl.Camera1;
import cz.mitalor.synevision.camera.impl.Camera2;
import cz.mitalor.synevision.camera.ui.view.AutoFitTextureView;

import org.jetbrains.annotations.NotNull;

public abstract class BaseCameraFragment extends Fragment implements CameraCallback, TextureView.SurfaceTextureListener {

    public CameraApi camera;

    @Override
    @NotNull
    public final Point getDisplaySize(){
        Point size = new Point();
        // getActivity() returns null when the fragment is detached, so this throws if called then.
        getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        return size;
    }

    @Override
    public final int getDisplayRotation(){
        return getActivity().getWindowManager().getDefaultDisplay().getRotation();
    }

    public abstract AutoFitTextureView getAutoFitTextureView();
    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onPause() {
        camera.closeCamera();
        camera.stopBackgroundThread();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        camera.startBackgroundThread();
        // An available texture opens the camera at the view's current size; otherwise this
        // fragment becomes the texture listener and opens later.
        if (camera !=null && getAutoFitTextureView() != null && getAutoFitTextureView().isAvailable()) {
            camera.openCamera(getAutoFitTextureView().getWidth(), getAutoFitTextureView().getHeight());
        }else{
            getAutoFitTextureView().setSurfaceTextureListener(this);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {

        // A texture arriving after the fragment paused, became hidden or began removal does not
        // open the camera.
        if (isResumed() && isVisible() && !isDetached() && !isRemoving()) {
            camera.openCamera(width, height);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        camera.configureTransform(width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // camera is assigned here, before onResume uses it.
        if (Build.VERSION.SDK_INT < 21){
            camera = new Camera1();
        }else{
            camera = new Camera2(getActivity());
        }
        camera.setTextureView(getAutoFitTextureView());
        camera.init(this);
    }
}
