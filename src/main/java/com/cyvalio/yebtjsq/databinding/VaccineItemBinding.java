package com.cyvalio.yebtjsq.databinding;

import com.cyvalio.yebtjsq.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@link android.view.View} instances inflated from {@code R.layout.vaccine_item}
 */
public final class VaccineItemBinding implements ViewBinding {
  /**
   * The only stored view; bind casts it to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Performs no child checks; only bind requires the five children.
   */
  public VaccineItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link VaccineItemBinding} from {@code inflater}, {@code root}, and {@code attachToRoot}.
   *
   * @param inflater The layout inflater used to inflate this view binding
   * @param root The parent container to inflate this view
   * @param attachToRoot Determines if the newly inflated view binding should be attached to the parent
   * @return The newly inflated {@link VaccineItemBinding}
   */
  @NonNull
  public static VaccineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies layout params only; attachment is handled below so it does not depend on the
    // inflater.
    View rootView = inflater.inflate(R.layout.vaccine_item, root, false);
    // true with a null root throws NullPointerException. The view is attached before bind, so it
    // stays attached if bind fails.
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Inflates {@link VaccineItemBinding} from {@code inflater}.
   * <p>
   * This method is equivalent to calling {@link #inflate(LayoutInflater, ViewGroup, boolean)} using
   * {@code null} as the parent and {@code false} for {@code attachToRoot}.
   *
   * @param inflater The layout inflater used to inflate this view binding
   * @return The newly inflated {@link VaccineItemBinding}
   */
  @NonNull
  public static VaccineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds a new {@link VaccineItemBinding} to {@code rootView}.
   *
   * @param rootView Root of the view hierarchy to bind references to
   * @return The newly bound {@link VaccineItemBinding}
   * @throws NullPointerException if a required child view is missing
   */
  @NonNull
  public static VaccineItemBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.listdir;
      // Each assignment casts the found view to the declared type. A wrong type with the right id
      // throws ClassCastException instead of the missing-view error.
      RecyclerView listdir = ViewBindings.findChildViewById(rootView, id);
      if (listdir == null) {
        break missingId;
      }

      id = R.id.note;
      LinearLayout note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.swipe;
      // Declared as plain View, so any view type with this id passes this check.
      View swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.time;
      // Checks run in ascending id order: list, note, swipe, time, title. The first absent one
      // ends the search.
      LinearLayout time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.vaccine_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new VaccineItemBinding((RelativeLayout) rootView);
    }
    // Resources.NotFoundException is thrown instead if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
