/*
 * Binds the notify_me_fragment layout, a CoordinatorLayout holding an app bar with toolbar and
 * title, a scroll view, two expandable views, an email field with its input layout, a product
 * view, a message view, two text views and two app buttons. bind finds all fourteen children in
 * alphabetical order of their ID names and returns the object only when every one exists. The
 * first missing ID is named in a NullPointerException. inflate builds the view tree and passes its
 * root straight to bind.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.animation.ExpandableView;
import com.galvelix.deichmannapp.core.presentation.button.Button;
import com.galvelix.deichmannapp.core.presentation.message.MessageView;
import com.galvelix.deichmannapp.product.detail.presentation.sizeselection.notifyme.NotifyMeProductView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class NotifyMeFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as the app's own Button class from core.presentation.button, not android.widget.Button,
   * so the view with this ID must be of that class.
   */
  @NonNull
  public final Button continueShoppingButton;

  @NonNull
  public final TextView dataProtectionTextView;

  /**
   * The edit text and its TextInputLayout are found independently by ID; how deeply the edit text
   * sits inside the input layout does not matter to the lookup.
   */
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  /**
   * entryView and successView share the ExpandableView type and differ only by ID, entry_view
   * versus success_view; swapping the IDs in the layout would swap the fields without any error.
   */
  @NonNull
  public final ExpandableView entryView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final Toolbar infoToolbar;

  @NonNull
  public final TextView informationToolbarTitle;

  @NonNull
  public final MessageView messageView;

  @NonNull
  public final Button notifyMeButton;

  @NonNull
  public final NotifyMeProductView productView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ExpandableView successView;

  @NonNull
  public final AppBarLayout webViewAppBarLayout;

  /**
   * Fifteen parameters in the same order as the fields; bind passes its locals positionally, so if
   * the order here and there diverged, neighbours of the same type (TextViews, Buttons,
   * ExpandableViews) would be swapped silently.
   */
  private NotifyMeFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button continueShoppingButton, @NonNull TextView dataProtectionTextView,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailInputLayout,
      @NonNull ExpandableView entryView, @NonNull TextView infoTextView,
      @NonNull Toolbar infoToolbar, @NonNull TextView informationToolbarTitle,
      @NonNull MessageView messageView, @NonNull Button notifyMeButton,
      @NonNull NotifyMeProductView productView, @NonNull ScrollView scrollView,
      @NonNull ExpandableView successView, @NonNull AppBarLayout webViewAppBarLayout) {
    this.rootView = rootView;
    this.continueShoppingButton = continueShoppingButton;
    this.dataProtectionTextView = dataProtectionTextView;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.entryView = entryView;
    this.infoTextView = infoTextView;
    this.infoToolbar = infoToolbar;
    this.informationToolbarTitle = informationToolbarTitle;
    this.messageView = messageView;
    this.notifyMeButton = notifyMeButton;
    this.productView = productView;
    this.scrollView = scrollView;
    this.successView = successView;
    this.webViewAppBarLayout = webViewAppBarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyMeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyMeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own CoordinatorLayout rather than the
    // parent, which the cast in bind requires.
    View root = inflater.inflate(R.layout.notify_me_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyMeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first and breaks on null; the break skips every later lookup, so only the
    // first absent view is reported.
    missingId: {
      id = R.id.continue_shopping_button;
      // The generic result is cast to the app's Button on assignment, so a view of another class
      // under this ID throws ClassCastException here instead of yielding null.
      Button continueShoppingButton = ViewBindings.findChildViewById(rootView, id);
      if (continueShoppingButton == null) {
        break missingId;
      }

      id = R.id.data_protection_text_view;
      TextView dataProtectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (dataProtectionTextView == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.entry_view;
      ExpandableView entryView = ViewBindings.findChildViewById(rootView, id);
      if (entryView == null) {
        break missingId;
      }

      id = R.id.info_text_view;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.info_toolbar;
      Toolbar infoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (infoToolbar == null) {
        break missingId;
      }

      id = R.id.information_toolbar_title;
      TextView informationToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (informationToolbarTitle == null) {
        break missingId;
      }

      id = R.id.message_view;
      MessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.notify_me_button;
      // Second required instance of the app's Button; like continue_shopping_button it is checked
      // for presence only, not for visibility or enabled state.
      Button notifyMeButton = ViewBindings.findChildViewById(rootView, id);
      if (notifyMeButton == null) {
        break missingId;
      }

      id = R.id.product_view;
      NotifyMeProductView productView = ViewBindings.findChildViewById(rootView, id);
      if (productView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.success_view;
      ExpandableView successView = ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }

      id = R.id.web_view_app_bar_layout;
      AppBarLayout webViewAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (webViewAppBarLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the root cast then requires a
      // CoordinatorLayout at the top of the layout.
      return new NotifyMeFragmentBinding((CoordinatorLayout) rootView, continueShoppingButton,
          dataProtectionTextView, emailEditText, emailInputLayout, entryView, infoTextView,
          infoToolbar, informationToolbarTitle, messageView, notifyMeButton, productView,
          scrollView, successView, webViewAppBarLayout);
    }
    // For example, with message_view absent but all earlier views present, id is R.id.message_view
    // and the message ends in ":id/message_view"; lookups after it, such as notify_me_button, are
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
