/*
 * Posts a new UserEvent on the default EventBus for its registered subscribers.
 */
package com.garneren.business.user.eventbus;

import com.garneren.business.user.event.UserEvent;

import org.greenrobot.eventbus.EventBus;

public class EventPoster {
    public static void postUserEvent(){
        EventBus.getDefault().post(new UserEvent());
    }
}
