/*
 * Contract for gathering constraint widgets, applying them to a ConstraintWidgetContainer and
 * emptying the set.
 */
package app.constraint;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer;

public interface WidgetCollection {
    void add(ConstraintWidget constraintWidget);

    void apply(ConstraintWidgetContainer target);

    void clear();
}
