package com.veldetor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubePlayerView;
import com.veldetor.utils.CutCopyPasteEditText;

import com.veldetor.R;

public abstract class ActivityCreateYoutubeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final CutCopyPasteEditText edYoutubeUrl;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  protected ActivityCreateYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer,
      CutCopyPasteEditText edYoutubeUrl,
      ImageView ivYoutube,
      TextView tvCancel,
      TextView tvOk,
      YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.edYoutubeUrl = edYoutubeUrl;
    this.ivYoutube = ivYoutube;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.youtubePlayerView = youtubePlayerView;
  }

  @NonNull
  public static ActivityCreateYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateYoutubeBinding>inflateInternal(inflater, R.layout.activity_create_youtube, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateYoutubeBinding>inflateInternal(inflater, R.layout.activity_create_youtube, null, false, component);
  }

  public static ActivityCreateYoutubeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateYoutubeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateYoutubeBinding)bind(component, view, R.layout.activity_create_youtube);
  }
}
