package com.lanbelor.ehr.base.common.codemap;

import java.io.Serializable;
import java.util.HashMap;

/**
 * EhrCodeMapper maps code map names to EhrCodeMap objects. Use the method
 * "getCodeMap( codeMapType)" to get the EhrCodeMap of a given name.
 */
public class EhrCodeMapper
extends HashMap<String, EhrCodeMap>
implements Serializable {

  private static final long serialVersionUID = -5469881251534369559L;

  /**
   * Returns the EhrCodeMap registered under the name "codeMapType"; throws an
   * Exception if there is none.
   */
  public EhrCodeMap getCodeMap( String codeMapType)
                                                    throws Exception {

    // A missing name and a name mapped to null both end in the exception below, so callers never
    // get null.
    EhrCodeMap codeMap = this.get(codeMapType);
    if (codeMap == null) {
      throw new Exception( "EhrCodeMapper.getCodeMap: EhrCodeMap ("
                           + codeMapType + ") does not exist -> check Xml-Files"
                           + " for name=\"" + codeMapType + "\"");
    }
    return codeMap;
  }

  /**
   * Registers the EhrCodeMap under its name; a map of the same name is replaced.
   */
  public void addCodeMap( EhrCodeMap codeMap) {
    this.put(codeMap.getName(), codeMap);
  }

  /**
   * Lists the names of all available code maps
   */
  @Override
  public String toString() {
    String ret = "Available CodeMaps are: \n";
    // Names are listed in HashMap order, which is unspecified.
    for (String group : this.keySet()) {
      ret += group + "\n";
    }
    return ret;
  }
}
