/*
 * Helpers for inflating item views, casting a RecyclerView's adapter and jumping to the first row.
 */
package com.galvelix.deichmannapp.core.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Passing the parent but not attaching lets its layout params apply, while the RecyclerView adds
 * the view itself.
 */
fun ViewGroup.inflateViewHolderItemView(@LayoutRes layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)

inline fun <reified T : RecyclerView.Adapter<*>> RecyclerView.requireAdapter(): T = this.adapter as T

fun RecyclerView.scrollToTop() = scrollToPosition(0)
