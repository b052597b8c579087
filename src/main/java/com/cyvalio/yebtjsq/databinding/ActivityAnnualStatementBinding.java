/*
 * Inflates the annual statement layout and gathers its eight required children into final fields,
 * so callers reach views without lookups of their own. Both inflate overloads end in bind(), which
 * finds each child by id in a fixed order and builds the object only when every one is present.
 * The root must be a LinearLayout and is stored twice, as rootView and as mian. The first missing
 * child stops bind() and raises an exception naming that view.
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

/** View binding for {@code R.layout.activity_annual_statement}. */
public final class ActivityAnnualStatementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not looked up by id: bind() passes the root view for both this and rootView.
   */
  @NonNull
  public final LinearLayout mian;

  @NonNull
  public final ImageView bntBack;

  @NonNull
  public final ImageView bntLeftNext;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final ImageView bntRightNext;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvUpdateDate;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so bind() is the only way an instance is made, and only after every lookup has
   * succeeded.
   */
  private ActivityAnnualStatementBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mian, @NonNull ImageView bntBack, @NonNull ImageView bntLeftNext, @NonNull TextView yearText, @NonNull ImageView bntRightNext, @NonNull TextView tvTotalAmount, @NonNull TextView tvUpdateDate, @NonNull ImageView emptyImage, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.mian = mian;
    this.bntBack = bntBack;
    this.bntLeftNext = bntLeftNext;
    this.yearText = yearText;
    this.bntRightNext = bntRightNext;
    this.tvTotalAmount = tvTotalAmount;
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
  public static ActivityAnnualStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the layout's root gets no layout parameters from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnualStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout parameters can be generated, while false keeps
    // the attach under this method's control; with attachToParent true a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_annual_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** @throws NullPointerException if a required child view is missing */
  @NonNull
  public static ActivityAnnualStatementBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.bnt_back;
      ImageView bntBack = ViewBindings.findChildViewById(rootView, id);
      if (bntBack == null) {
        break missingId;
      }

      id = R.id.bnt_left_next;
      ImageView bntLeftNext = ViewBindings.findChildViewById(rootView, id);
      if (bntLeftNext == null) {
        break missingId;
      }

      id = R.id.year_text;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      id = R.id.bnt_right_next;
      ImageView bntRightNext = ViewBindings.findChildViewById(rootView, id);
      if (bntRightNext == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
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

      // The casts throw ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityAnnualStatementBinding((LinearLayout) rootView, (LinearLayout) rootView, bntBack, bntLeftNext, yearText, bntRightNext, tvTotalAmount, tvUpdateDate, emptyImage, recyclerView);
    }
    // getResourceName gives the package:type/entry form, for example ending in :id/empty_image
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
