/*
 * Holds an expanded flag and a component id hint for a view that implements ExpandableWidget, and
 * saves and restores both in a Bundle. After an expanded restore it asks the parent
 * CoordinatorLayout to refresh the views that depend on it. Within this class only restoreState
 * changes expanded.
 */
package app.coordinator;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.expandable.ExpandableWidget;

public final class BottomSheetStateHelper {

    private boolean expanded = false;
    private int expandedComponentIdHint = 0;
    private final View view;

    public BottomSheetStateHelper(ExpandableWidget bottomSheetContainer) {
        // Throws ClassCastException if the widget is not a View.
        this.view = (View) bottomSheetContainer;
    }

    private void dispatchExpandedStateChanged() {
        ViewParent parent = view.getParent();
        if (parent instanceof CoordinatorLayout) {
            ((CoordinatorLayout) parent).dispatchDependentViewsChanged(view);
        }
    }

    public int getExpandedComponentIdHint() {
        return expandedComponentIdHint;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void restoreState(Bundle bundle) {
        // Missing keys fall back to collapsed and 0; a null bundle throws NullPointerException.
        expanded = bundle.getBoolean("expanded", false);
        expandedComponentIdHint = bundle.getInt("expandedComponentIdHint", 0);

        // notify the parent CoordinatorLayout if expanded
        if (expanded)
            dispatchExpandedStateChanged();
    }

    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("expanded", expanded);
        bundle.putInt("expandedComponentIdHint", expandedComponentIdHint);
        return bundle;
    }

    public void setExpandedComponentIdHint(int id) {
        this.expandedComponentIdHint = id;
    }
}
