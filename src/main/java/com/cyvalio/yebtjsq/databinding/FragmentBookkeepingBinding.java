/*
 * Binds the fragment_bookkeeping layout: arrow ImageViews around a year TextView, total and
 * update-date texts, two RecyclerViews (rvDate and rvBill) and several action TextViews. Both
 * inflate overloads funnel into bind, which resolves ten ids one by one. bind aborts on the first
 * absent view with a NullPointerException that carries its resource name. The root view fills two
 * fields, so rootView and main are the same LinearLayout, and the private constructor guarantees
 * every instance came through those checks.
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

/** View binding for {@code R.layout.fragment_bookkeeping}. */
public final class FragmentBookkeepingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Never looked up by id; bind passes the root itself here, so main and rootView refer to one
   * object.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView bntLeftNext;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final ImageView bntRightNext;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView tvUpdateDate;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final TextView bntLook;

  @NonNull
  public final TextView bntLookDetails;

  @NonNull
  public final TextView bntAdd;

  @NonNull
  public final RecyclerView rvBill;

  /**
   * Private; the parameters rootView and main both receive the root in bind.
   */
  private FragmentBookkeepingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main, @NonNull ImageView bntLeftNext, @NonNull TextView tvYear, @NonNull ImageView bntRightNext, @NonNull TextView totalText, @NonNull TextView tvUpdateDate, @NonNull RecyclerView rvDate, @NonNull TextView bntLook, @NonNull TextView bntLookDetails, @NonNull TextView bntAdd, @NonNull RecyclerView rvBill) {
    this.rootView = rootView;
    this.main = main;
    this.bntLeftNext = bntLeftNext;
    this.tvYear = tvYear;
    this.bntRightNext = bntRightNext;
    this.totalText = totalText;
    this.tvUpdateDate = tvUpdateDate;
    this.rvDate = rvDate;
    this.bntLook = bntLook;
    this.bntLookDetails = bntLookDetails;
    this.bntAdd = bntAdd;
    this.rvBill = rvBill;
  }

  /**
   * Returned as LinearLayout, so callers can use it as a ViewGroup without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookkeepingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookkeepingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout's own root even when parent is given; parent then
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_bookkeeping, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /** @throws NullPointerException if a required child view is missing */
  @NonNull
  public static FragmentBookkeepingBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order; for example, if both rv_date and rv_bill are missing, the
    // break at rv_date leaves id equal to R.id.rv_date and only that name is reported.
    missingId: {
      id = R.id.bnt_left_next;
      ImageView bntLeftNext = ViewBindings.findChildViewById(rootView, id);
      if (bntLeftNext == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.bnt_right_next;
      ImageView bntRightNext = ViewBindings.findChildViewById(rootView, id);
      if (bntRightNext == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.tv_update_date;
      TextView tvUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDate == null) {
        break missingId;
      }

      id = R.id.rv_date;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.bnt_look;
      TextView bntLook = ViewBindings.findChildViewById(rootView, id);
      if (bntLook == null) {
        break missingId;
      }

      id = R.id.bnt_look_details;
      TextView bntLookDetails = ViewBindings.findChildViewById(rootView, id);
      if (bntLookDetails == null) {
        break missingId;
      }

      id = R.id.bnt_add;
      TextView bntAdd = ViewBindings.findChildViewById(rootView, id);
      if (bntAdd == null) {
        break missingId;
      }

      id = R.id.rv_bill;
      RecyclerView rvBill = ViewBindings.findChildViewById(rootView, id);
      if (rvBill == null) {
        break missingId;
      }

      // The root appears twice, as rootView and main; the casts fail with ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentBookkeepingBinding((LinearLayout) rootView, (LinearLayout) rootView, bntLeftNext, tvYear, bntRightNext, totalText, tvUpdateDate, rvDate, bntLook, bntLookDetails, bntAdd, rvBill);
    }
    // Converts the saved id into its resource name; this line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
