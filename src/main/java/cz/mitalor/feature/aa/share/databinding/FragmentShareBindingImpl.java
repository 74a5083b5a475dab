/*
 * Connects the fragment_share layout to a ShareFragmentViewModel in both directions. Five text
 * fields are filled from the model's MutableLiveData, and the InverseBindingListener watchers
 * write typed text back into the same LiveData. shareEnabled drives the share button's background
 * and enabled state, and isLoading drives the included loading view. setViewModel, invalidateAll
 * and the onChange handlers record changes as bits in mDirtyFlags; executeBindings later takes and
 * clears those bits and refreshes only the matching views. Share clicks and the toolbar back
 * action reach the model through the two callback methods at the end.
 */
package cz.mitalor.feature.aa.share.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cz.mitalor.app.ui.view.BoldFontedButton;
import cz.mitalor.app.ui.view.FontedEditText;
import cz.mitalor.feature.aa.share.BR;
import cz.mitalor.feature.aa.share.generated.callback.Function0;
import cz.mitalor.feature.aa.share.generated.callback.OnClickListener;
import cz.mitalor.feature.aa.share.presentation.viewmodel.ShareFragmentViewModel;
import cz.mitalor.presentation.databinding.ViewAaLoadingPageBinding;

import kotlin.Unit;

/**
 * Implements both listener interfaces, so the click and toolbar callbacks built in the constructor
 * call back into this object.
 */
