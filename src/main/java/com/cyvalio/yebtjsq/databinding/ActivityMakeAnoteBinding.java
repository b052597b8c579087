/*
 * Wraps the views of the activty_make_anote... no, of the activity_make_anote layout so callers
 * reach them as typed final fields instead of repeated lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind finds every required child by id, stops at the first
 * one that is absent, and only then runs the private constructor, so a returned instance always
 * holds non-null references. The root must be a LinearLayout, and it fills both rootView and main.
 */
package com.cyvalio.yebtjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvalio.yebtjsq.R;

/** View binding for {@code R.layout.activity_make_anote}. */
public final class ActivityMakeAnoteBinding implements ViewBinding {
  /**
   * Same object as main; both come from the cast root passed to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Never looked up by id: bind passes the root view itself here, so main and rootView are one
   * object.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView bntBack;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView bntDay;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView bntAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView bntSave;

  /**
   * Private, so bind is the only way to obtain an instance and its null checks cannot be skipped.
   */
  private ActivityMakeAnoteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main, @NonNull ImageView bntBack, @NonNull TextView dateText, @NonNull TextView bntDay, @NonNull RecyclerView recyclerView2, @NonNull EditText editText, @NonNull TextView bntAdd, @NonNull RecyclerView recyclerView, @NonNull ImageView imageView2, @NonNull TextView bntSave) {
    this.rootView = rootView;
    this.main = main;
    this.bntBack = bntBack;
    this.dateText = dateText;
    this.bntDay = bntDay;
    this.recyclerView2 = recyclerView2;
    this.editText = editText;
    this.bntAdd = bntAdd;
    this.recyclerView = recyclerView;
    this.imageView2 = imageView2;
    this.bntSave = bntSave;
  }

  /**
   * The narrowed LinearLayout return type spares callers a cast when they need the root as a
   * ViewGroup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent with false yields a detached root that gets no layout params from any parent.
   */
  @NonNull
  public static ActivityMakeAnoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeAnoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so inflate returns the layout root rather
    // than parent; attaching is done by hand below, and bind receives the right view.
    View root = inflater.inflate(R.layout.activity_make_anote, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /** @throws NullPointerException if a required child view is missing */
  @NonNull
  public static ActivityMakeAnoteBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id it is about to look up before testing it, so a break leaves id
    // naming the first missing view; the fixed order decides which id is reported when several are
    // absent.
    missingId: {
      id = R.id.bnt_back;
      ImageView bntBack = ViewBindings.findChildViewById(rootView, id);
      if (bntBack == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.bnt_day;
      TextView bntDay = ViewBindings.findChildViewById(rootView, id);
      if (bntDay == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.bnt_add;
      TextView bntAdd = ViewBindings.findChildViewById(rootView, id);
      if (bntAdd == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.image_view2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.bnt_save;
      TextView bntSave = ViewBindings.findChildViewById(rootView, id);
      if (bntSave == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the casts throw ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityMakeAnoteBinding((LinearLayout) rootView, (LinearLayout) rootView, bntBack, dateText, bntDay, recyclerView2, editText, bntAdd, recyclerView, imageView2, bntSave);
    }
    // Example: if bnt_day is absent, id still holds R.id.bnt_day, getResourceName yields a name of
    // the form package:id/bnt_day, and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
