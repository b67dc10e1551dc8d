/*
 * Binds one gift-history list row to a GiftHistoryItemViewModel. The view model's eleven
 * MutableLiveData fields drive the row's image URIs, texts, section visibility, status tint and a
 * position tag. All state lives in one long of dirty bits. Bits 0 to 10 mark a changed LiveData,
 * matching the slot numbers used for registration and in onFieldChange. Bit 11 marks a new view
 * model and bit 12 a full invalidation. Setters and change callbacks only set bits and request a
 * rebind; executeBindings later snapshots the bits, re-reads and re-registers the affected
 * LiveData, and writes every view.
 */
package com.veldetor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldetor.BR;
import com.veldetor.R;

public class ListitemGiftHistoryBindingImpl extends ListitemGiftHistoryBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // flStatus has an id but no binding expression, so it is found by id and placed at index
        // 18 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flStatus, 18);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x1000.
     * Every read and write of it happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView10;

    public ListitemGiftHistoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array: indices 0 to 18, with 18 reserved for flStatus.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ListitemGiftHistoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of LiveData slots (0 to 10) observed for the view model. Each cast
        // takes its view from a fixed index of bindings, so changing an index hands a view to the
        // wrong field.
        super(bindingComponent, root, 11
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags that mapBindings used to locate views. llReceiver's tag is reused later
        // for the row position.
        this.ivReceiverGift.setTag(null);
        this.ivSenderGift.setTag(null);
        this.ivSentByPic.setTag(null);
        this.ivSentToPic.setTag(null);
        this.ivStatus.setTag(null);
        this.llMain.setTag(null);
        this.llReceiver.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.tvReceiverDate.setTag(null);
        this.tvReceiverGiftName.setTag(null);
        this.tvReceiverPoints.setTag(null);
        this.tvSenderDate.setTag(null);
        this.tvSenderGiftName.setTag(null);
        this.tvSenderPoints.setTag(null);
        this.tvSentByName.setTag(null);
        this.tvSentByUserName.setTag(null);
        this.tvSentToName.setTag(null);
        this.tvSentToUserName.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Schedules the first full bind; views show no model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is bit 12, and every mask in executeBindings contains it, so the next
                // pass re-reads every LiveData and rewrites every view.
                mDirtyFlags = 0x1000l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a change that arrives after a snapshot was
            // taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the view model's leaves this binding unchanged and returns false, so
        // the caller can tell the variable was ignored.
        boolean variableSet = true;
        // 29 is the BR id of viewModel
        if (29 == variableId) {
            setViewModel((com.veldetor.ui.gifts.gifthistory.GiftHistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldetor.ui.gifts.gifthistory.GiftHistoryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 11 (0x800) is in every block mask of executeBindings, since all of them contain
            // 0x1800. A new view model therefore makes each LiveData getter be called again and
            // each slot be re-registered to the new model's LiveData.
            mDirtyFlags |= 0x800l;
        }
        // Tells property observers that id 29 changed, then schedules the rebind that applies it.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets dirty bit
        // 1<<n. For example, slot 4 (pos) sets 0x10. Slots outside 0 to 10 mark nothing and return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSeenStatus((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDate((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSendGiftVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelGiftName((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPos((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelGiftCoins((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelGiftPhoto((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelReceiveGiftVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelUsername((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelAvatar((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelName((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows the same pattern with its own bit. A LiveData change arrives
     * with fieldId BR._all and is the only id that sets the bit. Returning true tells the base
     * class a rebind is needed.
     */
    private boolean onChangeViewModelSeenStatus(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSeenStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendGiftVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSendGiftVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGiftName(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelGiftName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPos(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGiftCoins(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelGiftCoins, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGiftPhoto(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelGiftPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiveGiftVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelReceiveGiftVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelUsername, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits in one locked step. A change that lands while views are being
        // written sets fresh bits and starts another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSeenStatusViewGoneColorColorGiftSeenColorColorGiftUnSeen = 0;
        int viewModelGiftPhotoViewGoneLandVisiblePortInt = 0;
        java.lang.String viewModelDateGetValue = null;
        java.lang.String viewModelUsernameGetValue = null;
        java.lang.String viewModelAvatarGetValue = null;
        java.lang.String viewModelAvatarGetValueAvatarGetValue = null;
        java.lang.Boolean viewModelSeenStatusGetValue = null;
        java.lang.String viewModelGiftPhotoGetValue = null;
        java.lang.String viewModelGiftCoinsGetValue = null;
        java.lang.Integer viewModelPosInt = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelSendGiftVisibility = null;
        java.lang.String viewModelGiftNameGetValue = null;
        java.lang.String viewModelNameGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSeenStatus = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelReceiveGiftVisibility = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelPos = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelDate = null;
        java.lang.Integer viewModelSendGiftVisibilityGetValue = null;
        com.veldetor.ui.gifts.gifthistory.GiftHistoryItemViewModel viewModel = mViewModel;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelGiftPhoto = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelGiftCoins = null;
        java.lang.Integer viewModelReceiveGiftVisibilityGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelUsername = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelAvatar = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelGiftName = null;

        // 0x1fff covers bits 0 to 12, that is, every bit the setters and callbacks can set.
        if ((dirtyFlags & 0x1fffl) != 0) {


            // 0x1801 is seenStatus bit 0 plus view-model bit 11 and full-invalidate bit 12. Each
            // later block uses the same pattern with its own slot bit.
            if ((dirtyFlags & 0x1801l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.seenStatus
                        viewModelSeenStatus = viewModel.getSeenStatus();
                    }
                    // Runs even when viewModel is null. Passing null leaves slot 0 observing
                    // nothing, so the old model's LiveData no longer triggers this row.
                    updateLiveDataRegistration(0, viewModelSeenStatus);


                    if (viewModelSeenStatus != null) {
                        // read viewModel.seenStatus.getValue()
                        viewModelSeenStatusGetValue = viewModelSeenStatus.getValue();
                    }


                    // read safeUnbox(viewModel.seenStatus.getValue())
                    boolean viewModelSeenStatusGetValueBoolean = android.databinding.ViewDataBinding.safeUnbox(viewModelSeenStatusGetValue);
                // Bits 13 and 14 mark the unseen and seen branch, but only in the local copy;
                // mDirtyFlags is not touched.
                if((dirtyFlags & 0x1801l) != 0) {
                    // safeUnbox turns a null Boolean (no view model, no LiveData or no value) into
                    // false, so such a row gets the colorGiftUnSeen tint.
                    if(viewModelSeenStatusGetValueBoolean) {
                            dirtyFlags |= 0x4000l;
                        }
                        else {
                            dirtyFlags |= 0x2000l;
                        }
                }

                    // read safeUnbox(viewModel.seenStatus.getValue()) ? @color/colorGiftSeen : @color/colorGiftUnSeen
                    viewModelSeenStatusViewGoneColorColorGiftSeenColorColorGiftUnSeen = ((viewModelSeenStatusGetValueBoolean) ? (getColorFromResource(ivStatus, R.color.colorGiftSeen)) : (getColorFromResource(ivStatus, R.color.colorGiftUnSeen)));
            }


                if ((dirtyFlags & 0x1802l) != 0) {

                        if (viewModel != null) {
                            // read viewModel.date
                            viewModelDate = viewModel.getDate();
                        }
                        // Slot 1 matches case 1 of onFieldChange and bit 0x2, so a date change
                        // re-runs only this block and the date write below.
                        updateLiveDataRegistration(1, viewModelDate);


                        if (viewModelDate != null) {
                            // read viewModel.date.getValue()
                            viewModelDateGetValue = viewModelDate.getValue();
                        }
                }


                if ((dirtyFlags & 0x1804l) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sendGiftVisibility
                            viewModelSendGiftVisibility = viewModel.getSendGiftVisibility();
                        }
                        updateLiveDataRegistration(2, viewModelSendGiftVisibility);


                        if (viewModelSendGiftVisibility != null) {
                            // read viewModel.sendGiftVisibility.getValue()
                            viewModelSendGiftVisibilityGetValue = viewModelSendGiftVisibility.getValue();
                        }
                }


                if ((dirtyFlags & 0x1808l) != 0) {

                        if (viewModel != null) {
                            // read viewModel.giftName
                            viewModelGiftName = viewModel.getGiftName();
                        }
                        updateLiveDataRegistration(3, viewModelGiftName);


                        if (viewModelGiftName != null) {
                            // read viewModel.giftName.getValue()
                            viewModelGiftNameGetValue = viewModelGiftName.getValue();
                        }
                }


                if ((dirtyFlags & 0x1810l) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pos
                            viewModelPos = viewModel.getPos();
                        }
                        // pos may stay null if the view model or its value is missing. That null
                        // is then stored as llReceiver's tag.
                        updateLiveDataRegistration(4, viewModelPos);


                        if (viewModelPos != null) {
                            // read viewModel.pos.getValue()
                            viewModelPosInt = viewModelPos.getValue();
                        }
                }


                if ((dirtyFlags & 0x1820l) != 0) {

                        if (viewModel != null) {
                            // read viewModel.giftCoins
                            viewModelGiftCoins = viewModel.getGiftCoins();
                        }
                        updateLiveDataRegistration(5, viewModelGiftCoins);


                        if (viewModelGiftCoins != null) {
                            // read viewModel.giftCoins.getValue()
                            viewModelGiftCoinsGetValue = viewModelGiftCoins.getValue();
                        }
                }


                // The photo check is encoded as an int: 0 when the value is null, 1 otherwise. The
                // write block at the end uses it to pick between the URI and an empty string.
                if ((dirtyFlags & 0x1840l) != 0) {

                        if (viewModel != null) {
                            // read viewModel.giftPhoto
                            viewModelGiftPhoto = viewModel.getGiftPhoto();
                        }
                        updateLiveDataRegistration(6, viewModelGiftPhoto);


                        if (viewModelGiftPhoto != null) {
                            // read viewModel.giftPhoto.getValue()
                            viewModelGiftPhotoGetValue = viewModelGiftPhoto.getValue();
                        }


                        // read (viewModel.giftPhoto.getValue()) == (null)
                        boolean viewModelGiftPhotoGetValueJavaLangObjectNull = (viewModelGiftPhotoGetValue) == (null);
                    // Bits 15 and 16 record the null or non-null branch, again only in the local
                    // copy.
                    if((dirtyFlags & 0x1840l) != 0) {
                        if(viewModelGiftPhotoGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x10000l;
                            }
                            else {
                                dirtyFlags |= 0x8000l;
                            }
                    }


                    // read (viewModel.giftPhoto.getValue()) == (null) ? 0 : 1
                    viewModelGiftPhotoViewGoneLandVisiblePortInt = ((viewModelGiftPhotoGetValueJavaLangObjectNull) ? (0) : (1));
                }


                if ((dirtyFlags & 0x1880l) != 0) {

                        if (viewModel != null) {
                            // read viewModel.receiveGiftVisibility
                            viewModelReceiveGiftVisibility = viewModel.getReceiveGiftVisibility();
                        }
                        updateLiveDataRegistration(7, viewModelReceiveGiftVisibility);


                        if (viewModelReceiveGiftVisibility != null) {
                            // read viewModel.receiveGiftVisibility.getValue()
                            viewModelReceiveGiftVisibilityGetValue = viewModelReceiveGiftVisibility.getValue();
                        }
                }


                if ((dirtyFlags & 0x1900l) != 0) {

                        if (viewModel != null) {
                            // read viewModel.username
                            viewModelUsername = viewModel.getUsername();
                        }
                        updateLiveDataRegistration(8, viewModelUsername);


                        if (viewModelUsername != null) {
                            // read viewModel.username.getValue()
                            viewModelUsernameGetValue = viewModelUsername.getValue();
                        }
                }


                // Bit 0x200 plus bits 11 and 12 make the mask 0x1a00.
                if ((dirtyFlags & 0x1a00l) != 0) {

                        if (viewModel != null) {
                            // read viewModel.avatar
                            viewModelAvatar = viewModel.getAvatar();
                        }
                        updateLiveDataRegistration(9, viewModelAvatar);


                        if (viewModelAvatar != null) {
                            // read viewModel.avatar.getValue()
                            viewModelAvatarGetValue = viewModelAvatar.getValue();
                        }


                        // read (viewModel.avatar.getValue()) == (null)
                        boolean viewModelAvatarGetValueJavaLangObjectNull = (viewModelAvatarGetValue) == (null);
                    // A null avatar is replaced by "" just below, so both avatar images get a
                    // non-null string. Bits 17 and 18 stay local like the others.
                    if((dirtyFlags & 0x1a00l) != 0) {
                        if(viewModelAvatarGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x40000l;
                            }
                            else {
                                dirtyFlags |= 0x20000l;
                            }
                    }


                    // read (viewModel.avatar.getValue()) == (null) ? "" : viewModel.avatar.getValue()
                    viewModelAvatarGetValueAvatarGetValue = ((viewModelAvatarGetValueJavaLangObjectNull) ? ("") : (viewModelAvatarGetValue));
                }


                if ((dirtyFlags & 0x1c00l) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.getName();
                        }
                        // Slot 10 maps to bit 0x400, which gives the mask 0x1c00.
                        updateLiveDataRegistration(10, viewModelName);


                        if (viewModelName != null) {
                            // read viewModel.name.getValue()
                            viewModelNameGetValue = viewModelName.getValue();
                        }
                }
        }

        // With a null photo value the int is 0 and the URI becomes "". A non-zero int only occurs
        // when the value was non-null, so setImageUri never gets null from this block.
        if ((dirtyFlags & 0x1840l) != 0) {

            if ((viewModelGiftPhotoViewGoneLandVisiblePortInt) != (0)) {
            }
            else {
                viewModelGiftPhotoGetValue = "";
            }
            // Receiver and sender gift images always get the same URI.
            com.veldetor.ui.base.BindingAdaptersKt.setImageUri(this.ivReceiverGift, viewModelGiftPhotoGetValue);
            com.veldetor.ui.base.BindingAdaptersKt.setImageUri(this.ivSenderGift, viewModelGiftPhotoGetValue);
        }
        if ((dirtyFlags & 0x1a00l) != 0) {

            // The sent-by and sent-to pictures show the same avatar string.
            com.veldetor.ui.base.BindingAdaptersKt.setImageUri(this.ivSentByPic, viewModelAvatarGetValueAvatarGetValue);
            com.veldetor.ui.base.BindingAdaptersKt.setImageUri(this.ivSentToPic, viewModelAvatarGetValueAvatarGetValue);
        }
        if ((dirtyFlags & 0x1801l) != 0) {

            // setImageTintList exists only from API 21. On older builds this block leaves the tint
            // of ivStatus unchanged.
            if (getBuildSdkInt() >= 21) {
                this.ivStatus.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(viewModelSeenStatusViewGoneColorColorGiftSeenColorColorGiftUnSeen));
            }
        }
        if ((dirtyFlags & 0x1880l) != 0) {

            // The adapter receives the LiveData itself, not its value, and gets null when there is
            // no view model or LiveData.
            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.llReceiver, viewModelReceiveGiftVisibility);
        }
        if ((dirtyFlags & 0x1810l) != 0) {

            // Replaces the null tag set in the constructor with the row position. For example, pos
            // 3 leaves Integer 3 as the tag.
            this.llReceiver.setTag(viewModelPosInt);
        }
        if ((dirtyFlags & 0x1804l) != 0) {

            // The sender section follows sendGiftVisibility, just as llReceiver follows
            // receiveGiftVisibility.
            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.mboundView10, viewModelSendGiftVisibility);
        }
        if ((dirtyFlags & 0x1802l) != 0) {

            // Receiver and sender date views are bound to the same LiveData, so both always show
            // the same date.
            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvReceiverDate, viewModelDate);
            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvSenderDate, viewModelDate);
        }
        if ((dirtyFlags & 0x1808l) != 0) {

            // Both gift-name views share one LiveData. The same holds for the points views, which
            // share giftCoins.
            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvReceiverGiftName, viewModelGiftName);
            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvSenderGiftName, viewModelGiftName);
        }
        if ((dirtyFlags & 0x1820l) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvReceiverPoints, viewModelGiftCoins);
            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvSenderPoints, viewModelGiftCoins);
        }
        if ((dirtyFlags & 0x1c00l) != 0) {

            // Sent-by and sent-to name views both follow name, and the user-name pair below both
            // follows username.
            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvSentByName, viewModelName);
            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvSentToName, viewModelName);
        }
        if ((dirtyFlags & 0x1900l) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvSentByUserName, viewModelUsername);
            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvSentToUserName, viewModelUsername);
        }
    }
}
