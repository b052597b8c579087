/*
 * Binds the fragment_min layout: five TextViews and one LinearLayout, bntBanben, under a
 * LinearLayout root. inflate builds the tree and delegates to bind, which resolves the six ids in
 * a fixed order. bind aborts with a NullPointerException naming the first missing id. The private
 * constructor means every instance has passed those checks.
 */
package com.cyvalio.yebtjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvalio.yebtjsq.R;

/** View binding for {@code R.layout.fragment_min}. */
public final class FragmentMinBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView bntPhone;

  @NonNull
  public final TextView bntYijian;

  @NonNull
  public final TextView bntYinsi;

  /**
   * A LinearLayout rather than a TextView, unlike the other bnt fields here; the layout's
   * bnt_banben must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout bntBanben;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private FragmentMinBinding(@NonNull LinearLayout rootView, @NonNull TextView idText, @NonNull TextView versionText, @NonNull TextView bntPhone, @NonNull TextView bntYijian, @NonNull TextView bntYinsi, @NonNull LinearLayout bntBanben) {
    this.rootView = rootView;
    this.idText = idText;
    this.versionText = versionText;
    this.bntPhone = bntPhone;
    this.bntYijian = bntYijian;
    this.bntYinsi = bntYinsi;
    this.bntBanben = bntBanben;
  }

  /**
   * Narrowed to LinearLayout so no cast is needed to treat the root as a ViewGroup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached inflate with a null parent.
   */
  @NonNull
  public static FragmentMinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so root is the layout's own top view; attachment follows only on
    // request.
    View root = inflater.inflate(R.layout.fragment_min, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /** @throws NullPointerException if a required child view is missing */
  @NonNull
  public static FragmentMinBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break skips the constructor and jumps to the error path with id still set
    // to the failed lookup. For example, if id_text is present but version_text is not, id equals
    // R.id.version_text at the break.
    missingId: {
      id = R.id.id_text;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.bnt_phone;
      TextView bntPhone = ViewBindings.findChildViewById(rootView, id);
      if (bntPhone == null) {
        break missingId;
      }

      id = R.id.bnt_yijian;
      TextView bntYijian = ViewBindings.findChildViewById(rootView, id);
      if (bntYijian == null) {
        break missingId;
      }

      id = R.id.bnt_yinsi;
      TextView bntYinsi = ViewBindings.findChildViewById(rootView, id);
      if (bntYinsi == null) {
        break missingId;
      }

      id = R.id.bnt_banben;
      LinearLayout bntBanben = ViewBindings.findChildViewById(rootView, id);
      if (bntBanben == null) {
        break missingId;
      }

      // All six children were found; the root is cast to LinearLayout, which throws
      // ClassCastException for any other type.
      return new FragmentMinBinding((LinearLayout) rootView, idText, versionText, bntPhone, bntYijian, bntYinsi, bntBanben);
    }
    // Turns the saved id into a name of the form package:id/version_text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
