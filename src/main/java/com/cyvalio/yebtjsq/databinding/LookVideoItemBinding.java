package com.cyvalio.yebtjsq.databinding;

import com.cyvalio.yebtjsq.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@link android.view.View} instances inflated from {@code R.layout.look_video_item}
 */
public final class LookVideoItemBinding implements ViewBinding {
  /**
   * Only the root is stored. The cast in bind guarantees it is a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Any RelativeLayout is accepted here unchecked. Going through bind is what enforces the two
   * required images.
   */
  public LookVideoItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link LookVideoItemBinding} from {@code inflater}, {@code root}, and {@code attachToRoot}.
   *
   * @param inflater The layout inflater used to inflate this view binding
   * @param root The parent container to inflate this view
   * @param attachToRoot Determines if the newly inflated view binding should be attached to the parent
   * @return The newly inflated {@link LookVideoItemBinding}
   */
  @NonNull
  public static LookVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root is used only to derive layout params. Attaching is done by hand below, after inflation.
    View rootView = inflater.inflate(R.layout.look_video_item, root, false);
    // root must be non-null when this is true, or addView throws NullPointerException.
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Inflates {@link LookVideoItemBinding} from {@code inflater}.
   * <p>
   * This method is equivalent to calling {@link #inflate(LayoutInflater, ViewGroup, boolean)} using
   * {@code null} as the parent and {@code false} for {@code attachToRoot}.
   *
   * @param inflater The layout inflater used to inflate this view binding
   * @return The newly inflated {@link LookVideoItemBinding}
   */
  @NonNull
  public static LookVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds a new {@link LookVideoItemBinding} to {@code rootView}.
   *
   * @param rootView Root of the view hierarchy to bind references to
   * @return The newly bound {@link LookVideoItemBinding}
   * @throws NullPointerException if a required child view is missing
   */
  @NonNull
  public static LookVideoItemBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // This id value is also checked in HomePopubItemBinding. Lookups are scoped to rootView, so
      // the same id in another layout does not satisfy this check.
      id = R.id.item_img;
      ImageView lookVideoItemImg1 = ViewBindings.findChildViewById(rootView, id);
      if (lookVideoItemImg1 == null) {
        break missingId;
      }

      id = R.id.item_img2;
      ImageView lookVideoItemImg2 = ViewBindings.findChildViewById(rootView, id);
      if (lookVideoItemImg2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new LookVideoItemBinding((RelativeLayout) rootView);
    }
    // If both images are missing, only the first id tried appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
