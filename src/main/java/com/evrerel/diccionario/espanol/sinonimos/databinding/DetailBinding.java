/*
 * Holds typed references to the views of the detail layout, each looked up once by id. The inflate
 * methods build the layout and hand the root to bind, which finds every required child in a fixed
 * order and throws on the first one missing, naming its resource id.
 */
package com.evrerel.diccionario.espanol.sinonimos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.evrerel.diccionario.espanol.sinonimos.R;

/**
 * After bind succeeds, every public field is non-null and getRoot returns the layout's
 * RelativeLayout root.
 */
public final class DetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView FavButton;

  @NonNull
  public final ImageView PlayButton;

  @NonNull
  public final ImageView ShareButton;

  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout lytDetail;

  @NonNull
  public final LottieAnimationView prgLoading;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txt;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private DetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView FavButton,
      @NonNull ImageView PlayButton, @NonNull ImageView ShareButton, @NonNull AdView adView,
      @NonNull LinearLayout lytDetail, @NonNull LottieAnimationView prgLoading,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView txt) {
    this.rootView = rootView;
    this.FavButton = FavButton;
    this.PlayButton = PlayButton;
    this.ShareButton = ShareButton;
    this.adView = adView;
    this.lytDetail = lytDetail;
    this.prgLoading = prgLoading;
    this.title = title;
    this.toolbar = toolbar;
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built from the XML and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view by hand, so the parent still
    // supplies layout params and the inflated root, not the parent, goes to bind. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailBinding bind(@NonNull View rootView) {
    // Keeps the id being searched for, so the error path after the block can name it.
    int id;
    // Each break jumps past the return to the error path; reaching the return means all nine views
    // were found below rootView.
    missingId: {
      id = R.id.FavButton;
      ImageView FavButton = ViewBindings.findChildViewById(rootView, id);
      if (FavButton == null) {
        break missingId;
      }

      id = R.id.PlayButton;
      ImageView PlayButton = ViewBindings.findChildViewById(rootView, id);
      if (PlayButton == null) {
        break missingId;
      }

      id = R.id.ShareButton;
      ImageView ShareButton = ViewBindings.findChildViewById(rootView, id);
      if (ShareButton == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.lytDetail;
      LinearLayout lytDetail = ViewBindings.findChildViewById(rootView, id);
      if (lytDetail == null) {
        break missingId;
      }

      id = R.id.prgLoading;
      LottieAnimationView prgLoading = ViewBindings.findChildViewById(rootView, id);
      if (prgLoading == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new DetailBinding((RelativeLayout) rootView, FavButton, PlayButton, ShareButton, adView,
          lytDetail, prgLoading, title, toolbar, txt);
    }
    // getResourceName gives the "package:id/name" form, so a missing txt view yields "Missing
    // required view with ID: <package>:id/txt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
