/*
 * Shows one VideoGuide in a row: the title goes into a TextView and the link is stored as the
 * row's tag. Dirty bit 0x1 marks a new video and 0x2 a full invalidation, and every step of
 * executeBindings tests the same mask 0x3, so any change re-reads both title and link. Nothing is
 * observed, so the row only updates when setVideo or invalidateAll is called again.
 */
package com.veldetor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ListitemVideoGuideBindingImpl extends ListitemVideoGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, mapBindings fills the two-slot array from binding tags only: slot 0 is
        // the LinearLayout root and slot 1 the title TextView.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListitemVideoGuideBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListitemVideoGuideBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llMain.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; a non-null value of another type under that id fails the
        // cast with ClassCastException.
        if (5 == variableId) {
            setVideo((com.veldetor.data.network.model.VideoGuide) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideo(@Nullable com.veldetor.data.network.model.VideoGuide Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies id 5, the same id setVariable accepts, then asks for the rebind that runs
        // executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoTitle = null;
        boolean videoTitleIsNull = false;
        java.lang.String videoTitleIsNullViewMboundView1AndroidStringEmptyVideoTitle = null;
        com.veldetor.data.network.model.VideoGuide video = mVideo;
        java.lang.String videoLink = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                    // A null video leaves both title and link null.
                    if (video != null) {
                        // read video.title
                        videoTitle = video.getTitle();
                        // read video.link
                        videoLink = video.getLink();
                    }


                    // read video.title == null
                    videoTitleIsNull = (videoTitle) == (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(videoTitleIsNull) {
                            // Bits 0x8 and 0x4 only record the chosen branch in the local copy.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                    // A null title, including one from a null video, is shown as an empty string.
                    // Example: title null and link set gives empty text with the link as the row
                    // tag.
                    if (videoTitleIsNull) {
                        videoTitleIsNullViewMboundView1AndroidStringEmptyVideoTitle = "";
                    }
                    else {
                        videoTitleIsNullViewMboundView1AndroidStringEmptyVideoTitle = videoTitle;
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The plain view tag now carries the link string, or null when there is no video,
            // replacing the null tag set in the constructor.
            this.llMain.setTag(videoLink);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, videoTitleIsNullViewMboundView1AndroidStringEmptyVideoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
