package com.lanbelor.ehr.base.common.codemap;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * <pre>
 *  EhrCodeMap represents a collection of EhrCodeItems.
 * </pre>
 */
public class EhrCodeMap
implements Serializable {
  /**
   * Changing this value stops previously serialized instances from deserializing.
   */
  private static final long serialVersionUID = -7340771405687834112L;

  /** HashMap containing CodeItems, keyed by code. */
  private HashMap<String, EhrCodeItem> _codes = new HashMap<String, EhrCodeItem>();

  private String _group;

  private String _name;

  private String _classScheme;

  /** (default) constructor. */
  public EhrCodeMap() {
  }

  /** contructor. */
  public EhrCodeMap( String group
                   , String name
                   , String classScheme
                   , String codeSystem
                   , String codeSystemName) {

    _name = name;
    _group = group;
    _classScheme = classScheme;
    this.codeSystem = codeSystem;
    this.codeSystemName = codeSystemName;
  }

  /** adds a CodeItem to the internal map. */
  public void addCodeItem( EhrCodeItem codeItem)
                                                throws Exception {
    // A code already present is rejected and the existing item stays; a null codeItem fails here
    // on getCode().
    if (_codes.containsKey(codeItem.getCode())) {
      throw new Exception( "EhrCodeMap.addCodeItem: EhrCodeItem (" + codeItem
                           + ") exists in EhrCodeMap= " + _name);
    }
    // The key is the code at insertion time; changing the item's code afterwards does not re-key
    // it.
    _codes.put(codeItem.getCode(), codeItem);
  }

  /** removes a CodeItem from the internal map. */
  public void removeCodeItem( String code) {
    // Removing a code that is not present does nothing.
    _codes.remove(code);
  }

  /** get CodeItem by code. */
  public EhrCodeItem getCodeItem( String code) {
    // Returns null when no item has this code.
    return _codes.get(code);
  }

  @Override
  public String toString() {
    String ret = "EhrCodeMap: name= " + _name + ", classScheme= "
                 + _classScheme + "\n";
    // Items are listed in HashMap order, which is unspecified and may change as items are added.
    for (EhrCodeItem codeI : _codes.values()) {
      ret += "-> " + codeI + "\n";
    }
    return ret;
  }

  /**
   * @return true is list of EhrCodeItems is empty
   */
  public boolean isEmpty() {
    return _codes.isEmpty();
  }

  /** values. */
  public Collection<EhrCodeItem> values() {
    // This is a view backed by the map, so removals through it remove the item from the map.
    return _codes.values();
  }

  /** entrySet. */
  public Set<Map.Entry<String, EhrCodeItem>> entrySet() {
    return _codes.entrySet();
  }

  /** keySet. */
  public Set<String> keySet() {
    return _codes.keySet();
  }

  /** get CodeItem. */
  public EhrCodeItem get( String code) {
    // Same lookup as getCodeItem: null if the code is absent.
    return _codes.get(code);
  }

  /** set codemap. */
  public void setCodes( HashMap<String, EhrCodeItem> codeItems) {
    // The given map becomes the internal map as is, with no duplicate check, and later changes by
    // the caller show up here.
    _codes = codeItems;
  }

  /**
   * @return codemap
   */
  public HashMap<String, EhrCodeItem> getCodes() {
    // Returns the live map; entries put through it bypass the duplicate check in addCodeItem.
    return _codes;
  }

  // /////////////////////////////////////////////////////////////////////////////

  /** set group. */
  public void setGroup( String group) {
    _group = group;
  }

  /**
   * @return group of code map
   */
  public String getGroup() {
    return _group;
  }

  // /////////////////////////////////////////////////////////////////////////////

  /** set name. */
  public void setName( String name) {
    this._name = name;
  }

  /**
   * @return(get) name of code map
   */
  public String getName() {
    return _name;
  }

  // /////////////////////////////////////////////////////////////////////////////

  /** set classScheme. */
  public void setClassScheme( String classScheme) {
    this._classScheme = classScheme;
  }

  /**
   * @return classScheme of code map
   */
  public String getClassScheme() {
    return _classScheme;
  }

  // /////////////////////////////////////////////////////////////////////////////

  private String codeSystem;

  /**
   * @return (get) code system
   */
  public String getCodeSystem() {
    return codeSystem;
  }

  /**
   * @param codeSystem (set) code system
   */
  public void setCodeSystem( String codeSystem) {
    this.codeSystem = codeSystem;
  }

  // /////////////////////////////////////////////////////////////////////////////

  private String codeSystemName;

  /**
   * @return (get) code system name
   */
  public String getCodeSystemName() {
    return codeSystemName;
  }

  /**
   * @param codeSystemName (set) code system name
   */
  public void setCodeSystemName( String codeSystemName) {
    this.codeSystemName = codeSystemName;
  }

}
