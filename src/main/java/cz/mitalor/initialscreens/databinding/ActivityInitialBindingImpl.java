/*
 * Keeps the activity_initial views in step with an InitialViewModel. Each observable (showVideo,
 * imageDrawableId, backgroundColor), a new view model and a full invalidation own one bit in
 * mDirtyFlags. setViewModel, the observable callbacks and invalidateAll set bits and request a
 * rebind. executeBindings then reads and clears the bits, recomputes only the affected values and
 * pushes them to the views. Every access to the flags goes through synchronized(this), so a change
 * made while a pass runs is kept for the next one.
 */
package cz.mitalor.initialscreens.databinding;

import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.initialscreens.BR;
import cz.mitalor.initialscreens.R;

public class ActivityInitialBindingImpl extends ActivityInitialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the frame is looked up by its id into slot 3 of the
        // bindings array, while the root, video and image views take slots 0, 1 and 2.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_video_activity, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivityInitialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots to fill from the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityInitialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables watched through updateRegistration, at indexes 0 to 2 as
        // matched in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (cz.mitalor.initialscreens.view.BackgroundTextureView) bindings[1]
            );
        this.ivBackgroundImage.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBackgroundVideo.setTag(null);
        setRootTag(root);
        // Sets bit 0x10, which lies inside every mask in executeBindings, so the first pass reads
        // and pushes all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x10 alone already selects every branch, so
                // earlier bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than viewModel returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.initialscreens.viewmodel.InitialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cz.mitalor.initialscreens.viewmodel.InitialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read every value from the new view model and
            // re-register on its observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShowVideoChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onImageDrawableIdChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onBackgroundColorChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onShowVideoChanged(androidx.databinding.ObservableBoolean ViewModelShowVideo, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onImageDrawableIdChanged(androidx.databinding.ObservableInt ViewModelImageDrawableId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onBackgroundColorChanged(androidx.databinding.ObservableInt ViewModelBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set during this pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.mitalor.initialscreens.viewmodel.InitialViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelImageDrawableId = null;
        TextureView.SurfaceTextureListener viewModelSurfaceTextureListener = null;
        androidx.databinding.ObservableInt viewModelBackgroundColor = null;
        int viewModelImageDrawableIdGet = 0;
        int viewModelBackgroundColorGet = 0;
        boolean viewModelShowVideoGet = false;
        androidx.databinding.ObservableBoolean viewModelShowVideo = null;
        boolean viewModelShowVideoGetNegated = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers a showVideo change, a new view model or invalidation; with no view model
            // or observable the flag falls back to false and its negation to true.
            if ((dirtyFlags & 0x19L) != 0) {
                        // read viewModel.showVideo
                        viewModelShowVideo = (viewModel != null) ? viewModel.getShowVideo() : null;
                        // Re-registering moves the change listener to the current observable, or
                        // drops it when there is none, so a replaced view model's field no longer
                        // triggers passes.
                        updateRegistration(0, viewModelShowVideo);


                        // read viewModel.showVideo.get()
                        viewModelShowVideoGet = (viewModelShowVideo != null) ? viewModelShowVideo.get() : false;
                        // read !viewModel.showVideo.get()
                        viewModelShowVideoGetNegated = !viewModelShowVideoGet;
                }
            // The surface listener is a plain value rather than an observable, so it is re-read
            // only for a new view model or invalidation (0x18).
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {



                                // read viewModel.getSurfaceTextureListener()
                                viewModelSurfaceTextureListener = viewModel.getSurfaceTextureListener();
                        }
                }
            // A missing view model or observable leaves the drawable id at 0.
            if ((dirtyFlags & 0x1aL) != 0) {


                        // read viewModel.imageDrawableId
                        viewModelImageDrawableId = (viewModel != null) ? viewModel.getImageDrawableId() : null;
                        updateRegistration(1, viewModelImageDrawableId);


                        // read viewModel.imageDrawableId.get()
                        viewModelImageDrawableIdGet = (viewModelImageDrawableId != null) ? viewModelImageDrawableId.get() : 0;
                }
            if ((dirtyFlags & 0x1cL) != 0) {


                        // read viewModel.backgroundColor
                        viewModelBackgroundColor = (viewModel != null) ? viewModel.getBackgroundColor() : null;
                        updateRegistration(2, viewModelBackgroundColor);


                        // read viewModel.backgroundColor.get()
                        viewModelBackgroundColorGet = (viewModelBackgroundColor != null) ? viewModelBackgroundColor.get() : 0;
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            cz.mitalor.initialscreens.util.binding.DataBindingAdapter.setImageResId(this.ivBackgroundImage, viewModelImageDrawableIdGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The image gets the negated flag and the video view the flag itself, so the two
            // always receive opposite values: showVideo true gives the image false and the video
            // true.
            cz.mitalor.initialscreens.util.binding.DataBindingAdapter.show(this.ivBackgroundImage, viewModelShowVideoGetNegated);
            cz.mitalor.initialscreens.util.binding.DataBindingAdapter.show(this.tvBackgroundVideo, viewModelShowVideoGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            cz.mitalor.initialscreens.util.binding.DataBindingAdapter.setDrawableResId(this.rootLayout, viewModelBackgroundColorGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Passes null when there is no view model, which clears any listener set earlier on
            // the texture view.
            this.tvBackgroundVideo.setSurfaceTextureListener(viewModelSurfaceTextureListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showVideo
        flag 1 (0x2L): viewModel.imageDrawableId
        flag 2 (0x4L): viewModel.backgroundColor
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
