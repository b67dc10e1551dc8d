/*
 * Turns two User values and a count into the birthday row's avatars, names, visibility and a "+N"
 * label. Each setter stores its value, ORs one bit into mDirtyFlags (user2 0x1, userCount 0x2,
 * user1 0x4), notifies listeners and requests a rebind; invalidateAll uses 0x8. executeBindings
 * later takes a snapshot of the flags, clears them under the lock, and updates only the views
 * whose inputs changed. A null user, name or avatar is shown as an empty string. The constructor
 * maps views to slots, clears their tags and forces a first full bind.
 */
package com.veldetor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldetor.R;
import com.veldetor.ui.base.BindingAdaptersKt;

public class ListitemBirthdayPostBindingImpl extends ListitemBirthdayPostBinding  {

    /**
     * No included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that are located by resource id to their slot in the bindings array; only
     * ivBirthdayBanner is listed here, at slot 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBirthdayBanner, 10);
    }
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView8;

    public ListitemBirthdayPostBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, so slots 0 to 10 are valid; slot 0 is the root
        // RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListitemBirthdayPostBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because this layout observes no LiveData or observable fields, which
        // is also why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // mapBindings leaves its own markers in view tags; clearing them frees the tags, for
        // example tvSendGift1 and tvSendGift2 later hold a User.
        this.llFeed.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.makeramen.roundedimageview.RoundedImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvMoreBirthDayUser.setTag(null);
        this.tvSendGift1.setTag(null);
        this.tvSendGift2.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x8, but each mask in executeBindings (0x9, 0xa, 0xc) includes
                // it, so all three groups of views are refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged; an unknown id
        // returns false so the caller can tell the variable is not part of this layout.
        if (20 == variableId) {
            setUser2((com.veldetor.data.network.model.User) variable);
        }
        else if (28 == variableId) {
            // For this id the variable must be a non-null Integer, because the cast unboxes it to
            // int.
            setUserCount((int) variable);
        }
        else if (19 == variableId) {
            setUser1((com.veldetor.data.network.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser2(@Nullable com.veldetor.data.network.model.User User2) {
        this.mUser2 = User2;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // Only schedules executeBindings; the views change later, not inside this call.
        super.requestRebind();
    }
    @Override
    public void setUserCount(int UserCount) {
        this.mUserCount = UserCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setUser1(@Nullable com.veldetor.data.network.model.User User1) {
        this.mUser1 = User1;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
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
            // Copying and zeroing together means bits set by a setter after this point trigger
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veldetor.data.network.model.User user2 = mUser2;
        int userCount = mUserCount;
        com.veldetor.data.network.model.User user1 = mUser1;
        java.lang.String user2Name = null;
        java.lang.String user2Avatar = null;
        boolean user2NameNull = false;
        boolean user2AvatarNull = false;
        java.lang.String user2NameOrEmpty = null;
        java.lang.String user2AvatarOrEmpty = null;
        boolean userCountGt1 = false;
        boolean userCountGt2 = false;
        int userCountGt1ViewVISIBLEViewGONE = 0;
        int userCountGt2ViewVISIBLEViewGONE = 0;
        java.lang.String moreUserCountText = null;
        java.lang.String user1Avatar = null;
        java.lang.String user1Name = null;
        boolean user1AvatarNull = false;
        boolean user1NameNull = false;
        java.lang.String user1AvatarOrEmpty = null;
        java.lang.String user1NameOrEmpty = null;

        // 0x9 is the user2 bit or the invalidate bit.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null user2 both fields stay null, and later they become empty strings.
                if (user2 != null) {
                    // read user2.name
                    user2Name = user2.getName();
                    // read user2.avatar
                    user2Avatar = user2.getAvatar();
                }

                // read user2.name == null
                user2NameNull = (user2Name) == (null);
                // read user2.avatar == null
                user2AvatarNull = (user2Avatar) == (null);
                if((dirtyFlags & 0x9L) != 0) {
                    if(user2NameNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(user2AvatarNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // 0xa is the userCount bit or the invalidate bit.
        if ((dirtyFlags & 0xaL) != 0) {

                // read userCount > 1
                userCountGt1 = (userCount) > (1);
                // read userCount > 2
                userCountGt2 = (userCount) > (2);
                if((dirtyFlags & 0xaL) != 0) {
                    if(userCountGt1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(userCountGt2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read userCount > 1 ? View.VISIBLE : View.GONE
                userCountGt1ViewVISIBLEViewGONE = ((userCountGt1) ? (View.VISIBLE) : (View.GONE));
                // read userCount > 2 ? View.VISIBLE : View.GONE
                userCountGt2ViewVISIBLEViewGONE = ((userCountGt2) ? (View.VISIBLE) : (View.GONE));
                // read (userCount - 2) + " +"
                moreUserCountText = ((userCount) - (2)) + " +";
        }
        // 0xc is the user1 bit or the invalidate bit.
        if ((dirtyFlags & 0xcL) != 0) {

                if (user1 != null) {
                    // read user1.avatar
                    user1Avatar = user1.getAvatar();
                    // read user1.name
                    user1Name = user1.getName();
                }

                // read user1.avatar == null
                user1AvatarNull = (user1Avatar) == (null);
                // read user1.name == null
                user1NameNull = (user1Name) == (null);
                if((dirtyFlags & 0xcL) != 0) {
                    if(user1AvatarNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(user1NameNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }

        // The empty-string fallback means the view adapters below receive "" rather than null when
        // a user or one of its fields is absent.
        if ((dirtyFlags & 0x9L) != 0) {

                // read user2.name == null ? "" : user2.name
                user2NameOrEmpty = ((user2NameNull) ? ("") : (user2Name));
                // read user2.avatar == null ? "" : user2.avatar
                user2AvatarOrEmpty = ((user2AvatarNull) ? ("") : (user2Avatar));
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read user1.avatar == null ? "" : user1.avatar
                user1AvatarOrEmpty = ((user1AvatarNull) ? ("") : (user1Avatar));
                // read user1.name == null ? "" : user1.name
                user1NameOrEmpty = ((user1NameNull) ? ("") : (user1Name));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // setImageUri is the app's own binding adapter and receives the avatar string as is.
            BindingAdaptersKt.setImageUri(this.mboundView1, user1AvatarOrEmpty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, user1NameOrEmpty);
            // The tag holds the User object itself, or null, which is why the constructor cleared
            // this tag first.
            this.tvSendGift1.setTag(user1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // mboundView4 is shown for two or more users, while mboundView8 is shown only for
            // three or more.
            this.mboundView4.setVisibility(userCountGt1ViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(userCountGt2ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoreBirthDayUser, moreUserCountText);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdaptersKt.setImageUri(this.mboundView5, user2AvatarOrEmpty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, user2NameOrEmpty);
            // Mirrors the user1 block for the second avatar, name and send-gift view.
            this.tvSendGift2.setTag(user2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
