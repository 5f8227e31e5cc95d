package com.garneren.business.moreservice.all;

/** The user's services while they are edited (drag to order, tap to remove): the all-services MoreServiceAdapter. */
public class EditServiceAdapter extends MoreServiceAdapter {
}
