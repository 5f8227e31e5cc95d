package com.garneren.business.user.event;

/** Posted on the default EventBus when the user's account changed. */
public class UserEvent {
}
