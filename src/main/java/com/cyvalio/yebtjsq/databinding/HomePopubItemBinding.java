package com.cyvalio.yebtjsq.databinding;

import com.cyvalio.yebtjsq.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@link android.view.View} instances inflated from {@code R.layout.home_popub_item}
 */
public final class HomePopubItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the inflated root to that class before building the
   * binding.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Does no checking of its own; only bind confirms that the required children exist.
   */
  public HomePopubItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link HomePopubItemBinding} from {@code inflater}, {@code root}, and {@code attachToRoot}.
   *
   * @param inflater The layout inflater used to inflate this view binding
   * @param root The parent container to inflate this view
   * @param attachToRoot Determines if the newly inflated view binding should be attached to the parent
   * @return The newly inflated {@link HomePopubItemBinding}
   */
  @NonNull
  public static HomePopubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attach set to false lets the inflater build layout params for root's type
    // without adding the view yet. With a null root, the layout attributes on the XML root are
    // dropped.
    View rootView = inflater.inflate(R.layout.home_popub_item, root, false);
    // A true attachToRoot needs a non-null root, or addView throws NullPointerException. The view
    // is added before bind runs, so it stays in root even if bind then throws.
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Inflates {@link HomePopubItemBinding} from {@code inflater}.
   * <p>
   * This method is equivalent to calling {@link #inflate(LayoutInflater, ViewGroup, boolean)} using
   * {@code null} as the parent and {@code false} for {@code attachToRoot}.
   *
   * @param inflater The layout inflater used to inflate this view binding
   * @return The newly inflated {@link HomePopubItemBinding}
   */
  @NonNull
  public static HomePopubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds a new {@link HomePopubItemBinding} to {@code rootView}.
   *
   * @param rootView Root of the view hierarchy to bind references to
   * @return The newly bound {@link HomePopubItemBinding}
   * @throws NullPointerException if a required child view is missing
   */
  @NonNull
  public static HomePopubItemBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; the id of the first missing one is reported.
    int id;
    // Any break leaves this block, skipping the return and reaching the throw below.
    missingId: {
      id = R.id.item_img;
      ImageView homePopubItemImg = ViewBindings.findChildViewById(rootView, id);
      if (homePopubItemImg == null) {
        break missingId;
      }

      id = R.id.item_link;
      ImageView homePopubItemLink = ViewBindings.findChildViewById(rootView, id);
      if (homePopubItemLink == null) {
        break missingId;
      }

      id = R.id.item_reveal;
      FrameLayout homePopubItemReveal = ViewBindings.findChildViewById(rootView, id);
      if (homePopubItemReveal == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new HomePopubItemBinding((RelativeLayout) rootView);
    }
    // id still holds the value whose lookup failed. getResourceName throws
    // Resources.NotFoundException if these resources do not know that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
