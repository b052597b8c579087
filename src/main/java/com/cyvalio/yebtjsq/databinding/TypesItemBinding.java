package com.cyvalio.yebtjsq.databinding;

import com.cyvalio.yebtjsq.R;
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

/**
 * A view binding for {@link android.view.View} instances inflated from {@code R.layout.types_item}
 */
public final class TypesItemBinding implements ViewBinding {
  /**
   * Only the root is kept, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Accepts the layout without verifying the image and text children; bind verifies them.
   */
  public TypesItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link TypesItemBinding} from {@code inflater}, {@code root}, and {@code attachToRoot}.
   *
   * @param inflater The layout inflater used to inflate this view binding
   * @param root The parent container to inflate this view
   * @param attachToRoot Determines if the newly inflated view binding should be attached to the parent
   * @return The newly inflated {@link TypesItemBinding}
   */
  @NonNull
  public static TypesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attach is passed as false even when attachToRoot is true; adding the view happens below.
    View rootView = inflater.inflate(R.layout.types_item, root, false);
    // Requires a non-null root when true, or addView throws NullPointerException.
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Inflates {@link TypesItemBinding} from {@code inflater}.
   * <p>
   * This method is equivalent to calling {@link #inflate(LayoutInflater, ViewGroup, boolean)} using
   * {@code null} as the parent and {@code false} for {@code attachToRoot}.
   *
   * @param inflater The layout inflater used to inflate this view binding
   * @return The newly inflated {@link TypesItemBinding}
   */
  @NonNull
  public static TypesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds a new {@link TypesItemBinding} to {@code rootView}.
   *
   * @param rootView Root of the view hierarchy to bind references to
   * @return The newly bound {@link TypesItemBinding}
   * @throws NullPointerException if a required child view is missing
   */
  @NonNull
  public static TypesItemBinding bind(@NonNull View rootView) {
    // This cast runs before any child check, so a non-LinearLayout root throws ClassCastException
    // even if children are also missing.
    LinearLayout layout = (LinearLayout) rootView;
    // Each required child is checked in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The image is checked before the text. If both are missing, only the image id is reported.
      id = R.id.types_item_image;
      ImageView typesItemImage = ViewBindings.findChildViewById(rootView, id);
      if (typesItemImage == null) {
        break missingId;
      }

      id = R.id.types_item_text;
      TextView typesItemText = ViewBindings.findChildViewById(rootView, id);
      if (typesItemText == null) {
        break missingId;
      }

      // Reuses the layout cast above instead of casting again.
      return new TypesItemBinding(layout);
    }
    // The message uses the resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
