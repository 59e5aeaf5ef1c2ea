/*
 * Binds the account overview layout: a CoordinatorLayout root that holds plain views, custom views
 * from other features and seven nested layouts, each with its own binding object. bind looks up
 * ids in a fixed order. For each nested layout it finds the container view and at once calls that
 * layout's own bind, before any later id here is checked. When every lookup succeeds, the results
 * go to the private constructor; myAccountScreen is the root itself rather than a looked-up child.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.Button;
import com.galvelix.deichmannapp.dynamicelements.presentation.coloredparagraph.ColoredParagraphView;
import com.galvelix.deichmannapp.product.detail.presentation.ProductMultiStoreAvailabilityView;
import com.galvelix.deichmannapp.product.detail.presentation.ProductStoreFinderLandingView;

public final class MyAccountFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ColoredParagraphView coloredParagraph;

  /**
   * A nested binding rather than a view; the views inside this part of the layout are reached
   * through its own fields.
   */
  @NonNull
  public final MyAccountDataViewBinding myAccountDataView;

  /**
   * Its getRoot returns the LinearLayout found under my_account_help_view, because
   * MyAccountHelpViewBinding.bind casts that view and keeps it.
   */
  @NonNull
  public final MyAccountHelpViewBinding myAccountHelpView;

  @NonNull
  public final MyAccountInterestSettingsBinding myAccountInterestSettingsView;

  @NonNull
  public final MyAccountLegalViewBinding myAccountLegalView;

  @NonNull
  public final Button myAccountLoginButton;

  @NonNull
  public final FrameLayout myAccountLoginButtonContainer;

  @NonNull
  public final MyAccountLoyaltyBinding myAccountLoyalty;

  @NonNull
  public final NestedScrollView myAccountNestedScrollView;

  /**
   * Same object as rootView: bind casts the root instead of looking up an id, so getRoot and this
   * field are interchangeable.
   */
  @NonNull
  public final CoordinatorLayout myAccountScreen;

  @NonNull
  public final MyAccountSettingsViewBinding myAccountSettingsView;

  /**
   * This view and the stores view below have types from the product detail package, and bind
   * requires both on this screen.
   */
  @NonNull
  public final ProductStoreFinderLandingView myAccountStoreFinderStartView;

  @NonNull
  public final ProductMultiStoreAvailabilityView myAccountStoresView;

  @NonNull
  public final Toolbar myAccountToolbar;

  @NonNull
  public final TextView myAccountToolbarTitle;

  /**
   * The progress overlay is held as its nested binding, built by ProgressbarOverlayBinding.bind,
   * not as a raw view.
   */
  @NonNull
  public final ProgressbarOverlayBinding progressbar;

  /**
   * Takes the seven nested binding objects, which bind builds before calling this, in place of
   * their container views.
   */
  private MyAccountFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ColoredParagraphView coloredParagraph,
      @NonNull MyAccountDataViewBinding myAccountDataView,
      @NonNull MyAccountHelpViewBinding myAccountHelpView,
      @NonNull MyAccountInterestSettingsBinding myAccountInterestSettingsView,
      @NonNull MyAccountLegalViewBinding myAccountLegalView,
      @NonNull Button myAccountLoginButton, @NonNull FrameLayout myAccountLoginButtonContainer,
      @NonNull MyAccountLoyaltyBinding myAccountLoyalty,
      @NonNull NestedScrollView myAccountNestedScrollView,
      @NonNull CoordinatorLayout myAccountScreen,
      @NonNull MyAccountSettingsViewBinding myAccountSettingsView,
      @NonNull ProductStoreFinderLandingView myAccountStoreFinderStartView,
      @NonNull ProductMultiStoreAvailabilityView myAccountStoresView,
      @NonNull Toolbar myAccountToolbar, @NonNull TextView myAccountToolbarTitle,
      @NonNull ProgressbarOverlayBinding progressbar) {
    this.rootView = rootView;
    this.coloredParagraph = coloredParagraph;
    this.myAccountDataView = myAccountDataView;
    this.myAccountHelpView = myAccountHelpView;
    this.myAccountInterestSettingsView = myAccountInterestSettingsView;
    this.myAccountLegalView = myAccountLegalView;
    this.myAccountLoginButton = myAccountLoginButton;
    this.myAccountLoginButtonContainer = myAccountLoginButtonContainer;
    this.myAccountLoyalty = myAccountLoyalty;
    this.myAccountNestedScrollView = myAccountNestedScrollView;
    this.myAccountScreen = myAccountScreen;
    this.myAccountSettingsView = myAccountSettingsView;
    this.myAccountStoreFinderStartView = myAccountStoreFinderStartView;
    this.myAccountStoresView = myAccountStoresView;
    this.myAccountToolbar = myAccountToolbar;
    this.myAccountToolbarTitle = myAccountToolbarTitle;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout parameters come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.my_account_fragment, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountFragmentBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // Any failed lookup breaks out of this block to the exception code, with id holding the id
    // that failed.
    missingId: {
      id = R.id.colored_paragraph;
      ColoredParagraphView coloredParagraph = ViewBindings.findChildViewById(rootView, id);
      if (coloredParagraph == null) {
        break missingId;
      }

      id = R.id.my_account_data_view;
      // Looked up as a plain View because only its nested binding is kept;
      // MyAccountDataViewBinding.bind resolves the typed children.
      View myAccountDataView = ViewBindings.findChildViewById(rootView, id);
      if (myAccountDataView == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup here, so a problem it reports comes ahead of
      // any missing id further down this method.
      MyAccountDataViewBinding binding_myAccountDataView = MyAccountDataViewBinding.bind(myAccountDataView);

      id = R.id.my_account_help_view;
      View myAccountHelpView = ViewBindings.findChildViewById(rootView, id);
      if (myAccountHelpView == null) {
        break missingId;
      }
      MyAccountHelpViewBinding binding_myAccountHelpView = MyAccountHelpViewBinding.bind(myAccountHelpView);

      id = R.id.my_account_interest_settings_view;
      View myAccountInterestSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (myAccountInterestSettingsView == null) {
        break missingId;
      }
      MyAccountInterestSettingsBinding binding_myAccountInterestSettingsView = MyAccountInterestSettingsBinding.bind(myAccountInterestSettingsView);

      id = R.id.my_account_legal_view;
      View myAccountLegalView = ViewBindings.findChildViewById(rootView, id);
      if (myAccountLegalView == null) {
        break missingId;
      }
      MyAccountLegalViewBinding binding_myAccountLegalView = MyAccountLegalViewBinding.bind(myAccountLegalView);

      id = R.id.my_account_login_button;
      Button myAccountLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (myAccountLoginButton == null) {
        break missingId;
      }

      id = R.id.my_account_login_button_container;
      FrameLayout myAccountLoginButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (myAccountLoginButtonContainer == null) {
        break missingId;
      }

      id = R.id.my_account_loyalty;
      View myAccountLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (myAccountLoyalty == null) {
        break missingId;
      }
      MyAccountLoyaltyBinding binding_myAccountLoyalty = MyAccountLoyaltyBinding.bind(myAccountLoyalty);

      id = R.id.my_account_nested_scroll_view;
      NestedScrollView myAccountNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (myAccountNestedScrollView == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly, so a root that is not a
      // CoordinatorLayout throws ClassCastException here, before the remaining ids are checked.
      CoordinatorLayout myAccountScreen = (CoordinatorLayout) rootView;

      id = R.id.my_account_settings_view;
      View myAccountSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (myAccountSettingsView == null) {
        break missingId;
      }
      MyAccountSettingsViewBinding binding_myAccountSettingsView = MyAccountSettingsViewBinding.bind(myAccountSettingsView);

      id = R.id.my_account_store_finder_start_view;
      ProductStoreFinderLandingView myAccountStoreFinderStartView = ViewBindings.findChildViewById(rootView, id);
      if (myAccountStoreFinderStartView == null) {
        break missingId;
      }

      id = R.id.my_account_stores_view;
      ProductMultiStoreAvailabilityView myAccountStoresView = ViewBindings.findChildViewById(rootView, id);
      if (myAccountStoresView == null) {
        break missingId;
      }

      id = R.id.my_account_toolbar;
      Toolbar myAccountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myAccountToolbar == null) {
        break missingId;
      }

      id = R.id.my_account_toolbar_title;
      TextView myAccountToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (myAccountToolbarTitle == null) {
        break missingId;
      }

      id = R.id.progressbar;
      View progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }
      // This is the last nested bind; once it returns, every id this method checks has been found.
      ProgressbarOverlayBinding binding_progressbar = ProgressbarOverlayBinding.bind(progressbar);

      // rootView is cast again for the first parameter; both casts yield the same object, which is
      // also passed as myAccountScreen.
      return new MyAccountFragmentBinding((CoordinatorLayout) rootView, coloredParagraph,
          binding_myAccountDataView, binding_myAccountHelpView,
          binding_myAccountInterestSettingsView, binding_myAccountLegalView, myAccountLoginButton,
          myAccountLoginButtonContainer, binding_myAccountLoyalty, myAccountNestedScrollView,
          myAccountScreen, binding_myAccountSettingsView, myAccountStoreFinderStartView,
          myAccountStoresView, myAccountToolbar, myAccountToolbarTitle, binding_progressbar);
    }
    // id holds the last id assigned before the break; for example, if only the progressbar view is
    // absent, the message names R.id.progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
