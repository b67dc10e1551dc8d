/*
 * Assigns a distinct integer id to each bindable property or layout variable name, from 0 to 31
 * with no repeats. Bindings switch on these ids in setVariable and pass them to
 * notifyPropertyChanged, so each value must stay unique.
 */
package com.veldetor;

public class BR {
  /**
   * Id 0 stands for every property at once, so a change notified with it refreshes all binding
   * expressions.
   */
  public static final int _all = 0;

  public static final int applicationModel = 27;

  public static final int balance = 13;

  public static final int banner = 23;

  public static final int cmtSP = 2;

  public static final int contactNo = 30;

  public static final int currentBalance = 22;

  public static final int dayNo = 11;

  public static final int doShowApp = 15;

  public static final int earnCoin = 1;

  public static final int imageUri = 10;

  public static final int isSignUp = 18;

  public static final int likeSP = 26;

  public static final int monthlyDaily = 12;

  public static final int oldCoin = 16;

  public static final int playSpin = 24;

  public static final int pos = 14;

  public static final int prefix = 4;

  public static final int pts = 25;

  public static final int ptsToInr = 21;

  public static final int refSP = 3;

  public static final int shareSP = 7;

  public static final int spinHistory = 17;

  public static final int status = 31;

  public static final int suffix = 9;

  public static final int title = 6;

  public static final int type = 8;

  public static final int user1 = 19;

  public static final int user2 = 20;

  public static final int userCount = 28;

  public static final int video = 5;

  public static final int viewModel = 29;
}
