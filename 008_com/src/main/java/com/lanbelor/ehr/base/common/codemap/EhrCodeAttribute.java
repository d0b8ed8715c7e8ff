package com.lanbelor.ehr.base.common.codemap;

/**
 * The attributes of an EhrCodeItem, each with the name it has in the code-map files.
 */
public enum EhrCodeAttribute {

  CODE("code"),
  DISPLAY("display"),
  CODINGSCHEME("codingScheme"),
  CLASSCODE("classCode"),
  CLASSIFICATION("classification"),
  CODEVARIABLE("codeVariable"),
  CODESYSTEM("codeSystem"),
  CODESYSTEMNAME("codeSystemName");

  private final String _name;

  private EhrCodeAttribute(String name) {
    _name = name;
  }

  /** the attribute's name in the code-map files */
  public String Name() {
    return _name;
  }
}
