package com.cyvalio.yebtjsq.databinding;

import com.cyvalio.yebtjsq.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shawnlin.numberpicker.NumberPicker;

/**
 * A view binding for {@link android.view.View} instances inflated from {@code R.layout.view_time_picker}
 */
public final class ViewTimePickerBinding implements ViewBinding {
  /**
   * Holds only the root, typed to match the cast in bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Skips verification; use bind to enforce the five required children.
   */
  public ViewTimePickerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ViewTimePickerBinding} from {@code inflater}, {@code root}, and {@code attachToRoot}.
   *
   * @param inflater The layout inflater used to inflate this view binding
   * @param root The parent container to inflate this view
   * @param attachToRoot Determines if the newly inflated view binding should be attached to the parent
   * @return The newly inflated {@link ViewTimePickerBinding}
   */
  @NonNull
  public static ViewTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attach false with a real root gives correctly typed layout params. With a null root, the XML
    // root's layout attributes are ignored.
    View rootView = inflater.inflate(R.layout.view_time_picker, root, false);
    // true with a null root fails with NullPointerException at addView. Attachment precedes bind,
    // so a failed bind leaves the view in root.
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Inflates {@link ViewTimePickerBinding} from {@code inflater}.
   * <p>
   * This method is equivalent to calling {@link #inflate(LayoutInflater, ViewGroup, boolean)} using
   * {@code null} as the parent and {@code false} for {@code attachToRoot}.
   *
   * @param inflater The layout inflater used to inflate this view binding
   * @return The newly inflated {@link ViewTimePickerBinding}
   */
  @NonNull
  public static ViewTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds a new {@link ViewTimePickerBinding} to {@code rootView}.
   *
   * @param rootView Root of the view hierarchy to bind references to
   * @return The newly bound {@link ViewTimePickerBinding}
   * @throws NullPointerException if a required child view is missing
   */
  @NonNull
  public static ViewTimePickerBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The cancel, select, title and year ids match those required by the date and day picker
      // bindings. Lookups are scoped to this rootView.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.month;
      // This id value is the one ViewDatePickerBinding checks as month. Here it must be a
      // com.shawnlin NumberPicker, or the cast throws ClassCastException.
      NumberPicker minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.year;
      NumberPicker year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ViewTimePickerBinding((RelativeLayout) rootView);
    }
    // Only the first missing id is named. Resources.NotFoundException replaces the message if that
    // id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
