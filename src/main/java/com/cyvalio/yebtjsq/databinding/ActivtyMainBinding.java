/*
 * Binds the activty_main layout, which has no required children, so bind just wraps the root after
 * a null check and getRoot returns it as a FrameLayout.
 */
package com.cyvalio.yebtjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cyvalio.yebtjsq.R;

/** View binding for {@code R.layout.activty_main}. */
public final class ActivtyMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  private ActivtyMainBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root with no parent layout params.
   */
  @NonNull
  public static ActivtyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root pointing at the inflated layout; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activty_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** @throws NullPointerException if a required child view is missing */
  @NonNull
  public static ActivtyMainBinding bind(@NonNull View rootView) {
    // The only check bind makes; with no child ids to resolve, there is no missing view to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // ClassCastException if the root is anything but a FrameLayout.
    return new ActivtyMainBinding((FrameLayout) rootView);
  }
}
