/*
 * On every draw of the watched view, posts a TaskWorker built from this listener to the main
 * handler instead of doing the work inline.
 */
package glide.lifecycle;

import android.view.View;
import android.view.ViewTreeObserver;

import app.tasks2.TaskWorker;

import utils.Util;

public final class ViewDrawListener implements ViewTreeObserver.OnDrawListener {
    public final FragmentAttachTracker owner;
    public final View view;

    public ViewDrawListener(FragmentAttachTracker owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        TaskWorker task = new TaskWorker(18, this, this);
        Util.mainHandler().post(task);
    }
}
