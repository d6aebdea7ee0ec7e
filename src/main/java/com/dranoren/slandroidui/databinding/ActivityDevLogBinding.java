/*
 * Binds the dev-log layout's views to typed fields. inflate turns the layout resource into a view
 * tree, and bind looks up each required child by ID and wraps the children together with the root.
 * The layout must have a toolbar, two text views and an edit text with these IDs, under a
 * LinearLayout root. Otherwise binding fails with an exception naming the first missing ID.
 */
package com.dranoren.slandroidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.slandroidui.R;

/**
 * View binding for R.layout.activity_dev_log. Every field is a required view, and the layout
 * root must be a LinearLayout.
 */
public final class ActivityDevLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final EditText tvLog;

  private ActivityDevLogBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView tvClear, @NonNull TextView tvCopy, @NonNull EditText tvLog) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvClear = tvClear;
    this.tvCopy = tvCopy;
    this.tvLog = tvLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added by hand afterwards, so the
    // returned root is always the inflated view rather than the parent; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dev_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevLogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to the single error path, with id still
    // holding the ID that was missing; reaching the return means all four views were found.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_log;
      EditText tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityDevLogBinding((LinearLayout) rootView, toolbar, tvClear, tvCopy, tvLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
