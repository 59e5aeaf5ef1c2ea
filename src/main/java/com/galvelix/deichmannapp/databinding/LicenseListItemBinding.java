package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A ViewBinding implementation for license_list_item layout.
 */
public final class LicenseListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout. bind casts the given view to this type, so rows
   * inflated from another layout fail there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dependencyTitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView licenseCopyright;

  @NonNull
  public final TextView licenseCopyrightDevelopers;

  @NonNull
  public final TextView licenseLink;

  @NonNull
  public final TextView licenseName;

  private LicenseListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dependencyTitle, @NonNull TextView description,
      @NonNull TextView licenseCopyright, @NonNull TextView licenseCopyrightDevelopers,
      @NonNull TextView licenseLink, @NonNull TextView licenseName) {
    this.rootView = rootView;
    this.dependencyTitle = dependencyTitle;
    this.description = description;
    this.licenseCopyright = licenseCopyright;
    this.licenseCopyrightDevelopers = licenseCopyrightDevelopers;
    this.licenseLink = licenseLink;
    this.licenseName = licenseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the row gets layout params suited to that container, which is the usual case
   * inside a list. It is still attached only when attachToParent is true, and then parent must not
   * be null.
   */
  @NonNull
  public static LicenseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.license_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseListItemBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when a lookup fails it holds the id the message reports.
    int id;
    // A failed lookup leaves this block by break and skips the return. The only other exit is the
    // throw below it, so bind never returns null.
    missingId: {
      id = R.id.dependency_title;
      TextView dependencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (dependencyTitle == null) {
        break missingId;
      }

      // Lookups stop at the first failure. If both description and license_link are absent, only
      // description is reported.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.license_copyright;
      TextView licenseCopyright = ViewBindings.findChildViewById(rootView, id);
      if (licenseCopyright == null) {
        break missingId;
      }

      id = R.id.license_copyright_developers;
      TextView licenseCopyrightDevelopers = ViewBindings.findChildViewById(rootView, id);
      if (licenseCopyrightDevelopers == null) {
        break missingId;
      }

      id = R.id.license_link;
      TextView licenseLink = ViewBindings.findChildViewById(rootView, id);
      if (licenseLink == null) {
        break missingId;
      }

      id = R.id.license_name;
      TextView licenseName = ViewBindings.findChildViewById(rootView, id);
      if (licenseName == null) {
        break missingId;
      }

      return new LicenseListItemBinding((ConstraintLayout) rootView, dependencyTitle, description,
          licenseCopyright, licenseCopyrightDevelopers, licenseLink, licenseName);
    }
    // Converts the numeric id into its package:id/entry name, so the message shows the name used
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
