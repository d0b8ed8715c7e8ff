package com.lanbelor.ehr.base.config;

/**
 * The key-definition of an object. An object consists of 2 kinds of elements:
 * The key-part and the value-part.
 * The key-part is responsible to give navigate through a hierarchical configuration data model
 * to have access to a subset of value-parts. The keys of the key-part are the following ones:
 * keys.add(_grandParent);
 * keys.add(_parent);
 * keys.add(_key);
 * However please take into account, that a grandParent doesn't have to exist, once the objects parents are within the
 * 1. level of the hierarchy model. Moreover the key doesn't have to exist, once the data structure within the
 * parents tree node is organized in form of list. Depends on the implementation of concrete CfgModules.
 * The value-part structure is defined in the _elements-array. If the elements-array is a null-pointer, there is only a
 * header-node with no data within. Otherwise the caller can choose between the elements, so that
 * a subnodes below the key-elements of the key- tree model node will be added. The structure of these
 * subnodes is defined by the array-elements and the datatype is provided by the objType of the element-object.
 * If the object contains only values an one level below the parent of a grandParent, the key should have the same
 * name as the element used as key on the value-elements, mostly the name of the first value-part element.
 *
 * @see CfgKeyElement
 */
public class CfgKeyDefine {
    /**
     * Shared by both constructors. The unique id is built only here, from the values passed in.
     */
    private String          _grandParent= null;
    private String          _parent     = null;
    private String          _key        = null;
    private String          _uniqueId   = null;
    private CfgKeyElement[] _elements   = null;

    public CfgKeyDefine(String grandParent, String parent, String key, CfgKeyElement[] elements) {
        _init(grandParent, parent, key, elements);
    }

    public CfgKeyDefine(String grandParent, String parent, String key) {
        _init(grandParent, parent, key, null);
    }

    private void _init(String grandParent, String parent, String key, CfgKeyElement[] elements) {
        _grandParent    = grandParent;
        _parent         = parent;
        _key            = key;
        _elements       = elements;
        // Null parts appear as "null": ("APPLICATION", "General", "logLevel") gives
        // "CfgKeyDefine_APPLICATION_General_logLevel", and a missing grandParent gives
        // "CfgKeyDefine_null_General_logLevel".
        _uniqueId       = "CfgKeyDefine_" + _grandParent +
                "_" + _parent +
                "_" + _key;
    }

    /**
     * Shows only the key-part; the value elements are not listed.
     */
    public String toString() {
        String back = "***CfgKeyDefine***: grandParent= " + _grandParent +
                ", parent= " + _parent +
                ", key= " + _key;
        return back;
    }

    public String getGrandParent() {
        return _grandParent;
    }

    public void setGrandParent(String grandParent) {
        _grandParent = grandParent;
    }

    public String getParent() {
        return _parent;
    }

    public void setParent(String parent) {
        _parent = parent;
    }

    public String getKey() {
        return _key;
    }

    public void setKey(String key) {
        _key = key;
    }

    /**
     * Returns the id built at construction. setGrandParent, setParent and setKey do not change it.
     */
    public String getUniqueId() {
        return _uniqueId;
    }

    public void setElements(CfgKeyElement[] elements) {
        this._elements = elements;
    }

    /**
     * Null when no value elements were given, which means a header node without data.
     */
    public CfgKeyElement[] getElements() {
        return _elements;
    }
}
