// Stand-in for the maker's code-system library (com.lanbelor.codesystem): what selects a
// configuration object among the children of another (see access.COBCfgValueBase).
package com.lanbelor.codesystem.model;

import org.w3c.dom.Element;

public abstract class COBIteratorFilter
{
   public abstract boolean accept(Element cob);
}
