/*
 * Binds the account-deletion layout to typed references for its eighteen child views and its
 * CoordinatorLayout root. Both inflate overloads inflate the layout and hand the result to bind.
 * bind looks up every id in a fixed order, stops at the first one it cannot find and throws with
 * that id's resource name; otherwise it passes all the views to the private constructor. The
 * finished object holds only final references, so it reflects the view tree as found at bind time
 * and keeps no other state.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.Button;
import com.galvelix.deichmannapp.core.presentation.button.FlatButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class MyAccountDeletionFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that bind received, cast to
   * CoordinatorLayout there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView myAccountDeletionBody;

  /**
   * Button is the app's own presentation Button type from the core package, not
   * android.widget.Button; the delete button below has the same type.
   */
  @NonNull
  public final Button myAccountDeletionCancelButton;

  @NonNull
  public final LinearLayout myAccountDeletionContainer;

  @NonNull
  public final Button myAccountDeletionDeleteButton;

  @NonNull
  public final TextView myAccountDeletionEmailHeader;

  @NonNull
  public final TextView myAccountDeletionHeader;

  @NonNull
  public final TextView myAccountDeletionInfoTextView;

  @NonNull
  public final Toolbar myAccountDeletionToolbar;

  @NonNull
  public final TextView myAccountDeletionToolbarTitle;

  /**
   * The edit text and its TextInputLayout are found by separate ids, so the layout must contain
   * both for bind to succeed.
   */
  @NonNull
  public final TextInputEditText myAccountDeletionUserEmailEditText;

  @NonNull
  public final TextInputLayout myAccountDeletionUserEmailTextInputLayout;

  @NonNull
  public final TextView myAccountDeletionUsp1;

  @NonNull
  public final TextView myAccountDeletionUsp2;

  @NonNull
  public final TextView myAccountDeletionUsp3;

  /**
   * The error header, body, retry button and error view are looked up together with the deletion
   * views, so a single layout has to carry both groups.
   */
  @NonNull
  public final TextView myAccountErrorBodyView;

  @NonNull
  public final TextView myAccountErrorHeaderView;

  /**
   * FlatButton is a different type from the Button fields above; a view under this id of another
   * type fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final FlatButton myAccountErrorRetryButton;

  @NonNull
  public final LinearLayout myAccountErrorView;

  /**
   * Private so that instances come only from bind, which has null-checked every argument before
   * this runs.
   */
  private MyAccountDeletionFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView myAccountDeletionBody, @NonNull Button myAccountDeletionCancelButton,
      @NonNull LinearLayout myAccountDeletionContainer, @NonNull Button myAccountDeletionDeleteButton,
      @NonNull TextView myAccountDeletionEmailHeader, @NonNull TextView myAccountDeletionHeader,
      @NonNull TextView myAccountDeletionInfoTextView, @NonNull Toolbar myAccountDeletionToolbar,
      @NonNull TextView myAccountDeletionToolbarTitle,
      @NonNull TextInputEditText myAccountDeletionUserEmailEditText,
      @NonNull TextInputLayout myAccountDeletionUserEmailTextInputLayout,
      @NonNull TextView myAccountDeletionUsp1, @NonNull TextView myAccountDeletionUsp2,
      @NonNull TextView myAccountDeletionUsp3, @NonNull TextView myAccountErrorBodyView,
      @NonNull TextView myAccountErrorHeaderView, @NonNull FlatButton myAccountErrorRetryButton,
      @NonNull LinearLayout myAccountErrorView) {
    this.rootView = rootView;
    this.myAccountDeletionBody = myAccountDeletionBody;
    this.myAccountDeletionCancelButton = myAccountDeletionCancelButton;
    this.myAccountDeletionContainer = myAccountDeletionContainer;
    this.myAccountDeletionDeleteButton = myAccountDeletionDeleteButton;
    this.myAccountDeletionEmailHeader = myAccountDeletionEmailHeader;
    this.myAccountDeletionHeader = myAccountDeletionHeader;
    this.myAccountDeletionInfoTextView = myAccountDeletionInfoTextView;
    this.myAccountDeletionToolbar = myAccountDeletionToolbar;
    this.myAccountDeletionToolbarTitle = myAccountDeletionToolbarTitle;
    this.myAccountDeletionUserEmailEditText = myAccountDeletionUserEmailEditText;
    this.myAccountDeletionUserEmailTextInputLayout = myAccountDeletionUserEmailTextInputLayout;
    this.myAccountDeletionUsp1 = myAccountDeletionUsp1;
    this.myAccountDeletionUsp2 = myAccountDeletionUsp2;
    this.myAccountDeletionUsp3 = myAccountDeletionUsp3;
    this.myAccountErrorBodyView = myAccountErrorBodyView;
    this.myAccountErrorHeaderView = myAccountErrorHeaderView;
    this.myAccountErrorRetryButton = myAccountErrorRetryButton;
    this.myAccountErrorView = myAccountErrorView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root that bind received; every view in the public fields was found as a
    // descendant of it.
    return rootView;
  }

  @NonNull
  public static MyAccountDeletionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountDeletionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; a given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.my_account_deletion_fragment, parent, false);
    // The view is attached by hand instead, so parent must be non-null whenever attachToParent is
    // true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation goes through the same checks as a direct bind call, so a layout missing any id
    // fails here as well.
    return bind(root);
  }

  @NonNull
  public static MyAccountDeletionFragmentBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // The labeled block lets a failed lookup jump past the return to the exception code, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.my_account_deletion_body;
      // findChildViewById returns null when no view with this id is found among rootView's
      // descendants.
      TextView myAccountDeletionBody = ViewBindings.findChildViewById(rootView, id);
      if (myAccountDeletionBody == null) {
        break missingId;
      }

      id = R.id.my_account_deletion_cancel_button;
      Button myAccountDeletionCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (myAccountDeletionCancelButton == null) {
        break missingId;
      }

      id = R.id.my_account_deletion_container;
      LinearLayout myAccountDeletionContainer = ViewBindings.findChildViewById(rootView, id);
      if (myAccountDeletionContainer == null) {
        break missingId;
      }

      id = R.id.my_account_deletion_delete_button;
      Button myAccountDeletionDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (myAccountDeletionDeleteButton == null) {
        break missingId;
      }

      id = R.id.my_account_deletion_email_header;
      TextView myAccountDeletionEmailHeader = ViewBindings.findChildViewById(rootView, id);
      if (myAccountDeletionEmailHeader == null) {
        break missingId;
      }

      // Order decides which id is reported: if both this header and my_account_error_view are
      // absent, the break happens here with id set to my_account_deletion_header, so only that
      // name appears in the message.
      id = R.id.my_account_deletion_header;
      TextView myAccountDeletionHeader = ViewBindings.findChildViewById(rootView, id);
      if (myAccountDeletionHeader == null) {
        break missingId;
      }

      id = R.id.my_account_deletion_info_text_view;
      TextView myAccountDeletionInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (myAccountDeletionInfoTextView == null) {
        break missingId;
      }

      id = R.id.my_account_deletion_toolbar;
      Toolbar myAccountDeletionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myAccountDeletionToolbar == null) {
        break missingId;
      }

      id = R.id.my_account_deletion_toolbar_title;
      TextView myAccountDeletionToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (myAccountDeletionToolbarTitle == null) {
        break missingId;
      }

      id = R.id.my_account_deletion_user_email_edit_text;
      TextInputEditText myAccountDeletionUserEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (myAccountDeletionUserEmailEditText == null) {
        break missingId;
      }

      id = R.id.my_account_deletion_user_email_text_input_layout;
      TextInputLayout myAccountDeletionUserEmailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (myAccountDeletionUserEmailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.my_account_deletion_usp1;
      TextView myAccountDeletionUsp1 = ViewBindings.findChildViewById(rootView, id);
      if (myAccountDeletionUsp1 == null) {
        break missingId;
      }

      id = R.id.my_account_deletion_usp2;
      TextView myAccountDeletionUsp2 = ViewBindings.findChildViewById(rootView, id);
      if (myAccountDeletionUsp2 == null) {
        break missingId;
      }

      id = R.id.my_account_deletion_usp3;
      TextView myAccountDeletionUsp3 = ViewBindings.findChildViewById(rootView, id);
      if (myAccountDeletionUsp3 == null) {
        break missingId;
      }

      id = R.id.my_account_error_body_view;
      TextView myAccountErrorBodyView = ViewBindings.findChildViewById(rootView, id);
      if (myAccountErrorBodyView == null) {
        break missingId;
      }

      id = R.id.my_account_error_header_view;
      TextView myAccountErrorHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (myAccountErrorHeaderView == null) {
        break missingId;
      }

      id = R.id.my_account_error_retry_button;
      FlatButton myAccountErrorRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (myAccountErrorRetryButton == null) {
        break missingId;
      }

      id = R.id.my_account_error_view;
      LinearLayout myAccountErrorView = ViewBindings.findChildViewById(rootView, id);
      if (myAccountErrorView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new MyAccountDeletionFragmentBinding((CoordinatorLayout) rootView,
          myAccountDeletionBody, myAccountDeletionCancelButton, myAccountDeletionContainer,
          myAccountDeletionDeleteButton, myAccountDeletionEmailHeader, myAccountDeletionHeader,
          myAccountDeletionInfoTextView, myAccountDeletionToolbar, myAccountDeletionToolbarTitle,
          myAccountDeletionUserEmailEditText, myAccountDeletionUserEmailTextInputLayout,
          myAccountDeletionUsp1, myAccountDeletionUsp2, myAccountDeletionUsp3,
          myAccountErrorBodyView, myAccountErrorHeaderView, myAccountErrorRetryButton,
          myAccountErrorView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying that resource name, not as a
    // dedicated exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
