/*
 * Exposes the twelve views of the countdown layout as four matching groups, one each for days,
 * hours, minutes and seconds. Each group is made of a LinearLayout container, a label TextView and
 * a value TextView. inflate adds the layout into a required parent and binds against that parent,
 * which then serves as the root. bind looks up all twelve ids group by group, in the order
 * container, label, value. It returns only when every one is present and otherwise throws for the
 * first missing id.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelix.deichmannapp.R;

/**
 * The fields keep the view classes used in the lookups, so callers can work with the containers
 * and text views without casting.
 */
public final class CountdownViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout countdownDaysContainer;

  @NonNull
  public final TextView countdownDaysLabelView;

  @NonNull
  public final TextView countdownDaysValueView;

  @NonNull
  public final LinearLayout countdownHoursContainer;

  @NonNull
  public final TextView countdownHoursLabelView;

  @NonNull
  public final TextView countdownHoursValueView;

  @NonNull
  public final LinearLayout countdownMinutesContainer;

  @NonNull
  public final TextView countdownMinutesLabelView;

  @NonNull
  public final TextView countdownMinutesValueView;

  @NonNull
  public final LinearLayout countdownSecondsContainer;

  @NonNull
  public final TextView countdownSecondsLabelView;

  @NonNull
  public final TextView countdownSecondsValueView;

  /**
   * The constructor is private, so an instance can only be obtained through bind, which checks
   * that all twelve arguments are non-null.
   */
  private CountdownViewBinding(@NonNull View rootView,
      @NonNull LinearLayout countdownDaysContainer, @NonNull TextView countdownDaysLabelView,
      @NonNull TextView countdownDaysValueView, @NonNull LinearLayout countdownHoursContainer,
      @NonNull TextView countdownHoursLabelView, @NonNull TextView countdownHoursValueView,
      @NonNull LinearLayout countdownMinutesContainer, @NonNull TextView countdownMinutesLabelView,
      @NonNull TextView countdownMinutesValueView,
      @NonNull LinearLayout countdownSecondsContainer, @NonNull TextView countdownSecondsLabelView,
      @NonNull TextView countdownSecondsValueView) {
    this.rootView = rootView;
    this.countdownDaysContainer = countdownDaysContainer;
    this.countdownDaysLabelView = countdownDaysLabelView;
    this.countdownDaysValueView = countdownDaysValueView;
    this.countdownHoursContainer = countdownHoursContainer;
    this.countdownHoursLabelView = countdownHoursLabelView;
    this.countdownHoursValueView = countdownHoursValueView;
    this.countdownMinutesContainer = countdownMinutesContainer;
    this.countdownMinutesLabelView = countdownMinutesLabelView;
    this.countdownMinutesValueView = countdownMinutesValueView;
    this.countdownSecondsContainer = countdownSecondsContainer;
    this.countdownSecondsLabelView = countdownSecondsLabelView;
    this.countdownSecondsValueView = countdownSecondsValueView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check fails fast with a named exception before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // getRoot will return this parent, which may also hold views from outside the countdown
    // layout.
    inflater.inflate(R.layout.countdown_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CountdownViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The twelve lookups run in a fixed order. For example, if the days and hours groups resolve
    // but countdown_minutes_container is missing, the seventh lookup breaks out with id set to
    // that container, and none of the seconds views are searched.
    missingId: {
      id = R.id.countdown_days_container;
      // The lookup searches the children of rootView and their descendants, not rootView itself,
      // so the root view can never satisfy one of these ids.
      LinearLayout countdownDaysContainer = ViewBindings.findChildViewById(rootView, id);
      if (countdownDaysContainer == null) {
        break missingId;
      }

      id = R.id.countdown_days_label_view;
      TextView countdownDaysLabelView = ViewBindings.findChildViewById(rootView, id);
      if (countdownDaysLabelView == null) {
        break missingId;
      }

      id = R.id.countdown_days_value_view;
      TextView countdownDaysValueView = ViewBindings.findChildViewById(rootView, id);
      if (countdownDaysValueView == null) {
        break missingId;
      }

      id = R.id.countdown_hours_container;
      LinearLayout countdownHoursContainer = ViewBindings.findChildViewById(rootView, id);
      if (countdownHoursContainer == null) {
        break missingId;
      }

      id = R.id.countdown_hours_label_view;
      TextView countdownHoursLabelView = ViewBindings.findChildViewById(rootView, id);
      if (countdownHoursLabelView == null) {
        break missingId;
      }

      id = R.id.countdown_hours_value_view;
      TextView countdownHoursValueView = ViewBindings.findChildViewById(rootView, id);
      if (countdownHoursValueView == null) {
        break missingId;
      }

      id = R.id.countdown_minutes_container;
      LinearLayout countdownMinutesContainer = ViewBindings.findChildViewById(rootView, id);
      if (countdownMinutesContainer == null) {
        break missingId;
      }

      id = R.id.countdown_minutes_label_view;
      TextView countdownMinutesLabelView = ViewBindings.findChildViewById(rootView, id);
      if (countdownMinutesLabelView == null) {
        break missingId;
      }

      id = R.id.countdown_minutes_value_view;
      TextView countdownMinutesValueView = ViewBindings.findChildViewById(rootView, id);
      if (countdownMinutesValueView == null) {
        break missingId;
      }

      id = R.id.countdown_seconds_container;
      LinearLayout countdownSecondsContainer = ViewBindings.findChildViewById(rootView, id);
      if (countdownSecondsContainer == null) {
        break missingId;
      }

      id = R.id.countdown_seconds_label_view;
      TextView countdownSecondsLabelView = ViewBindings.findChildViewById(rootView, id);
      if (countdownSecondsLabelView == null) {
        break missingId;
      }

      id = R.id.countdown_seconds_value_view;
      TextView countdownSecondsValueView = ViewBindings.findChildViewById(rootView, id);
      if (countdownSecondsValueView == null) {
        break missingId;
      }

      // Arguments follow the constructor order: days, hours, minutes, seconds, each as container,
      // label, value. Eight parameters are TextView, so a misordered call still compiles.
      return new CountdownViewBinding(rootView, countdownDaysContainer, countdownDaysLabelView,
          countdownDaysValueView, countdownHoursContainer, countdownHoursLabelView,
          countdownHoursValueView, countdownMinutesContainer, countdownMinutesLabelView,
          countdownMinutesValueView, countdownSecondsContainer, countdownSecondsLabelView,
          countdownSecondsValueView);
    }
    // This turns the numeric id back into its package:id/entry name, so the message identifies the
    // missing view. The NullPointerException then leaves bind without returning a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
