/*
 * The value is set only through the constructor, while the key can also change through setKey;
 * toString gives key=value, e.g. lang=de, with null for an unset part.
 */
package com.lanbelor.ehr.shared.sessionprop;

import java.io.Serializable;

/**
 * A key and its value, stored in a session's SessionPropHolder.
 */
public class SessionProperty implements Serializable {

    private static final long serialVersionUID = 1L;

    private String key;
    private String value;

    public SessionProperty() {
    }

    public SessionProperty(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public String toString() {
        return key + "=" + value;
    }
}
