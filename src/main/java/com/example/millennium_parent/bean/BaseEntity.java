/*
 * Generic reply carrying a typed payload, where T is the bean of the call, such as AchBean for the
 * achievement board.
 */
package com.example.millennium_parent.bean;

/**
 * A reply that carries data; its text comes under msg as well as message.
 */
public class BaseEntity<T> extends BaseBean {

    /**
     * The msg field has no setter and is kept apart from message, so code looking for error text
     * may need to check both.
     */
    private String msg;
    private T data;

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
