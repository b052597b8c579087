/*
 * Binds the activty_strategy_guide layout, whose main image is a SubsamplingScaleImageView from
 * the subscaleview library rather than a plain ImageView. The inflate overloads produce a detached
 * or attached root and pass it to bind. bind looks up the back button, the image and the text in
 * that order and fails fast on the first absent id. Every field of a returned instance refers to a
 * view inside the same tree.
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
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalio.yebtjsq.R;

/**
 * A view binding for {@link android.view.View} instances inflated from {@code R.layout.activty_strategy_guide}
 */
public final class ActivtyStrategyGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bntBack;

  /**
   * Typed as SubsamplingScaleImageView, so the layout must declare image_view with that class; a
   * plain ImageView under this id would fail at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final SubsamplingScaleImageView imageView;

  @NonNull
  public final TextView textView;

  public ActivtyStrategyGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bntBack,
      @NonNull SubsamplingScaleImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.bntBack = bntBack;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtyStrategyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing false keeps rootView equal to the inflated layout root, which bind needs; attachment
    // is done separately.
    View rootView = inflater.inflate(R.layout.activty_strategy_guide, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static ActivtyStrategyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * @throws NullPointerException if a required child view is missing
   */
  @NonNull
  public static ActivtyStrategyGuideBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each break jumps to the error path below with id still naming the lookup that
    // returned null.
    missingId: {
      id = R.id.bnt_back;
      ImageView bntBack = ViewBindings.findChildViewById(rootView, id);
      if (bntBack == null) {
        break missingId;
      }

      id = R.id.image_view;
      SubsamplingScaleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only after all three lookups returned views.
      return new ActivtyStrategyGuideBinding((LinearLayout) rootView, bntBack, imageView, textView);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
