/*
 * Holds an uploaded picture's id and its address, both as text.
 */
package com.example.millennium_parent.bean;

import java.io.Serializable;

/**
 * An uploaded picture (upload): its id, sent back as text, and its address.
 */
public class ImgBean implements Serializable {

    /**
     * The id is text, so a caller that needs a number must parse it.
     */
    private String id;
    private String attach_uri;

    public String getId() {
        return id;
    }

    public String getAttach_uri() {
        return attach_uri;
    }
}