public class FragmentShareBindingImpl extends FragmentShareBinding implements OnClickListener.Listener, Function0.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Nine binding slots. setIncludes places the included view_aa_loading_page layout at index 8,
    // inside the root at index 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"view_aa_loading_page"},
        new int[] {8},
        new int[] {cz.mitalor.presentation.R.layout.view_aa_loading_page});
    // No views are looked up by id alone; each view used here comes from a tagged slot in the
    // bindings array.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final FontedEditText firstNameInput;
  @NonNull
  public final FontedEditText lastNameInput;
  @NonNull
  public final FontedEditText emailInput;
  @NonNull
  public final FontedEditText phoneInput;
  @NonNull
  public final FontedEditText commentInput;
  /**
   * Its click listener, background and enabled state are all set in executeBindings.
   */
  @NonNull
  public final BoldFontedButton shareButton;
  // variables
  @Nullable
  public final android.view.View.OnClickListener mboundView7;
  /**
   * Back-action callback for the toolbar, created with source id 1. Invoking it lands in
   * _internalCallbackInvoke.
   */
  @Nullable
  public final kotlin.jvm.functions.Function0 mboundView8;
  // Inverse Binding Event Handlers
  public InverseBindingListener firstNameWatcher = new InverseBindingListener() {
        // Runs when the first-name field's text changes. It copies the text into
        // viewModel.firstName, and does nothing when the model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.getValue()
            String firstNameInputTextString = TextViewBindingAdapter.getTextString(firstNameInput);
            // viewModel
            ShareFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getFirstName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
            // viewModel.getFirstName() != null
            boolean viewModelFirstNameJavaLangObjectNull = false;

            // mViewModel is read once into a local, so a model swapped in during the call cannot
            // split the null check from the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirstName = viewModel.getFirstName();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread. The change notification it
                    // causes sets dirty bit 0x2, and the next bind writes the value back into
                    // firstNameInput.
                    viewModelFirstName.setValue(((java.lang.String) (firstNameInputTextString)));
                }
            }
        }
    };
  public InverseBindingListener lastNameWatcher = new InverseBindingListener() {
        // Same steps as firstNameWatcher, for lastNameInput and viewModel.lastName (dirty bit
        // 0x1).
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.getValue()
            String lastNameInputTextString = TextViewBindingAdapter.getTextString(lastNameInput);
            // viewModel
            ShareFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getLastName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
            // viewModel.getLastName() != null
            boolean viewModelLastNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    viewModelLastName.setValue(((java.lang.String) (lastNameInputTextString)));
                }
            }
        }
    };
  public InverseBindingListener emailWatcher = new InverseBindingListener() {
        // Same steps as firstNameWatcher, for emailInput and viewModel.email (dirty bit 0x4).
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            String emailInputTextString = TextViewBindingAdapter.getTextString(emailInput);
            // viewModel
            ShareFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmail()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel.getEmail() != null
            boolean viewModelEmailJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.setValue(((java.lang.String) (emailInputTextString)));
                }
            }
        }
    };
  public InverseBindingListener phoneWatcher = new InverseBindingListener() {
        // Same steps as firstNameWatcher, for phoneInput and viewModel.phone (dirty bit 0x20).
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            String phoneInputTextString = TextViewBindingAdapter.getTextString(phoneInput);
            // viewModel
            ShareFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPhone()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel.getPhone() != null
            boolean viewModelPhoneJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.setValue(((java.lang.String) (phoneInputTextString)));
                }
            }
        }
    };
  public InverseBindingListener commentWatcher = new InverseBindingListener() {
        // Same steps as firstNameWatcher, for commentInput and viewModel.comment (dirty bit 0x10).
        @Override
        public void onChange() {
            // Inverse of viewModel.comment.getValue()
            String commentInputTextString = TextViewBindingAdapter.getTextString(commentInput);
            // viewModel
            ShareFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getComment()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComment = null;
            // viewModel.getComment() != null
            boolean viewModelCommentJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelComment = viewModel.getComment();

                viewModelCommentJavaLangObjectNull = (viewModelComment) != (null);
                if (viewModelCommentJavaLangObjectNull) {




                    viewModelComment.setValue(((java.lang.String) (commentInputTextString)));
                }
            }
        }
    };

  /**
   * Bit set of pending work, always changed under synchronized(this). The bits are 0x1 lastName,
   * 0x2 firstName, 0x4 email, 0x8 loadingView, 0x10 comment, 0x20 phone, 0x40 shareEnabled, 0x80
   * isLoading, 0x100 viewModel and 0x200 full refresh. The starting value -1 marks every bit dirty
   * until invalidateAll in the constructor narrows it to 0x200.
   */
  public long mDirtyFlags = -1;

  public FragmentShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the tagged views under root into a nine-slot array and places the
    // include at index 8, as sIncludes declares.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public FragmentShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 8 is the local field count and covers slots 0 to 7 handled by onFieldChange. The array holds
    // 0 root, 1 to 5 text inputs, 6 toolbar, 7 share button and 8 loading view.
    super(bindingComponent, root, 8
        , (androidx.appcompat.widget.Toolbar) bindings[6]
        , (ViewAaLoadingPageBinding) bindings[8]
        , (android.widget.RelativeLayout) bindings[0]
        );
    // Each view's tag is cleared once it is mapped, since the tags served only to build the
    // bindings array.
    this.detailToolbar.setTag(null);
    this.commentInput = (cz.mitalor.app.ui.view.FontedEditText) bindings[5];
    this.commentInput.setTag(null);
    this.emailInput = (cz.mitalor.app.ui.view.FontedEditText) bindings[3];
    this.emailInput.setTag(null);
    this.firstNameInput = (cz.mitalor.app.ui.view.FontedEditText) bindings[1];
    this.firstNameInput.setTag(null);
    this.lastNameInput = (cz.mitalor.app.ui.view.FontedEditText) bindings[2];
    this.lastNameInput.setTag(null);
    // Registers the included loading binding as a child of this binding.
    setContainedBinding(this.loadingView);
    this.phoneInput = (cz.mitalor.app.ui.view.FontedEditText) bindings[4];
    this.phoneInput.setTag(null);
    this.shareButton = (cz.mitalor.app.ui.view.BoldFontedButton) bindings[7];
    this.shareButton.setTag(null);
    this.rlWishlistSavedProductsView.setTag(null);
    // Tags the root with this binding, so the binding can later be found from the view.
    setRootTag(root);
    // listeners
    mboundView7 = new OnClickListener(this, 2);
    // Source ids 1 and 2 tell the two callbacks apart; both call back into this object.
    mboundView8 = new Function0(this, 1);
    // Schedules the first full bind. No view is filled until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x200 alone is enough for a full bind, because every field mask in executeBindings
            // contains it. For example, 0x200 & 0x301 is non-zero, so lastName is read, and the
            // listener setup block also runs.
            mDirtyFlags = 0x200L;
    }
    // The included binding is invalidated as well, because executeBindings finishes by executing
    // it.
    loadingView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending if this binding has any dirty bit or the included loading binding has pending
      // work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (loadingView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is handled. Any other id returns false to report that it was not
    // applied.
    if (BR.viewModel == variableId) {
      setViewModel((ShareFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ShareFragmentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x100 is in every field mask, so a new model, or null, re-reads all seven LiveData objects
      // and moves each observer registration to them in the next executeBindings.
      mDirtyFlags |= 0x100L;
    }
    // notifyPropertyChanged tells observers of this binding about the new model, and requestRebind
    // schedules executeBindings.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner ties the included binding's LiveData observations to the same lifecycle
    // as this binding's.
    loadingView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
    // lastName, 1 firstName, 2 email, 4 comment, 5 phone, 6 shareEnabled, 7 isLoading. Unknown
    // slots return false.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeViewModelLoadingView((cz.mitalor.presentation.databinding.ViewAaLoadingPageBinding) object, fieldId);
        case 4 :
            return onChangeViewModelComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 5 :
            return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 6 :
            return onChangeViewModelShareEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 7 :
            return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
    // Only the whole-value notification BR._all marks the field dirty. Returning true reports that
    // a rebind is needed, and any other fieldId is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelLoadingView(cz.mitalor.presentation.databinding.ViewAaLoadingPageBinding ViewModelLoadingView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelComment(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelComment, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 0x40, which makes executeBindings recompute both the button background and its
   * enabled state.
   */
  public final boolean onChangeViewModelShareEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShareEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 0x80, which makes executeBindings re-read isLoading and update the loading view.
   */
  public final boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, so a change that arrives while views are
    // being updated sets fresh bits for the next pass and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults are what gets bound when the model or a LiveData is null: empty (null) text
    // in each field and false for both booleans.
    java.lang.String viewModelLastNameGetValue = null;
    java.lang.String viewModelFirstNameGetValue = null;
    boolean viewModelShareEnabledGetValueBoolean = false;
    java.lang.String viewModelCommentGetValue = null;
    java.lang.String viewModelPhoneGetValue = null;
    boolean viewModelIsLoadingGetValueBoolean = false;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
    java.lang.Boolean viewModelShareEnabledGetValue = null;
    java.lang.Boolean viewModelIsLoadingGetValue = null;
    cz.mitalor.feature.aa.share.presentation.viewmodel.ShareFragmentViewModel viewModel = mViewModel;
    java.lang.String viewModelEmailGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
    Drawable viewModelShareEnabledViewAndroidGraphicsDrawableDrawableEnabledViewAndroidGraphicsDrawableDrawableDisabled = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShareEnabled = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComment = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;

    // 0x3f7 covers every bit from 0x1 to 0x200 except 0x8, so a change to the loading view alone
    // skips all model reads.
    if ((dirtyFlags & 0x3f7L) != 0) {


        // 0x301 is lastName 0x1, viewModel 0x100 and full refresh 0x200 combined. Each block below
        // uses the same scheme with its own field bit.
        if ((dirtyFlags & 0x301L) != 0) {

            if (viewModel != null) {
                // read viewModel.lastName
                viewModelLastName = viewModel.getLastName();
            }
            // Called even with null, so switching to a model without this LiveData drops the old
            // observation. The slot number must match case 0 in onFieldChange.
            updateLiveDataRegistration(0, viewModelLastName);


            if (viewModelLastName != null) {
                // read viewModel.lastName.getValue()
                viewModelLastNameGetValue = viewModelLastName.getValue();
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {

            if (viewModel != null) {
                // read viewModel.firstName
                viewModelFirstName = viewModel.getFirstName();
            }
            updateLiveDataRegistration(1, viewModelFirstName);


            if (viewModelFirstName != null) {
                // read viewModel.firstName.getValue()
                viewModelFirstNameGetValue = viewModelFirstName.getValue();
            }
        }
        if ((dirtyFlags & 0x304L) != 0) {

            if (viewModel != null) {
                // read viewModel.email
                viewModelEmail = viewModel.getEmail();
            }
            updateLiveDataRegistration(2, viewModelEmail);


            if (viewModelEmail != null) {
                // read viewModel.email.getValue()
                viewModelEmailGetValue = viewModelEmail.getValue();
            }
        }
        if ((dirtyFlags & 0x310L) != 0) {

            if (viewModel != null) {
                // read viewModel.comment
                viewModelComment = viewModel.getComment();
            }
            updateLiveDataRegistration(4, viewModelComment);


            if (viewModelComment != null) {
                // read viewModel.comment.getValue()
                viewModelCommentGetValue = viewModelComment.getValue();
            }
        }
        if ((dirtyFlags & 0x320L) != 0) {

            if (viewModel != null) {
                // read viewModel.phone
                viewModelPhone = viewModel.getPhone();
            }
            updateLiveDataRegistration(5, viewModelPhone);


            if (viewModelPhone != null) {
                // read viewModel.phone.getValue()
                viewModelPhoneGetValue = viewModelPhone.getValue();
            }
        }
        if ((dirtyFlags & 0x340L) != 0) {

            if (viewModel != null) {
                // read viewModel.shareEnabled
                viewModelShareEnabled = viewModel.getShareEnabled();
            }
            updateLiveDataRegistration(6, viewModelShareEnabled);


            if (viewModelShareEnabled != null) {
                // read viewModel.shareEnabled.getValue()
                viewModelShareEnabledGetValue = viewModelShareEnabled.getValue();
            }


            // safeUnbox turns a null Boolean into false. A true value picks
            // selectable_button_background_green, and false or null picks
            // disabled_button_background_gray.
            viewModelShareEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShareEnabledGetValue);
            if((dirtyFlags & 0x340L) != 0) {
                if(viewModelShareEnabledGetValueBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.shareEnabled.getValue() ? @drawable/selectable_button_background_green : @drawable/disabled_button_background_gray
                viewModelShareEnabledViewAndroidGraphicsDrawableDrawableEnabledViewAndroidGraphicsDrawableDrawableDisabled = AppCompatResources.getDrawable(shareButton.getContext(), ((viewModelShareEnabledGetValueBoolean) ? (cz.mitalor.feature.aa.share.R.drawable.selectable_button_background_green) : (cz.mitalor.feature.aa.share.R.drawable.disabled_button_background_gray)));
        }
        if ((dirtyFlags & 0x380L) != 0) {

            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading();
            }
            updateLiveDataRegistration(7, viewModelIsLoading);


            if (viewModelIsLoading != null) {
                // read viewModel.isLoading.getValue()
                viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
            }


            // A null isLoading value likewise counts as not loading.
            viewModelIsLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x200L) != 0) {
            // Listeners are attached only on a full refresh. They read mViewModel when they fire
            // instead of holding a model, so a model change does not require setting them again.
            cz.mitalor.app.presentation.ui.databinding.ToolbarBindingAdapterKt.onBackClicked(this.detailToolbar, mboundView8);
            // Each watcher is passed as the text-attribute-changed listener, so every edit runs
            // the matching InverseBindingListener. The three nulls mean no before, on or after
            // text callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, firstNameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, lastNameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentInput, null, null, null, commentWatcher);
            this.shareButton.setOnClickListener(mboundView7);
    }
    if ((dirtyFlags & 0x380L) != 0) {
        // Set before executeBindingsOn at the end, so the included binding can apply the new value
        // in this same pass.
        this.loadingView.setVisibleOrGone(viewModelIsLoadingGetValueBoolean);
    }
    if ((dirtyFlags & 0x302L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameInput, viewModelFirstNameGetValue);
    }
    if ((dirtyFlags & 0x301L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameInput, viewModelLastNameGetValue);
    }
    if ((dirtyFlags & 0x304L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGetValue);
    }
    if ((dirtyFlags & 0x320L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneGetValue);
    }
    if ((dirtyFlags & 0x310L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentInput, viewModelCommentGetValue);
    }
    if ((dirtyFlags & 0x340L) != 0) {
        // Background and enabled state come from the same shareEnabled value, so they always
        // change together.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.shareButton, viewModelShareEnabledViewAndroidGraphicsDrawableDrawableEnabledViewAndroidGraphicsDrawableDrawableDisabled);
        this.shareButton.setEnabled(viewModelShareEnabledGetValueBoolean);
    }

    // Runs the included binding's pending work in the same pass, so the loading view stays in step
    // with this layout.
    androidx.databinding.ViewDataBinding.executeBindingsOn(loadingView);
  }
  // Callbacks of the generated listeners
  @Override
  public final Unit _internalCallbackInvoke(int sourceId) {
          // viewModel
          cz.mitalor.feature.aa.share.presentation.viewmodel.ShareFragmentViewModel viewModel = mViewModel;

          // Only the toolbar callback (source id 1) uses this interface, so sourceId is not
          // checked. With no model the back action does nothing.
          if (viewModel != null) {
            viewModel.onBackClicked();
          }
          return null;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
          // viewModel
          cz.mitalor.feature.aa.share.presentation.viewmodel.ShareFragmentViewModel viewModel = mViewModel;

          // Share-button clicks (source id 2) reach the model only when one is set; otherwise the
          // tap is ignored.
          if (viewModel != null) {
            viewModel.onShareClicked();
          }
  }
}
