/*
 * Wraps the views of one item_dev_deployment row in typed final fields: fifteen TextViews under a
 * LinearLayout root, grouped into map and data sections that each have a title plus status,
 * version and file name labels and values, and a resort title. DevDeploymentAdapter inflates one
 * of these per row, keeps it in its view holder, writes the value views on each bind and sets the
 * bold font on the resort, map and data titles. inflate builds the row and passes it to bind,
 * which finds each child by ID in order and constructs the object only when every lookup succeeds;
 * the first missing ID stops the process with a NullPointerException naming that resource. The
 * root must be a LinearLayout, because bind casts it.
 */
package com.dranoren.slandroidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.slandroidui.R;

public final class ItemDevDeploymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDataFilenameTitle;

  @NonNull
  public final TextView tvDataFilenameValue;

  @NonNull
  public final TextView tvDataStatusTitle;

  @NonNull
  public final TextView tvDataStatusValue;

  @NonNull
  public final TextView tvDataStatusVersion;

  @NonNull
  public final TextView tvDataTitle;

  @NonNull
  public final TextView tvDataVersionValue;

  @NonNull
  public final TextView tvMapFilenameTitle;

  @NonNull
  public final TextView tvMapFilenameValue;

  @NonNull
  public final TextView tvMapStatusTitle;

  @NonNull
  public final TextView tvMapStatusValue;

  @NonNull
  public final TextView tvMapStatusVersion;

  @NonNull
  public final TextView tvMapTitle;

  @NonNull
  public final TextView tvMapVersionValue;

  @NonNull
  public final TextView tvResortTitle;

  /**
   * Only bind constructs instances, after confirming every argument is non-null, so no field of a
   * built object is null.
   */
  private ItemDevDeploymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDataFilenameTitle, @NonNull TextView tvDataFilenameValue,
      @NonNull TextView tvDataStatusTitle, @NonNull TextView tvDataStatusValue,
      @NonNull TextView tvDataStatusVersion, @NonNull TextView tvDataTitle,
      @NonNull TextView tvDataVersionValue, @NonNull TextView tvMapFilenameTitle,
      @NonNull TextView tvMapFilenameValue, @NonNull TextView tvMapStatusTitle,
      @NonNull TextView tvMapStatusValue, @NonNull TextView tvMapStatusVersion,
      @NonNull TextView tvMapTitle, @NonNull TextView tvMapVersionValue,
      @NonNull TextView tvResortTitle) {
    this.rootView = rootView;
    this.tvDataFilenameTitle = tvDataFilenameTitle;
    this.tvDataFilenameValue = tvDataFilenameValue;
    this.tvDataStatusTitle = tvDataStatusTitle;
    this.tvDataStatusValue = tvDataStatusValue;
    this.tvDataStatusVersion = tvDataStatusVersion;
    this.tvDataTitle = tvDataTitle;
    this.tvDataVersionValue = tvDataVersionValue;
    this.tvMapFilenameTitle = tvMapFilenameTitle;
    this.tvMapFilenameValue = tvMapFilenameValue;
    this.tvMapStatusTitle = tvMapStatusTitle;
    this.tvMapStatusValue = tvMapStatusValue;
    this.tvMapStatusVersion = tvMapStatusVersion;
    this.tvMapTitle = tvMapTitle;
    this.tvMapVersionValue = tvMapVersionValue;
    this.tvResortTitle = tvResortTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevDeploymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no container layout params, so row sizing in a
    // list may differ from the adapter's parented inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevDeploymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always happens unattached, so the returned root is the row view itself rather than
    // the parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_dev_deployment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    // The adapter passes false for attachToParent, so rows reach bind unattached and RecyclerView
    // adds them itself.
    return bind(root);
  }

  @NonNull
  public static ItemDevDeploymentBinding bind(@NonNull View rootView) {
    // Each step overwrites id before its lookup, so when a break occurs id names exactly the view
    // that was missing.
    int id;
    // A break from any null check skips the constructor call and falls to the exception after the
    // block; only a full pass returns.
    missingId: {
      id = R.id.tv_data_filename_title;
      TextView tvDataFilenameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDataFilenameTitle == null) {
        break missingId;
      }

      id = R.id.tv_data_filename_value;
      TextView tvDataFilenameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDataFilenameValue == null) {
        break missingId;
      }

      id = R.id.tv_data_status_title;
      TextView tvDataStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDataStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_data_status_value;
      TextView tvDataStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDataStatusValue == null) {
        break missingId;
      }

      id = R.id.tv_data_status_version;
      TextView tvDataStatusVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvDataStatusVersion == null) {
        break missingId;
      }

      id = R.id.tv_data_title;
      TextView tvDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_data_version_value;
      TextView tvDataVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDataVersionValue == null) {
        break missingId;
      }

      id = R.id.tv_map_filename_title;
      TextView tvMapFilenameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMapFilenameTitle == null) {
        break missingId;
      }

      id = R.id.tv_map_filename_value;
      TextView tvMapFilenameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMapFilenameValue == null) {
        break missingId;
      }

      id = R.id.tv_map_status_title;
      TextView tvMapStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMapStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_map_status_value;
      TextView tvMapStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMapStatusValue == null) {
        break missingId;
      }

      id = R.id.tv_map_status_version;
      TextView tvMapStatusVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvMapStatusVersion == null) {
        break missingId;
      }

      id = R.id.tv_map_title;
      TextView tvMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMapTitle == null) {
        break missingId;
      }

      id = R.id.tv_map_version_value;
      TextView tvMapVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMapVersionValue == null) {
        break missingId;
      }

      id = R.id.tv_resort_title;
      TextView tvResortTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResortTitle == null) {
        break missingId;
      }

      // A row root of any other type than LinearLayout fails this cast with ClassCastException
      // even when all fifteen children exist.
      return new ItemDevDeploymentBinding((LinearLayout) rootView, tvDataFilenameTitle,
          tvDataFilenameValue, tvDataStatusTitle, tvDataStatusValue, tvDataStatusVersion,
          tvDataTitle, tvDataVersionValue, tvMapFilenameTitle, tvMapFilenameValue, tvMapStatusTitle,
          tvMapStatusValue, tvMapStatusVersion, tvMapTitle, tvMapVersionValue, tvResortTitle);
    }
    // getResourceName expands the numeric ID into its "package:type/entry" form, so a missing
    // tv_resort_title appears by name, ending in "id/tv_resort_title".
    String missingId = rootView.getResources().getResourceName(id);
    // This exception replaces a silent null field, so a layout change that drops or renames a view
    // fails at bind time rather than later inside onBindViewHolder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
