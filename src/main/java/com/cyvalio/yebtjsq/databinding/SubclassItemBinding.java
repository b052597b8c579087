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
 * A view binding for {@link android.view.View} instances inflated from {@code R.layout.subclass_item}
 */
public final class SubclassItemBinding implements ViewBinding {
  /**
   * Held as LinearLayout because bind casts the root to that type.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Builds the binding without checking the five required children; bind does that check.
   */
  public SubclassItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link SubclassItemBinding} from {@code inflater}, {@code root}, and {@code attachToRoot}.
   *
   * @param inflater The layout inflater used to inflate this view binding
   * @param root The parent container to inflate this view
   * @param attachToRoot Determines if the newly inflated view binding should be attached to the parent
   * @return The newly inflated {@link SubclassItemBinding}
   */
  @NonNull
  public static SubclassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating detached first keeps attachment explicit. With a null root, the XML root's layout
    // attributes are not applied.
    View rootView = inflater.inflate(R.layout.subclass_item, root, false);
    // A null root together with true throws NullPointerException at addView. A view added here
    // remains in root if bind then throws.
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Inflates {@link SubclassItemBinding} from {@code inflater}.
   * <p>
   * This method is equivalent to calling {@link #inflate(LayoutInflater, ViewGroup, boolean)} using
   * {@code null} as the parent and {@code false} for {@code attachToRoot}.
   *
   * @param inflater The layout inflater used to inflate this view binding
   * @return The newly inflated {@link SubclassItemBinding}
   */
  @NonNull
  public static SubclassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds a new {@link SubclassItemBinding} to {@code rootView}.
   *
   * @param rootView Root of the view hierarchy to bind references to
   * @return The newly bound {@link SubclassItemBinding}
   * @throws NullPointerException if a required child view is missing
   */
  @NonNull
  public static SubclassItemBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Five children are required: one image and four text views, in this order. Example: if the
      // image and note exist but the first title is missing, the message names the title id and
      // later ids are never tried.
      id = R.id.item_image;
      ImageView subclassItemImage = ViewBindings.findChildViewById(rootView, id);
      if (subclassItemImage == null) {
        break missingId;
      }

      id = R.id.item_note;
      // The assignment casts the found view, so a view with this id that is not a TextView throws
      // ClassCastException, not the missing-view error.
      TextView subclassItemNote = ViewBindings.findChildViewById(rootView, id);
      if (subclassItemNote == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView subclassItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (subclassItemTitle == null) {
        break missingId;
      }

      id = R.id.item_title2;
      TextView subclassItemTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subclassItemTitle2 == null) {
        break missingId;
      }

      id = R.id.item_title3;
      TextView subclassItemTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (subclassItemTitle3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SubclassItemBinding((LinearLayout) rootView);
    }
    // Resources.NotFoundException replaces the intended message if the id cannot be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
