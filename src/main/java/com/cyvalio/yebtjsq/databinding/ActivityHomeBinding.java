/*
 * Inflates the home layout, whose root must be a LinearLayout, and exposes its bottom navigation
 * bar; both inflate overloads pass through bind(), which needs only that one child.
 */
package com.cyvalio.yebtjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalio.yebtjsq.R;

/**
 * A view binding for {@link android.view.View} instances inflated from {@code R.layout.activity_home}
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * Public, unlike the private constructors of the other bindings here, so an instance can be
   * built from views bind() never checked.
   */
  public ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull BottomNavigationView bottomNavigation) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is inflated against the given parent for layout parameters but attached only by
    // addView when asked; attachToRoot true with a null root throws NullPointerException.
    View rootView = inflater.inflate(R.layout.activity_home, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * @throws NullPointerException if a required child view is missing
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // With one required child there is no labeled block; a miss throws at once with
    // bottom_navigation's resource name.
    int id = R.id.bottom_navigation;
    BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
    if (bottomNavigation == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the layout's root view is not a LinearLayout.
    return new ActivityHomeBinding((LinearLayout) rootView, bottomNavigation);
  }
}
