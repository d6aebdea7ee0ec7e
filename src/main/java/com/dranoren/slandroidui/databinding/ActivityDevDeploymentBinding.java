/*
 * Wraps the views of the activity_dev_deployment layout in typed final fields, so callers reach
 * the app bar, toolbar, the deployment radio group with its beta, dev, prod and shipped buttons,
 * the title, the separator and the RecyclerView without their own lookups. inflate builds the view
 * tree and hands it to bind, which resolves the ten child views by ID one after another. An object
 * is built only when all ten are found; the first missing one aborts with a NullPointerException
 * that names its resource. bind also requires the root to be a RelativeLayout, since it casts the
 * root to that type.
 */
package com.dranoren.slandroidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dranoren.slandroidui.R;

public final class ActivityDevDeploymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RadioGroup toggleDeployment;

  @NonNull
  public final AppCompatRadioButton toggleDeploymentBeta;

  @NonNull
  public final AppCompatRadioButton toggleDeploymentDev;

  @NonNull
  public final AppCompatRadioButton toggleDeploymentProd;

  @NonNull
  public final AppCompatRadioButton toggleDeploymentShipped;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDeploymentTitle;

  @NonNull
  public final RecyclerView vRecycler;

  @NonNull
  public final View vSep;

  /**
   * Only bind calls this constructor, and bind passes only views it has checked to be non-null.
   */
  private ActivityDevDeploymentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RadioGroup toggleDeployment,
      @NonNull AppCompatRadioButton toggleDeploymentBeta,
      @NonNull AppCompatRadioButton toggleDeploymentDev,
      @NonNull AppCompatRadioButton toggleDeploymentProd,
      @NonNull AppCompatRadioButton toggleDeploymentShipped, @NonNull Toolbar toolbar,
      @NonNull TextView tvDeploymentTitle, @NonNull RecyclerView vRecycler, @NonNull View vSep) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toggleDeployment = toggleDeployment;
    this.toggleDeploymentBeta = toggleDeploymentBeta;
    this.toggleDeploymentDev = toggleDeploymentDev;
    this.toggleDeploymentProd = toggleDeploymentProd;
    this.toggleDeploymentShipped = toggleDeploymentShipped;
    this.toolbar = toolbar;
    this.tvDeploymentTitle = tvDeploymentTitle;
    this.vRecycler = vRecycler;
    this.vSep = vSep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevDeploymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevDeploymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when attachToParent is true, because inflating attached
    // would return the parent rather than the new root; it is added by hand below instead.
    View root = inflater.inflate(R.layout.activity_dev_deployment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevDeploymentBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after an early break the error below can name the view
    // that was missing.
    int id;
    // Every break leaves this labelled block before its return, so reaching the code after the
    // block means some lookup failed.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.toggle_deployment;
      RadioGroup toggleDeployment = ViewBindings.findChildViewById(rootView, id);
      if (toggleDeployment == null) {
        break missingId;
      }

      id = R.id.toggle_deployment_beta;
      AppCompatRadioButton toggleDeploymentBeta = ViewBindings.findChildViewById(rootView, id);
      if (toggleDeploymentBeta == null) {
        break missingId;
      }

      id = R.id.toggle_deployment_dev;
      AppCompatRadioButton toggleDeploymentDev = ViewBindings.findChildViewById(rootView, id);
      if (toggleDeploymentDev == null) {
        break missingId;
      }

      id = R.id.toggle_deployment_prod;
      AppCompatRadioButton toggleDeploymentProd = ViewBindings.findChildViewById(rootView, id);
      if (toggleDeploymentProd == null) {
        break missingId;
      }

      id = R.id.toggle_deployment_shipped;
      AppCompatRadioButton toggleDeploymentShipped = ViewBindings.findChildViewById(rootView, id);
      if (toggleDeploymentShipped == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_deployment_title;
      TextView tvDeploymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeploymentTitle == null) {
        break missingId;
      }

      id = R.id.v_recycler;
      RecyclerView vRecycler = ViewBindings.findChildViewById(rootView, id);
      if (vRecycler == null) {
        break missingId;
      }

      id = R.id.v_sep;
      View vSep = ViewBindings.findChildViewById(rootView, id);
      if (vSep == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout this cast throws ClassCastException even though all
      // children were found.
      return new ActivityDevDeploymentBinding((RelativeLayout) rootView, appbar, toggleDeployment,
          toggleDeploymentBeta, toggleDeploymentDev, toggleDeploymentProd,
          toggleDeploymentShipped, toolbar, tvDeploymentTitle, vRecycler, vSep);
    }
    // getResourceName turns the numeric ID into its full "package:type/entry" name, for example
    // ending in "id/toolbar", which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
