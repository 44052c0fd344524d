package app.constraint;

import androidx.constraintlayout.solver.c_2;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.ArrayList;

/**
 * Container widget that keeps its children in a list and passes itself to each added child's x0.
 */
public class WidgetContainer extends ConstraintWidget {
    public ArrayList<ConstraintWidget> widgets = new ArrayList<>();

    @Override
    public void Z() {
        this.widgets.clear();
        super.Z();
    }

    public void addWidget(ConstraintWidget constraintWidget) {
        this.widgets.add(constraintWidget);
        // A child that already has an H() is first removed from that container. The cast throws
        // ClassCastException if H() is not a WidgetContainer.
        if (constraintWidget.H() != null) {
            ((WidgetContainer) constraintWidget.H()).removeWidget(constraintWidget);
        }
        constraintWidget.x0(this);
    }

    @Override
    public void b0(c_2 system) {
        // Super runs first, then every child receives the same system.
        super.b0(system);
        int size = this.widgets.size();
        for (int i3 = 0; i3 < size; i3++) {
            this.widgets.get(i3).b0(system);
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
        constraintWidget.x0(null);
    }

    /**
     * Recurses only into nested containers. Other children are skipped, and no level does any
     * other work.
     */
    public void updateAll() {
        if (this.widgets != null) {
            int size = this.widgets.size();
            for (int i3 = 0; i3 < size; i3++) {
                ConstraintWidget constraintWidget = this.widgets.get(i3);
                if (constraintWidget instanceof WidgetContainer) {
                    ((WidgetContainer) constraintWidget).updateAll();
                }
            }
        }
    }
}
