/*
 * Declares the binding for a single onboarding dot: it holds the dot's ImageView and two bindable
 * values, an OnboardingViewModel and an int position, and leaves their setters to a subclass that
 * redraws the image. The static inflate and bind methods all end in DataBindingUtil with the
 * onboarding_dot layout, and the shorter forms supply the default DataBindingComponent.
 */
package cz.mitalor.initialscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.initialscreens.R;
import cz.mitalor.initialscreens.viewmodel.OnboardingViewModel;

public abstract class OnboardingDotBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivOnboardingDot;

    @Bindable
    protected OnboardingViewModel mViewModel;

    @Bindable
    protected int mPosition;

    /**
     * _localFieldCount is the number of observable slots the subclass registers, and
     * ivOnboardingDot is the view already found in the inflated layout.
     */
    protected OnboardingDotBinding(DataBindingComponent _bindingComponent, View _root,
                                   int _localFieldCount, ImageView ivOnboardingDot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOnboardingDot = ivOnboardingDot;
    }

    public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

    @Nullable
    public OnboardingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the position and schedule a rebind so the dot's image is recomputed.
     */
    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    @NonNull
    public static OnboardingDotBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnboardingDotBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return DataBindingUtil.<OnboardingDotBinding>inflate(inflater, R.layout.onboarding_dot, root, attachToRoot, component);
    }

    @NonNull
    public static OnboardingDotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnboardingDotBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the returned binding's root is attached to no view.
        return DataBindingUtil.<OnboardingDotBinding>inflate(inflater, R.layout.onboarding_dot, null, false, component);
    }

    public static OnboardingDotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OnboardingDotBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Builds a binding over an already inflated onboarding_dot view instead of inflating a new
        // one.
        return (OnboardingDotBinding) bind(component, view, R.layout.onboarding_dot);
    }
}
