/*
 * Implements the activity_home binding as a pass-through: it has no variables or observed fields
 * of its own, and wires two included layouts, dialog_more under the root and
 * fragment_home_live_data under the container, to this binding. Invalidation, pending-binding
 * checks, lifecycle owner and binding execution are each forwarded to both child bindings, so
 * driving this binding drives them.
 */
package com.veldetor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldetor.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the number of binding slots, matching the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The root (slot 0) includes dialog_more, whose child binding is stored at slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"dialog_more"},
            new int[] {5},
            new int[] {com.veldetor.R.layout.dialog_more});
        // The container (slot 2) includes fragment_home_live_data, whose child binding is stored
        // at slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"fragment_home_live_data"},
            new int[] {4},
            new int[] {com.veldetor.R.layout.fragment_home_live_data});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 6 to 17 hold plain views found by id; slots 0 to 2 are found through binding
        // tags and 4 and 5 through the includes.
        sViewsWithIds.put(R.id.layout_appbar, 3);
        sViewsWithIds.put(R.id.rlMain, 6);
        sViewsWithIds.put(R.id.llBg, 7);
        sViewsWithIds.put(R.id.bnve, 8);
        sViewsWithIds.put(R.id.tvBenefitOfSSTitle, 9);
        sViewsWithIds.put(R.id.scrollBenefitOfSS, 10);
        sViewsWithIds.put(R.id.tvBenefitOfSS, 11);
        sViewsWithIds.put(R.id.layoutSuperShare, 12);
        sViewsWithIds.put(R.id.fabSupershare, 13);
        sViewsWithIds.put(R.id.layoutPostShare, 14);
        sViewsWithIds.put(R.id.fabPostShare, 15);
        sViewsWithIds.put(R.id.floatingActionButton, 16);
        sViewsWithIds.put(R.id.avi_home, 17);
    }
    /**
     * Child bindings for the two includes; the forwarding methods below call both.
     */
    @Nullable
    private final com.veldetor.databinding.DialogMoreBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.veldetor.databinding.FragmentHomeLiveDataBinding mboundView2;

    public ActivityHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: this binding registers no LiveData or observables of its own.
        super(bindingComponent, root, 0
            , (com.wang.avi.AVLoadingIndicatorView) bindings[17]
            , (com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.support.design.widget.FloatingActionButton) bindings[15]
            , (android.support.design.widget.FloatingActionButton) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.container.setTag(null);
        this.coordinate.setTag(null);
        this.mboundView0 = (com.veldetor.databinding.DialogMoreBinding) bindings[5];
        // Marks the child as contained so a rebind the child requests goes through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.veldetor.databinding.FragmentHomeLiveDataBinding) bindings[4];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Besides its own flag, both children are invalidated so the next pass rebinds all
                // three.
                mDirtyFlags = 0x1L;
        }
        mboundView2.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, since executeBindings runs them.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so LiveData in the included layouts is observed with the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
        // This binding has no expressions of its own; a pass only runs the children, fragment
        // first and dialog second.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
