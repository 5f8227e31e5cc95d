/*
 * Hands each bind request to a new ScenicTicketReserveActivity_ViewBinding, whose constructor does
 * all lookups and listener wiring; that object is returned as the Unbinder that later releases
 * them.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// 门票预约
public final class ScenicTicketReserveActivity_ViewBinder implements ViewBinder<ScenicTicketReserveActivity> {
    @Override
    public Unbinder bind(Finder finder, ScenicTicketReserveActivity target, Object source) {
        return new ScenicTicketReserveActivity_ViewBinding<>(target, finder, source);
    }
}
