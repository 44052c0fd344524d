package app.constraint;

import androidx.constraintlayout.solver.Cache;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.ArrayList;

/**
 * Container widget that keeps its children in a list and passes itself to each added child's setParent.
 */
public class WidgetContainer extends ConstraintWidget {
    public ArrayList<ConstraintWidget> widgets = new ArrayList<>();

    @Override
    public void reset() {
        this.widgets.clear();
        super.reset();
    }

    public void addWidget(ConstraintWidget constraintWidget) {
        this.widgets.add(constraintWidget);
        // A child that already has a parent is first removed from that container. The cast throws
        // ClassCastException if getParent() is not a WidgetContainer.
        if (constraintWidget.getParent() != null) {
            ((WidgetContainer) constraintWidget.getParent()).removeWidget(constraintWidget);
        }
        constraintWidget.setParent(this);
    }

    @Override
    public void resetSolverVariables(Cache system) {
        // Super runs first, then every child receives the same system.
        super.resetSolverVariables(system);
        int size = this.widgets.size();
        for (int i = 0; i < size; i++) {
            this.widgets.get(i).resetSolverVariables(system);
        }
    }

    public void clearWidgets() {
        this.widgets.clear();
    }

    public ArrayList<ConstraintWidget> getWidgets() {
        // Returns the live list, so changes made by callers affect this container directly.
        return this.widgets;
    }

    public void removeWidget(ConstraintWidget constraintWidget) {
        this.widgets.remove(constraintWidget);
        constraintWidget.setParent(null);
    }

    /**
     * Recurses only into nested containers. Other children are skipped, and no level does any
     * other work.
     */
    public void updateAll() {
        if (this.widgets != null) {
            int size = this.widgets.size();
            for (int i = 0; i < size; i++) {
                ConstraintWidget constraintWidget = this.widgets.get(i);
                if (constraintWidget instanceof WidgetContainer) {
                    ((WidgetContainer) constraintWidget).updateAll();
                }
            }
        }
    }
}
