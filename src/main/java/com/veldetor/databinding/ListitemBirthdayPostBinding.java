/*
 * Provides a typed handle for the birthday-post list row: it holds five of the row's views as
 * final fields, plus two User values and a user count that a subclass turns into view state. The
 * inflate overloads build the row from the listitem_birthday_post layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The setters are
 * abstract, so storing a value and refreshing views is the subclass's job, while the getters just
 * return the protected fields.
 */
package com.veldetor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldetor.R;
import com.veldetor.data.network.model.User;

public abstract class ListitemBirthdayPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBirthdayBanner;

  @NonNull
  public final RelativeLayout llFeed;

  @NonNull
  public final TextView tvMoreBirthDayUser;

  @NonNull
  public final TextView tvSendGift1;

  @NonNull
  public final TextView tvSendGift2;

  @Bindable
  protected User mUser1;

  @Bindable
  protected User mUser2;

  /**
   * Number of users with a birthday in this post; the subclass derives view visibility and a "+N"
   * label from it.
   */
  @Bindable
  protected int mUserCount;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * arguments arrive already looked up, so the constructor only stores them.
   */
  protected ListitemBirthdayPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBirthdayBanner, RelativeLayout llFeed, TextView tvMoreBirthDayUser,
      TextView tvSendGift1, TextView tvSendGift2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBirthdayBanner = ivBirthdayBanner;
    this.llFeed = llFeed;
    this.tvMoreBirthDayUser = tvMoreBirthDayUser;
    this.tvSendGift1 = tvSendGift1;
    this.tvSendGift2 = tvSendGift2;
  }

  /**
   * Implementations must store the value and schedule a rebind; null is allowed and is shown as an
   * empty name and avatar.
   */
  public abstract void setUser1(@Nullable User user1);

  @Nullable
  public User getUser1() {
    return mUser1;
  }

  public abstract void setUser2(@Nullable User user2);

  @Nullable
  public User getUser2() {
    return mUser2;
  }

  /**
   * Takes a primitive int, so there is no null case here, unlike the two user setters.
   */
  public abstract void setUserCount(int userCount);

  public int getUserCount() {
    return mUserCount;
  }

  @NonNull
  public static ListitemBirthdayPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ListitemBirthdayPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, also receives the inflated
    // row.
    return ViewDataBinding.<ListitemBirthdayPostBinding>inflateInternal(inflater, R.layout.listitem_birthday_post, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemBirthdayPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ListitemBirthdayPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the row detached, so the caller must add it to a
    // parent.
    return ViewDataBinding.<ListitemBirthdayPostBinding>inflateInternal(inflater, R.layout.listitem_birthday_post, null, false, component);
  }

  public static ListitemBirthdayPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ListitemBirthdayPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a view inflated from listitem_birthday_post, since the base
    // bind result is cast to this type.
    return (ListitemBirthdayPostBinding)bind(component, view, R.layout.listitem_birthday_post);
  }
}
