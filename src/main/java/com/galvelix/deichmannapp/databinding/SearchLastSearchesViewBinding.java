/*
 * Binds the last-searches section: a ConstraintLayout with a delete button, an empty-state text, a
 * RecyclerView and a title. Unlike the other children, the container view is not looked up; it is
 * the root itself. Both inflate overloads and outside callers reach the fields through bind, which
 * checks the four looked-up children before the private constructor stores them.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class SearchLastSearchesViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, so getRoot and this field return one view.
     */
    @NonNull
    public final ConstraintLayout searchLastSearchesContainerView;

    @NonNull
    public final AppCompatButton searchLastSearchesDeleteButton;

    @NonNull
    public final TextView searchLastSearchesEmptyTextView;

    @NonNull
    public final RecyclerView searchLastSearchesRecyclerView;

    @NonNull
    public final TextView searchLastSearchesTitleView;

    /**
     * Inflates with no parent and no attaching, so no container layout params are applied.
     */
    @NonNull
    public static SearchLastSearchesViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchLastSearchesViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; when attachToParent is true it is added by hand,
        // and a null parent then fails at addView.
        View root = inflater.inflate(R.layout.search_last_searches_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private SearchLastSearchesViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout searchLastSearchesContainerView,
            @NonNull AppCompatButton searchLastSearchesDeleteButton,
            @NonNull TextView searchLastSearchesEmptyTextView,
            @NonNull RecyclerView searchLastSearchesRecyclerView,
            @NonNull TextView searchLastSearchesTitleView) {
        this.rootView = rootView;
        this.searchLastSearchesContainerView = searchLastSearchesContainerView;
        this.searchLastSearchesDeleteButton = searchLastSearchesDeleteButton;
        this.searchLastSearchesEmptyTextView = searchLastSearchesEmptyTextView;
        this.searchLastSearchesRecyclerView = searchLastSearchesRecyclerView;
        this.searchLastSearchesTitleView = searchLastSearchesTitleView;
    }

    @NonNull
    public static SearchLastSearchesViewBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException even if the children are all present. Because the container is
            // the root, it is never reported as missing.
            ConstraintLayout searchLastSearchesContainerView = (ConstraintLayout) rootView;

            id = R.id.search_last_searches_delete_button;
            // The delete button must be an AppCompatButton or a subclass; another class under this
            // id fails the assignment with ClassCastException.
            AppCompatButton searchLastSearchesDeleteButton = ViewBindings.findChildViewById(rootView, id);
            if (searchLastSearchesDeleteButton == null) {
                break missingId;
            }

            // With the delete button found, a missing empty-state text is reported next, ahead of
            // the RecyclerView and the title.
            id = R.id.search_last_searches_empty_text_view;
            TextView searchLastSearchesEmptyTextView = ViewBindings.findChildViewById(rootView, id);
            if (searchLastSearchesEmptyTextView == null) {
                break missingId;
            }

            id = R.id.search_last_searches_recycler_view;
            RecyclerView searchLastSearchesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (searchLastSearchesRecyclerView == null) {
                break missingId;
            }

            id = R.id.search_last_searches_title_view;
            TextView searchLastSearchesTitleView = ViewBindings.findChildViewById(rootView, id);
            if (searchLastSearchesTitleView == null) {
                break missingId;
            }

            // Passes the root twice, once as rootView and once as the container, so both fields
            // point to the same view.
            return new SearchLastSearchesViewBinding((ConstraintLayout) rootView, searchLastSearchesContainerView, searchLastSearchesDeleteButton, searchLastSearchesEmptyTextView, searchLastSearchesRecyclerView, searchLastSearchesTitleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
