// Stand-in for the maker's translog library (com.lanbelor.translog): the level of a trace line.
package com.lanbelor.translog.log.obj;

public enum STLLevel
{
   ALL, DEBUG, INFO, WARN, ERROR
}
