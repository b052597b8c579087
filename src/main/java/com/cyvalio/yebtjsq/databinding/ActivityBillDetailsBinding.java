/*
 * Inflates the bill details layout and holds its views as final fields so screens can read them
 * without their own lookups. inflate() always goes through bind(), which checks nine required
 * children in order, from bnt_back to recycler_view, and returns a binding only if all are found.
 * The root must be a LinearLayout and fills both rootView and main. The first missing child ends
 * the search and raises a NullPointerException carrying its resource name.
 */
package com.cyvalio.yebtjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvalio.yebtjsq.R;

/** View binding for {@code R.layout.activity_bill_details}. */
public final class ActivityBillDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * main is the root view itself, passed in by bind(), not a child found by id.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView bntBack;

  @NonNull
  public final ImageView bntAdd;

  @NonNull
  public final ImageView bntLeftNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView bntRightNext;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvUpdateDate;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so every instance comes from bind() after all nine lookups have passed.
   */
  private ActivityBillDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main, @NonNull ImageView bntBack, @NonNull ImageView bntAdd, @NonNull ImageView bntLeftNext, @NonNull TextView tvTitle, @NonNull ImageView bntRightNext, @NonNull TextView total, @NonNull TextView tvUpdateDate, @NonNull ImageView emptyImage, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.main = main;
    this.bntBack = bntBack;
    this.bntAdd = bntAdd;
    this.bntLeftNext = bntLeftNext;
    this.tvTitle = tvTitle;
    this.bntRightNext = bntRightNext;
    this.total = total;
    this.tvUpdateDate = tvUpdateDate;
    this.emptyImage = emptyImage;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is inflated standalone, without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with false lets the root take that parent's layout
    // parameters, and the attach happens only through addView below; attachToParent true with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_bill_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** @throws NullPointerException if a required child view is missing */
  @NonNull
  public static ActivityBillDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block straight to the throw below, skipping
    // all later lookups.
    missingId: {
      id = R.id.bnt_back;
      ImageView bntBack = ViewBindings.findChildViewById(rootView, id);
      if (bntBack == null) {
        break missingId;
      }

      id = R.id.bnt_add;
      ImageView bntAdd = ViewBindings.findChildViewById(rootView, id);
      if (bntAdd == null) {
        break missingId;
      }

      id = R.id.bnt_left_next;
      ImageView bntLeftNext = ViewBindings.findChildViewById(rootView, id);
      if (bntLeftNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.bnt_right_next;
      ImageView bntRightNext = ViewBindings.findChildViewById(rootView, id);
      if (bntRightNext == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_update_date;
      TextView tvUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDate == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both casts of rootView throw ClassCastException if the layout's root is not a
      // LinearLayout.
      return new ActivityBillDetailsBinding((LinearLayout) rootView, (LinearLayout) rootView, bntBack, bntAdd, bntLeftNext, tvTitle, bntRightNext, total, tvUpdateDate, emptyImage, recyclerView);
    }
    // The message carries the full resource name, for example ending in :id/bnt_add when that
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
