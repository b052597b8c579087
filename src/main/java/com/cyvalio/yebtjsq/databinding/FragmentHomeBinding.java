/*
 * Binds the fragment_home layout: three TextViews and a RecyclerView under a LinearLayout root.
 * The inflate overloads build the view tree and pass its root to bind. bind checks the four ids in
 * order and throws NullPointerException naming the first one it cannot find. A successful call
 * yields an instance whose fields all point into that tree.
 */
package com.cyvalio.yebtjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalio.yebtjsq.R;

/**
 * A view binding for {@link android.view.View} instances inflated from {@code R.layout.fragment_home}
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bntCalculation;

  @NonNull
  public final TextView bntJiaocheng;

  @NonNull
  public final TextView bntZhengce;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Public: an instance can be built from any views, bypassing the lookups in bind; nothing here
   * checks the arguments.
   */
  public FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bntCalculation,
      @NonNull TextView bntJiaocheng,
      @NonNull TextView bntZhengce,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bntCalculation = bntCalculation;
    this.bntJiaocheng = bntJiaocheng;
    this.bntZhengce = bntZhengce;
    this.recyclerView = recyclerView;
  }

  /**
   * getRoot returns View here rather than LinearLayout, so callers that need the layout type must
   * cast or use rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflate is called with false so rootView is the fragment_home root; the addView below
    // performs any attachment and fails if root is null.
    View rootView = inflater.inflate(R.layout.fragment_home, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * @throws NullPointerException if a required child view is missing
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Every assignment to id comes before its lookup, so after a break id names the missing view.
    missingId: {
      id = R.id.bnt_calculation;
      TextView bntCalculation = ViewBindings.findChildViewById(rootView, id);
      if (bntCalculation == null) {
        break missingId;
      }

      id = R.id.bnt_jiaocheng;
      TextView bntJiaocheng = ViewBindings.findChildViewById(rootView, id);
      if (bntJiaocheng == null) {
        break missingId;
      }

      id = R.id.bnt_zhengce;
      TextView bntZhengce = ViewBindings.findChildViewById(rootView, id);
      if (bntZhengce == null) {
        break missingId;
      }

      // Looked up last: when recycler_view is the only absent id, the three TextViews are found
      // first and the error still names recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new FragmentHomeBinding((LinearLayout) rootView, bntCalculation, bntJiaocheng, bntZhengce, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
