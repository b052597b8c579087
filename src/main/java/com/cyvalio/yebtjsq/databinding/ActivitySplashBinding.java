/*
 * Binds the activity_splash layout, whose only required child is a ProgressBar; inflate builds the
 * tree and bind checks for that child before constructing.
 */
package com.cyvalio.yebtjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalio.yebtjsq.R;

/**
 * A view binding for {@link android.view.View} instances inflated from {@code R.layout.activity_splash}
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Public, so callers can also build an instance from views they already hold, skipping the
   * lookup in bind.
   */
  public ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the layout root itself is returned, and root only supplies layout
    // params; a null root combined with attachToRoot true fails at addView.
    View rootView = inflater.inflate(R.layout.activity_splash, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * @throws NullPointerException if a required child view is missing
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id = R.id.progress_bar;
    // Returns null rather than throwing when no view under rootView has this id, hence the
    // explicit check.
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if rootView is not a LinearLayout.
    return new ActivitySplashBinding((LinearLayout) rootView, progressBar);
  }
}
