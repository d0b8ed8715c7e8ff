/*
 * Holds a handler's name and class name as package-visible strings, with a toString for log
 * output.
 */
package com.lanbelor.ehr.base.config;

class HandlerCfg {

  String handlerName = null;
  String handlerClass = null;

  public HandlerCfg(String handlerName, String handlerClass) {
    this.handlerClass = handlerClass;
    this.handlerName = handlerName;
  }

  public String toString() {
    return " ***HandlerCfg***: handlerName= "+handlerName+", handlerClass= "+handlerClass;
  }

}
