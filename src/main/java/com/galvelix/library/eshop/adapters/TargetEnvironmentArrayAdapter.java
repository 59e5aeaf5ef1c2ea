/*
 * Supplies TargetEnvironment entries to an Android list or spinner and shows each one by its
 * display name. Items, count and ids all come straight from the array passed in. The closed view
 * and the dropdown rows are built the same way, as single-line, black, end-ellipsized TextViews.
 */
package com.galvelix.library.eshop.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galvelix.library.eshop.configuration.TargetEnvironment;

public class TargetEnvironmentArrayAdapter extends ArrayAdapter<TargetEnvironment> {

    private Context context;
    /**
     * This is the same array handed to the superclass; getItem, getCount and both view methods
     * read it directly, so its length bounds every valid position and an index beyond it throws
     * ArrayIndexOutOfBoundsException.
     */
    private TargetEnvironment[] values;

    public TargetEnvironmentArrayAdapter(Context context, int resource, TargetEnvironment[] objects) {
        super(context, resource, objects);
        this.context = context;
        this.values = objects;
    }

    @Override
    public TargetEnvironment getItem(int position) {
        return values[position];
    }

    @Override
    public int getCount() {
        return values.length;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so position 2 yields id 2.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        // A new TextView is created on every call and the passed-in view is not used.
        TextView dropdownView = new TextView(context);
        dropdownView.setPadding(6, 6, 6, 6);
        dropdownView.setEllipsize(TextUtils.TruncateAt.END);
        dropdownView.setMaxLines(1);
        dropdownView.setTextColor(Color.BLACK);
        dropdownView.setText(values[i].getDisplayName());
        return dropdownView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView dropdownView = new TextView(context);
        dropdownView.setPadding(6, 6, 6, 6);
        dropdownView.setEllipsize(TextUtils.TruncateAt.END);
        dropdownView.setMaxLines(1);
        dropdownView.setTextColor(Color.BLACK);
        dropdownView.setText(values[position].getDisplayName());
        return dropdownView;
    }
}
