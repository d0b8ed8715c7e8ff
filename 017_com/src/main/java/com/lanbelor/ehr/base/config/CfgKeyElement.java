package com.lanbelor.ehr.base.config;

/**
 * An element of the value-part of a CfgKeyDefine object.
 * @see CfgKeyDefine
 */
public class CfgKeyElement {
    /**
     * A object with a string data-type.
     */
    public static final int OBJTYPE_STRING  = 1;
    /**
     * A object with an int data-type.
     */
    public static final int OBJTYPE_INT     = 2;
    /**
     * A object with a string[] data-type.
     */
    public static final int OBJTYPE_STRA    = 3;
    /**
     * A object with a boolean data-type.
     */
    public static final int OBJTYPE_BOOLEAN = 4;

    private String _key     = null;
    /**
     * Zero until set, and zero matches none of the OBJTYPE_ constants.
     */
    private int _objType    = 0;


    /**
     * Leaves key null and objType 0, to be filled through the setters.
     */
    public CfgKeyElement(){

    }

    public CfgKeyElement(String key, int objType){
        _key        = key;
        _objType    = objType;
    }

    public String toString() {
        String back = "***CfgKeyElement***: key= "+ _key +
                ", objType= "+ _objType;
        return back;
    }

    public void setKey(String key) {
        this._key = key;
    }

    public String getKey() {
        return _key;
    }

    public void setObjType(int objType) {
        this._objType = objType;
    }

    public int getObjType() {
        return _objType;
    }
}
