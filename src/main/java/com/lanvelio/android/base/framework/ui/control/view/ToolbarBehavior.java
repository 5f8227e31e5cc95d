/*
 * CoordinatorLayout behaviour that makes a Toolbar depend on any other Toolbar in the same parent.
 * Both overrides delegate to public methods, so a subclass can change the dependency test or the
 * reaction by overriding dependsOnToolbar or callSuperDependentViewChanged; the reaction defers to
 * the base Behavior.
 */
package com.lanvelio.android.base.framework.ui.control.view;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;

public class ToolbarBehavior extends CoordinatorLayout.Behavior<Toolbar> {

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, Toolbar child, View dependency) {
        return dependsOnToolbar(parent, child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, Toolbar child, View dependency) {

        return callSuperDependentViewChanged(parent, child, dependency);
    }

    public boolean dependsOnToolbar(CoordinatorLayout parent, Toolbar child, View dependency) {
        // Matches any Toolbar instance, subclasses included.
        return dependency instanceof Toolbar;
    }

    public boolean callSuperDependentViewChanged(CoordinatorLayout parent, Toolbar child, View dependency) {
        return super.onDependentViewChanged(parent, child, dependency);
    }
}
