/*
 * Keeps a growable array of child widgets inside a widget that is itself a ConstraintWidget; apply
 * does nothing, and copy rebuilds membership through a widget map.
 */
package app.constraint;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer;

import java.util.Arrays;
import java.util.HashMap;

public class WidgetGroup extends ConstraintWidget implements WidgetCollection {

    public ConstraintWidget[] widgets = new ConstraintWidget[4];
    public int count = 0;

    @Override
    public void add(ConstraintWidget constraintWidget) {
        // Self and null are skipped, so copy drops members that are absent from the map.
        if (constraintWidget == this || constraintWidget == null) {
            return;
        }
        // Capacity doubles when full: the fifth add grows the array from 4 to 8 slots.
        if (this.count + 1 > this.widgets.length) {
            this.widgets = Arrays.copyOf(this.widgets, this.widgets.length * 2);
        }
        this.widgets[this.count] = constraintWidget;
        this.count++;
    }

    @Override
    public void apply(ConstraintWidgetContainer target) {
    }

    @Override
    public void clear() {
        this.count = 0;
        // Slots are nulled so cleared widgets are no longer referenced; the array keeps its
        // length.
        Arrays.fill(this.widgets, null);
    }

    @Override
    public void copy(ConstraintWidget constraintWidget, HashMap<ConstraintWidget, ConstraintWidget> hashMap) {
        super.copy(constraintWidget, hashMap);
        WidgetGroup widgetGroup = (WidgetGroup) constraintWidget;
        this.count = 0;
        int size = widgetGroup.count;
        for (int i = 0; i < size; i++) {
            add(hashMap.get(widgetGroup.widgets[i]));
        }
    }
}
