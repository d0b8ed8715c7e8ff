/*
 * Flag that EhrLogTool's constructor reads to decide on loading its bundled log4j XML.
 */
package com.lanbelor.ehr.base.tool;

public class EhrLog4JLoadOption
{

  static public boolean loadEhrBase_log4jxml = false;
}
