package com.garneren.lib.widget.dialog;

/** What a dialog's builder hands the dialog to call back, carried in its arguments as a Message. */
public abstract class BaseListener {
}
