/*
 * Holds typed references to the activity_scartch layout's views: a ScratchImageView, a
 * KonfettiView, a toolbar View and four TextViews. It also offers static factories that inflate or
 * bind that layout. No bound variable exists, so there is no model getter or setter. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * call inflateInternal or bind with R.layout.activity_scartch.
 */
package com.veldetor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.luckbyspin.luckybyspin.view.ScratchImageView;
import com.veldetor.R;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class ActivityScartchBinding extends ViewDataBinding {
  @NonNull
  public final ScratchImageView ivScratch;

  @NonNull
  public final KonfettiView konfettiView;

  /**
   * Typed as a plain View, so toolbar-specific calls need a cast.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvOpens;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvSpinNow;

  /**
   * The views are stored exactly as the subclass passes them, already cast and without null
   * checks.
   */
  protected ActivityScartchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScratchImageView ivScratch, KonfettiView konfettiView, View toolbar, TextView tvExit,
      TextView tvOpens, TextView tvPoint, TextView tvSpinNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScratch = ivScratch;
    this.konfettiView = konfettiView;
    this.toolbar = toolbar;
    this.tvExit = tvExit;
    this.tvOpens = tvOpens;
    this.tvPoint = tvPoint;
    this.tvSpinNow = tvSpinNow;
  }

  @NonNull
  public static ActivityScartchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScartchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScartchBinding>inflateInternal(inflater, R.layout.activity_scartch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScartchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScartchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view has no parent and no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityScartchBinding>inflateInternal(inflater, R.layout.activity_scartch, null, false, component);
  }

  public static ActivityScartchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScartchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_scartch layout.
    return (ActivityScartchBinding)bind(component, view, R.layout.activity_scartch);
  }
}
