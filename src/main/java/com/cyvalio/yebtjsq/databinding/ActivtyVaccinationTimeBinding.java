/*
 * Binds the activty_vaccination_time layout, whose only required child is the back ImageView; bind
 * checks for it and otherwise throws naming the id, and the private constructor makes bind the
 * sole way in.
 */
package com.cyvalio.yebtjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalio.yebtjsq.R;

/** A view binding for {@code R.layout.activty_vaccination_time}. */
public final class ActivtyVaccinationTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bntBack;

  /**
   * Private: instances exist only after bind has found bntBack.
   */
  private ActivtyVaccinationTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bntBack) {
    this.rootView = rootView;
    this.bntBack = bntBack;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtyVaccinationTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyVaccinationTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is applied by hand after a detached inflate, so root must be non-null when it
    // is true.
    View rootView = inflater.inflate(R.layout.activty_vaccination_time, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static ActivtyVaccinationTimeBinding bind(@NonNull View rootView) {
    int id = R.id.bnt_back;
    ImageView bntBack = ViewBindings.findChildViewById(rootView, id);
    // A null here means no view under rootView carries bnt_back; the resource name of that id goes
    // into the message.
    if (bntBack == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Fails with ClassCastException when the root is not a LinearLayout.
    return new ActivtyVaccinationTimeBinding((LinearLayout) rootView, bntBack);
  }
}
