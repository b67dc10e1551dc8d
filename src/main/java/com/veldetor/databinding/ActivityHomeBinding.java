/*
 * Holds typed references to fifteen views of the activity_home layout and offers static factories
 * that inflate that layout or attach to a view already inflated from it. It declares no bindable
 * variable, so callers drive these views directly. The short overloads supply DataBindingUtil's
 * default component and delegate to the deprecated overloads, which pass R.layout.activity_home to
 * the ViewDataBinding helpers; ActivityHomeBindingImpl locates the views and hands them to the
 * constructor.
 */
package com.veldetor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.veldetor.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Abstract because ActivityHomeBindingImpl supplies the binding logic; instances come from the
 * inflate and bind factories.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView aviHome;

  @NonNull
  public final BottomNavigationViewEx bnve;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout coordinate;

  @NonNull
  public final FloatingActionButton fabPostShare;

  @NonNull
  public final FloatingActionButton fabSupershare;

  /**
   * Declared as an ImageView, not a FloatingActionButton like fabPostShare and fabSupershare.
   */
  @NonNull
  public final ImageView floatingActionButton;

  /**
   * Declared as a plain View; reaching its children needs a cast or a lookup.
   */
  @NonNull
  public final View layoutAppbar;

  @NonNull
  public final RelativeLayout layoutPostShare;

  @NonNull
  public final RelativeLayout layoutSuperShare;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final ScrollView scrollBenefitOfSS;

  @NonNull
  public final TextView tvBenefitOfSS;

  @NonNull
  public final TextView tvBenefitOfSSTitle;

  /**
   * Each view arrives already located and cast by the subclass, which passes 0 for
   * _localFieldCount because nothing here is observed.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView aviHome, BottomNavigationViewEx bnve, FrameLayout container,
      CoordinatorLayout coordinate, FloatingActionButton fabPostShare,
      FloatingActionButton fabSupershare, ImageView floatingActionButton, View layoutAppbar,
      RelativeLayout layoutPostShare, RelativeLayout layoutSuperShare, LinearLayout llBg,
      RelativeLayout rlMain, ScrollView scrollBenefitOfSS, TextView tvBenefitOfSS,
      TextView tvBenefitOfSSTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aviHome = aviHome;
    this.bnve = bnve;
    this.container = container;
    this.coordinate = coordinate;
    this.fabPostShare = fabPostShare;
    this.fabSupershare = fabSupershare;
    this.floatingActionButton = floatingActionButton;
    this.layoutAppbar = layoutAppbar;
    this.layoutPostShare = layoutPostShare;
    this.layoutSuperShare = layoutSuperShare;
    this.llBg = llBg;
    this.rlMain = rlMain;
    this.scrollBenefitOfSS = scrollBenefitOfSS;
    this.tvBenefitOfSS = tvBenefitOfSS;
    this.tvBenefitOfSSTitle = tvBenefitOfSSTitle;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach, returning a detached tree.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, bindingComponent);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects the root of an activity_home layout; the cast relies on that layout id producing
    // this binding type.
    return (ActivityHomeBinding)bind(bindingComponent, view, R.layout.activity_home);
  }
}
