/*
 * Binds the favourites fragment layout: inflate creates the view tree and bind resolves nine
 * required children into final fields, so fragment code reaches them without lookups. bind stops
 * at the first absent id and throws a NullPointerException naming it, so no partly filled binding
 * is ever returned.
 */
package com.evrerel.diccionario.espanol.sinonimos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrerel.diccionario.espanol.sinonimos.R;

/**
 * Instances exist only after a complete bind, so fields need no null checks; getRoot returns the
 * RelativeLayout at the top of the layout.
 */
public final class FavFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout Alert;

  @NonNull
  public final TextView AlertText;

  @NonNull
  public final CardView SearchViewCard;

  @NonNull
  public final TextView favtitle;

  @NonNull
  public final LinearLayout favtitlelyt;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout lytContent;

  @NonNull
  public final LottieAnimationView prgLoading;

  @NonNull
  public final FloatingActionButton reset;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FavFragmentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout Alert,
      @NonNull TextView AlertText, @NonNull CardView SearchViewCard, @NonNull TextView favtitle,
      @NonNull LinearLayout favtitlelyt, @NonNull RecyclerView list,
      @NonNull RelativeLayout lytContent, @NonNull LottieAnimationView prgLoading,
      @NonNull FloatingActionButton reset) {
    this.rootView = rootView;
    this.Alert = Alert;
    this.AlertText = AlertText;
    this.SearchViewCard = SearchViewCard;
    this.favtitle = favtitle;
    this.favtitlelyt = favtitlelyt;
    this.list = list;
    this.lytContent = lytContent;
    this.prgLoading = prgLoading;
    this.reset = reset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller attaches the root later,
    // for example as a fragment's view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned view is the layout root that bind
    // expects. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fav_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavFragmentBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so a failure can report which id was missing.
    int id;
    // The lookups run in field order; the first null breaks out to the throw, so later ids are not
    // checked.
    missingId: {
      id = R.id.Alert;
      LinearLayout Alert = ViewBindings.findChildViewById(rootView, id);
      if (Alert == null) {
        break missingId;
      }

      id = R.id.AlertText;
      TextView AlertText = ViewBindings.findChildViewById(rootView, id);
      if (AlertText == null) {
        break missingId;
      }

      id = R.id.SearchViewCard;
      CardView SearchViewCard = ViewBindings.findChildViewById(rootView, id);
      if (SearchViewCard == null) {
        break missingId;
      }

      id = R.id.favtitle;
      TextView favtitle = ViewBindings.findChildViewById(rootView, id);
      if (favtitle == null) {
        break missingId;
      }

      id = R.id.favtitlelyt;
      LinearLayout favtitlelyt = ViewBindings.findChildViewById(rootView, id);
      if (favtitlelyt == null) {
        break missingId;
      }

      id = R.id.list;
      // RecyclerView is matched by type here; if a view with this id is a different class, the
      // assignment throws ClassCastException rather than breaking.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.lytContent;
      RelativeLayout lytContent = ViewBindings.findChildViewById(rootView, id);
      if (lytContent == null) {
        break missingId;
      }

      id = R.id.prgLoading;
      LottieAnimationView prgLoading = ViewBindings.findChildViewById(rootView, id);
      if (prgLoading == null) {
        break missingId;
      }

      id = R.id.reset;
      FloatingActionButton reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast requires the inflated root to be a
      // RelativeLayout.
      return new FavFragmentBinding((RelativeLayout) rootView, Alert, AlertText, SearchViewCard,
          favtitle, favtitlelyt, list, lytContent, prgLoading, reset);
    }
    // The message carries the full resource name, such as "<package>:id/reset" when the reset
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
