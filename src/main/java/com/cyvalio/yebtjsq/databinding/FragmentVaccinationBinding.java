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

/** A view binding for {@code R.layout.fragment_vaccination}. */
public final class FragmentVaccinationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bntTime;

  @NonNull
  public final TextView bntYimiaoXuzhi;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentVaccinationBinding(@NonNull LinearLayout rootView, @NonNull TextView bntTime,
      @NonNull TextView bntYimiaoXuzhi, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bntTime = bntTime;
    this.bntYimiaoXuzhi = bntYimiaoXuzhi;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVaccinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVaccinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View rootView = inflater.inflate(R.layout.fragment_vaccination, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static FragmentVaccinationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bnt_time;
      TextView bntTime = ViewBindings.findChildViewById(rootView, id);
      if (bntTime == null) {
        break missingId;
      }
      id = R.id.bnt_yimiao_xuzhi;
      TextView bntYimiaoXuzhi = ViewBindings.findChildViewById(rootView, id);
      if (bntYimiaoXuzhi == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      return new FragmentVaccinationBinding((LinearLayout) rootView, bntTime, bntYimiaoXuzhi,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
