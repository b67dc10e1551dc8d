/*
 * Declares the typed view holder for the redeem money fragment layout: each public final field is
 * one view of R.layout.fragment_redeem_money, set once by the constructor. The fields cover text
 * inputs, a country code picker, a withdrawal-type spinner, several layout sections, text labels,
 * a loading indicator and an ad placeholder. Instances come from the static inflate overloads or
 * from bind on an already inflated root. Overloads without a component pass DataBindingUtil's
 * default component, and no bindable variable is declared.
 */
package com.veldetor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;
import com.veldetor.R;
import com.veldetor.utils.NDSpinner;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentRedeemMoneyBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText edAmount;

  @NonNull
  public final EditText edEmailAddress;

  @NonNull
  public final EditText edMobileNo;

  @NonNull
  public final FrameLayout flAdPlaceHolder;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llPayPal;

  @NonNull
  public final LinearLayout llPayPalInput;

  @NonNull
  public final LinearLayout llPaytm;

  @NonNull
  public final LinearLayout llPaytmInput;

  @NonNull
  public final LinearLayout llSomoRecharge;

  @NonNull
  public final NDSpinner spWithdrawalType;

  @NonNull
  public final TextView tvMinRedeemPoint;

  @NonNull
  public final TextView tvRedeemNow;

  @NonNull
  public final TextView tvTotolPoints;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters are assigned in field order, so the subclass must pass the views in exactly this
   * sequence; _localFieldCount goes to the parent unchanged.
   */
  protected FragmentRedeemMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, CountryCodePicker ccp, EditText edAmount, EditText edEmailAddress,
      EditText edMobileNo, FrameLayout flAdPlaceHolder, LinearLayout llMain, LinearLayout llPayPal,
      LinearLayout llPayPalInput, LinearLayout llPaytm, LinearLayout llPaytmInput,
      LinearLayout llSomoRecharge, NDSpinner spWithdrawalType, TextView tvMinRedeemPoint,
      TextView tvRedeemNow, TextView tvTotolPoints, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.ccp = ccp;
    this.edAmount = edAmount;
    this.edEmailAddress = edEmailAddress;
    this.edMobileNo = edMobileNo;
    this.flAdPlaceHolder = flAdPlaceHolder;
    this.llMain = llMain;
    this.llPayPal = llPayPal;
    this.llPayPalInput = llPayPalInput;
    this.llPaytm = llPaytm;
    this.llPaytmInput = llPaytmInput;
    this.llSomoRecharge = llSomoRecharge;
    this.spWithdrawalType = spWithdrawalType;
    this.tvMinRedeemPoint = tvMinRedeemPoint;
    this.tvRedeemNow = tvRedeemNow;
    this.tvTotolPoints = tvTotolPoints;
    this.tvType = tvType;
  }

  @NonNull
  public static FragmentRedeemMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot keep their usual inflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentRedeemMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns its binding cast to this type.
    return ViewDataBinding.<FragmentRedeemMoneyBinding>inflateInternal(inflater, R.layout.fragment_redeem_money, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedeemMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by delegating to the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentRedeemMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached, so the caller must
    // add getRoot() to a container.
    return ViewDataBinding.<FragmentRedeemMoneyBinding>inflateInternal(inflater, R.layout.fragment_redeem_money, null, false, component);
  }

  public static FragmentRedeemMoneyBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from fragment_redeem_money instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentRedeemMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns a binding created for this layout id.
    return (FragmentRedeemMoneyBinding)bind(component, view, R.layout.fragment_redeem_money);
  }
}
