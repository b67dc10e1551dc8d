/*
 * Binds a HotListData model to the listitem_hot views: title and description text, description
 * visibility, and one image chosen between the model's photo and a thumbnail string built from its
 * video URL. setViewModel or invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock, derives further bits
 * (0x4 to 0x2000) for the branches it evaluates, and writes the views only when bit 0x1 or 0x2 was
 * set. The constructor maps the inflated views into a ten-slot array and ends with invalidateAll,
 * so the first rebind writes every bound view.
 */
package com.veldetor.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldetor.R;
import com.veldetor.data.network.model.HotListData;
import com.veldetor.ui.base.BindingAdaptersKt;
import com.veldetor.utils.AppGlobal;

public class ListitemHotBindingImpl extends ListitemHotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no bound expression get fixed slots 6 to 9 in the bindings array;
        // slots 0 to 5 hold the views the layout binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llFeed, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.tvReadMore, 8);
        sViewsWithIds.put(R.id.flAdPlaceHolder, 9);
    }
    /**
     * Pending-change bits: 0x1 means a new model, 0x2 means full invalidation. It starts with all
     * bits set, but the constructor's invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ListitemHotBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a ten-element array by slot, which the private
        // constructor casts to each view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListitemHotBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags left on the bound views by mapping, then tags root with this binding so
        // bind() on the same view can find it.
        this.ivVideo.setTag(null);
        this.llmain.setTag(null);
        this.mapYoutubeImage.setTag(null);
        this.rlMedias.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the bits instead of OR-ing them; since every view write tests mask 0x3, 0x2
        // alone forces a complete rebind.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still set, that is, between a setter or invalidateAll and the next
        // executeBindings.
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
        if (29 == variableId) {
            setViewModel((com.veldetor.data.network.model.HotListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldetor.data.network.model.HotListData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits in one locked step, so a setter running after this point
        // marks a fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HotListData viewModel = mViewModel;
        java.lang.String viewModelHotPhoto = null;
        boolean viewModelHotPhotoIsNotEmpty = false;
        boolean viewModelHotPhotoIsNull = false;
        java.lang.String viewModelDescription = null;
        int viewModelDescriptionVisibility = 0;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelVideoUrl = null;
        int viewModelVideoUrlVisibility = 0;
        java.lang.String youtubeThumbnail = null;
        int rlMediasVisibility = 0;
        int mapYoutubeImageVisibility = 0;
        java.lang.String ivVideoImageUri = null;

        // On bit 0x1 or 0x2, reads the model once (every value stays null for a null model) and
        // records the photo and description branches as extra bits. With photo "a.jpg", bits 0x80,
        // 0x200 and 0x800 are added; with an empty photo, 0x40, 0x100 and 0x400 are added instead.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelHotPhoto = viewModel.getHot_photo();
                    viewModelTitle = viewModel.getTitle();
                    viewModelDescription = viewModel.getDescription();
                }
                viewModelHotPhotoIsNotEmpty = AppGlobal.isNotEmpty(viewModelHotPhoto);
                boolean viewModelDescriptionIsNotEmpty = AppGlobal.isNotEmpty(viewModelDescription);
            if(viewModelHotPhotoIsNotEmpty) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            if(viewModelDescriptionIsNotEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
                viewModelDescriptionVisibility = ((viewModelDescriptionIsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0x5c0 covers 0x40, 0x80, 0x100 and 0x400, so this block runs whenever the photo branch
        // above was taken.
        if ((dirtyFlags & 0x5c0L) != 0) {
            // For a non-empty photo, re-reads it and records whether it is null as 0x2000 or
            // 0x1000.
            if ((dirtyFlags & 0x80L) != 0) {
                if (viewModel != null) {
                    viewModelHotPhoto = viewModel.getHot_photo();
                }
                viewModelHotPhotoIsNull = (viewModelHotPhoto) == (null);
                if(viewModelHotPhotoIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // 0x540 covers only 0x40, 0x100 and 0x400, which are set just for an empty photo, so
            // the video URL is read only when no photo is shown. With "a.jpg" the bits
            // 0x80|0x200|0x800 miss this mask and the URL is skipped.
            if ((dirtyFlags & 0x540L) != 0) {
                if (viewModel != null) {
                    viewModelVideoUrl = viewModel.getVideo_url();
                }
                if ((dirtyFlags & 0x500L) != 0) {
                    // The URL's visibility is VISIBLE for a non-empty URL and GONE otherwise; 0x8
                    // and 0x4 record which case applied.
                    boolean viewModelVideoUrlIsNotEmpty = AppGlobal.isNotEmpty(viewModelVideoUrl);
                    if(viewModelVideoUrlIsNotEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                    viewModelVideoUrlVisibility = ((viewModelVideoUrlIsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x40L) != 0) {
                    // The thumbnail text comes from the youtube_thumbnail string resource
                    // formatted with the video URL, and is computed only in the empty-photo case.
                    youtubeThumbnail = ivVideo.getResources().getString(R.string.youtube_thumbnail, viewModelVideoUrl);
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // With a photo, rlMedias is shown and mapYoutubeImage is hidden; without one, both
                // follow the video URL visibility. For photo "a.jpg" that gives VISIBLE and GONE;
                // for no photo and an empty URL, it gives GONE and GONE.
                rlMediasVisibility = ((viewModelHotPhotoIsNotEmpty) ? (android.view.View.VISIBLE) : (viewModelVideoUrlVisibility));
                mapYoutubeImageVisibility = ((viewModelHotPhotoIsNotEmpty) ? (android.view.View.GONE) : (viewModelVideoUrlVisibility));
        }
        // Under bit 0x80, a null photo becomes an empty string. Without 0x80 the photo is cleared
        // to null, and the image choice below then takes the thumbnail instead.
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModelHotPhotoIsNull) {
                viewModelHotPhoto = "";
            }
        }
        else {
            viewModelHotPhoto = null;
        }
        // Every view write shares this 0x3 gate, so all of them happen together and only when a
        // model was set or the binding was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            // the hot photo wins over the YouTube thumbnail of the video
            ivVideoImageUri = ((viewModelHotPhotoIsNotEmpty) ? (viewModelHotPhoto) : (youtubeThumbnail));
            BindingAdaptersKt.setImageUri(this.ivVideo, ivVideoImageUri);
            this.mapYoutubeImage.setVisibility(mapYoutubeImageVisibility);
            this.rlMedias.setVisibility(rlMediasVisibility);
            TextViewBindingAdapter.setText(this.tvDesc, viewModelDescription);
            this.tvDesc.setVisibility(viewModelDescriptionVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
        }
    }
}
