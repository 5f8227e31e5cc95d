/*
 * Runnable whose run calls execute and prints any thrown Exception instead of letting it
 * propagate.
 */
package com.lanvelio.android.base.framework.activity;

public abstract class SafeTask implements Runnable{
    @Override
    public final void run() {
        try {
            execute();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }


    protected abstract void execute();

}
