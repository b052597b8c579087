/*
 * Binds the activty_subsidy_calculation layout, exposing ten required children of mixed types:
 * ImageViews, TextViews and two nested LinearLayouts, oneLayout and twoLayout. inflate creates the
 * tree and defers to bind, which resolves each id in a fixed order. bind stops at the first null
 * and reports that id by name, so only a fully resolved set reaches the constructor. The root is
 * cast to LinearLayout, so the layout's top element must be one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalio.yebtjsq.R;

/**
 * A view binding for {@link android.view.View} instances inflated from {@code R.layout.activty_subsidy_calculation}
 */
public final class ActivtySubsidyCalculationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bntBack;

  @NonNull
  public final TextView bntBiaozhun;

  @NonNull
  public final TextView bntChong;

  /**
   * An ImageView, unlike bntBiaozhun, bntChong and bntSelect; the declared type must match the
   * view class in the layout or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView bntNext;

  @NonNull
  public final TextView bntSelect;

  @NonNull
  public final ImageView imageView5;

  /**
   * Bound as a LinearLayout, so the view with id one_layout must be one; the same holds for
   * twoLayout.
   */
  @NonNull
  public final LinearLayout oneLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final LinearLayout twoLayout;

  /**
   * Public, so an instance can be assembled from views that never passed the checks in bind.
   */
  public ActivtySubsidyCalculationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bntBack,
      @NonNull TextView bntBiaozhun,
      @NonNull TextView bntChong,
      @NonNull ImageView bntNext,
      @NonNull TextView bntSelect,
      @NonNull ImageView imageView5,
      @NonNull LinearLayout oneLayout,
      @NonNull TextView textView,
      @NonNull TextView textView2,
      @NonNull LinearLayout twoLayout) {
    this.rootView = rootView;
    this.bntBack = bntBack;
    this.bntBiaozhun = bntBiaozhun;
    this.bntChong = bntChong;
    this.bntNext = bntNext;
    this.bntSelect = bntSelect;
    this.imageView5 = imageView5;
    this.oneLayout = oneLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.twoLayout = twoLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtySubsidyCalculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflater is told not to attach, so the returned view is the layout root; attaching to
    // root afterwards needs root to be non-null.
    View rootView = inflater.inflate(R.layout.activty_subsidy_calculation, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Shorthand that yields a detached root with no parent-derived layout params.
   */
  @NonNull
  public static ActivtySubsidyCalculationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * @throws NullPointerException if a required child view is missing
   */
  @NonNull
  public static ActivtySubsidyCalculationBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order listed, which decides which id is reported when several are
    // missing: with both bnt_select and two_layout absent, the break happens at bnt_select.
    missingId: {
      id = R.id.bnt_back;
      ImageView bntBack = ViewBindings.findChildViewById(rootView, id);
      if (bntBack == null) {
        break missingId;
      }

      id = R.id.bnt_biaozhun;
      TextView bntBiaozhun = ViewBindings.findChildViewById(rootView, id);
      if (bntBiaozhun == null) {
        break missingId;
      }

      id = R.id.bnt_chong;
      TextView bntChong = ViewBindings.findChildViewById(rootView, id);
      if (bntChong == null) {
        break missingId;
      }

      id = R.id.bnt_next;
      ImageView bntNext = ViewBindings.findChildViewById(rootView, id);
      if (bntNext == null) {
        break missingId;
      }

      id = R.id.bnt_select;
      TextView bntSelect = ViewBindings.findChildViewById(rootView, id);
      if (bntSelect == null) {
        break missingId;
      }

      id = R.id.image_view5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.one_layout;
      LinearLayout oneLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneLayout == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.two_layout;
      LinearLayout twoLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; adjacent parameters such as
      // bntBiaozhun and bntChong, or textView and textView2, share a type, so a swap would still
      // compile.
      return new ActivtySubsidyCalculationBinding((LinearLayout) rootView, bntBack, bntBiaozhun, bntChong, bntNext, bntSelect, imageView5, oneLayout, textView, textView2, twoLayout);
    }
    // id holds the last value assigned before the break, which is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
