/*
 * Creates the InfoByListFrament_ViewBinding for the given fragment and source, and returns it as
 * the Unbinder.
 */
package com.solrino.ningxiangconnect.activity.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InfoByListFrament_ViewBinder implements ViewBinder<InfoByListFrament> {
    @Override public Unbinder bind(Finder finder, InfoByListFrament target, Object source) {
        return new InfoByListFrament_ViewBinding<>(target, finder, source);
    }
}
