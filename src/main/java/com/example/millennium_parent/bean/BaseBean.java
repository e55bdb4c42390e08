/*
 * Base of the reply types: a status code plus its message, with setters so a reply can also be
 * built or changed in app code.
 */
package com.example.millennium_parent.bean;

import java.io.Serializable;

/**
 * The reply every call shares: status 0 is success, any other value a failure whose text is in
 * message.
 */
public class BaseBean implements Serializable {

    /**
     * An int defaults to 0, so a reply object built without a status reads as success.
     */
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
