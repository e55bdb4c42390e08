/*
 * Holds the Handler a presenter passes in and posts each reply Message to it. Replies therefore
 * reach the presenter on that Handler's thread, whatever thread calls sendMessage.
 */
package com.jiubaisoft.library.base.model;

import android.os.Handler;
import android.os.Message;

/**
 * A model hands every reply to its presenter as a Message on the presenter's Handler.
 */
public class BaseModel {

    private final Handler handler;

    public BaseModel(Handler handler) {
        this.handler = handler;
    }

    public void sendMessage(Message message) {
        handler.sendMessage(message);
    }
}
