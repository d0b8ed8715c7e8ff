// Stand-in for the maker's code-system library (com.lanbelor.codesystem): the common attribute names.
package com.lanbelor.codesystem.model;

public enum COBAttribute
{
   key, display, active
}
