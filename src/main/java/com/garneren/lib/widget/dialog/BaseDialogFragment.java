/*
 * Lets a dialog's listeners travel inside its arguments Bundle as Parcelable Messages and be
 * called later on the main thread. A builder calls obtainMessage to wrap a listener with its what
 * code and stores it under a key. When the dialog acts, a send method copies the stored Message,
 * sets arg1 where needed and sends it to the handler. The handler casts obj according to what and
 * calls it with this dialog. The getters read the other arguments and fall back to a default.
 */
package com.garneren.lib.widget.dialog;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.app.DialogFragment;

import java.io.Serializable;

/**
 * Base of the library's dialogs. Their builders put each listener in the arguments as a Message
 * (obtainMessage) under a key; sendMessageForKey sends a copy to this dialog's handler, which calls
 * the listener with the dialog. what: 1 dismiss, 2 confirm, 3 close, 4 single choice (arg1 the
 * index), 10 category item select, 11 selected category click
 * (arg1 the level or position).
 */
public class BaseDialogFragment extends DialogFragment {

    /**
     * Bound to the main looper, so listeners run on the UI thread whichever thread sends. An
     * unknown what is ignored, and obj must be the listener class that matches what, or the cast
     * throws.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            Object listener = msg.obj;
            BaseDialogFragment dialog = BaseDialogFragment.this;
            switch (msg.what) {
                case 1:
                    ((OnDismissListener<BaseDialogFragment>) listener).onDismiss(dialog);
                    break;
                case 2:
                    ((OnConfirmListener<BaseDialogFragment>) listener).onConfirm(dialog);
                    break;
                case 3:
                    ((OnCloseListener<BaseDialogFragment>) listener).onClose(dialog);
                    break;
                case 4:
                    ((OnSingleChoiceListener<BaseDialogFragment>) listener).onSingleChoice(dialog, msg.arg1);
                    break;
                case 10:
                    ((OnCategoryItemSelectListener<BaseDialogFragment>) listener).onCategoryItemSelect(dialog, msg.arg1);
                    break;
                case 11:
                    ((OnSelectedCategoryClickListener<BaseDialogFragment>) listener).onCategoryClick(dialog, msg.arg1);
                    break;
                default:
                    break;
            }
        }
    };

    public Message obtainMessage(int what, Object listener) {
        // Targets this instance's handler; obj carries the listener as given.
        return Message.obtain(handler, what, listener);
    }

    private Message messageFor(String key) {
        // With no arguments there is no stored listener, so the callers return false.
        if (getArguments() == null) {
            return null;
        }
        Parcelable message = getArguments().getParcelable(key);
        // Sends a copy because a sent Message is recycled after dispatch; keeping the stored one
        // intact lets the same listener fire again. A missing key, or a value of another type,
        // gives null.
        return message instanceof Message ? Message.obtain((Message) message) : null;
    }

    /** Sends the listener stored under key; false when there is none. */
    public boolean sendMessageForKey(String key) {
        Message message = messageFor(key);
        if (message == null) {
            return false;
        }
        message.sendToTarget();
        return true;
    }

    public boolean sendSingleChoiceMessage(int index) {
        Message message = messageFor("onSingleChoiceListener");
        if (message == null) {
            return false;
        }
        // arg1 carries the chosen index, which the handler's case 4 passes on.
        message.arg1 = index;
        message.sendToTarget();
        return true;
    }

    public boolean sendCategoryItemSelectMessage(int position) {
        Message message = messageFor("onCategoryItemSelectListener");
        if (message == null) {
            return false;
        }
        message.arg1 = position;
        message.sendToTarget();
        return true;
    }

    public boolean sendSelectedCategoryClickMessage(int level) {
        // The key is case-sensitive and must match the builder's key exactly.
        Message message = messageFor("OnSelectedCategoryClickListener");
        if (message == null) {
            return false;
        }
        message.arg1 = level;
        message.sendToTarget();
        return true;
    }

    /** The argument under key, or defValue when it is absent. */
    public CharSequence getCharSequenceArg(String key, CharSequence defValue) {
        CharSequence value = getArguments() == null ? null : getArguments().getCharSequence(key);
        // A stored null and a missing key both give defValue.
        return value == null ? defValue : value;
    }

    /** The Serializable argument under key, or defValue when it is absent. */
    @SuppressWarnings("unchecked")
    public <T extends Serializable> T getSerializableArg(String key, T defValue) {
        Serializable value = getArguments() == null ? null : getArguments().getSerializable(key);
        // The cast is unchecked, so a value of another type throws ClassCastException where the
        // caller assigns it.
        return value == null ? defValue : (T) value;
    }
}
