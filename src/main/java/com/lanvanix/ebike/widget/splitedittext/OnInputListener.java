/*
 * Input callback: the per-change hook is optional and does nothing; the finish hook must be
 * implemented.
 */
package com.lanvanix.ebike.widget.splitedittext;

public abstract class OnInputListener {
    public void onInputChanged(String psw) {
    }

    public abstract void onInputFinished(String psw);
}
