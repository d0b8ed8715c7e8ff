package com.lanbelor.ehr.base.common.codemap;

import com.lanbelor.xds.codes.mapping.CodeItem;

/**
 * One code of an EhrCodeMap. It is a CodeItem of the code-mapping library, so the items of an
 * EhrCodeMap can be read as such.
 */
public class EhrCodeItem extends CodeItem {

  private static final long serialVersionUID = 1L;

  public static final EhrCodeAttribute CODE = EhrCodeAttribute.CODE;
  public static final EhrCodeAttribute DISPLAY = EhrCodeAttribute.DISPLAY;
  public static final EhrCodeAttribute CODINGSCHEME = EhrCodeAttribute.CODINGSCHEME;
  public static final EhrCodeAttribute CLASSCODE = EhrCodeAttribute.CLASSCODE;
  public static final EhrCodeAttribute CLASSIFICATION = EhrCodeAttribute.CLASSIFICATION;

  public EhrCodeItem() {
  }

  public EhrCodeItem( String code, String display, String codingScheme, String classCode
                    , String classification, String codeVariable, String codeSystem
                    , String codeSystemName) {
    super(code, display, codingScheme, classCode, classification, codeVariable, codeSystem, codeSystemName);
  }

  /** the value of the given attribute */
  public String getValue( EhrCodeAttribute attribute) {
    switch (attribute) {
      case CODE: return getCode();
      case DISPLAY: return getDisplay();
      case CODINGSCHEME: return getCodingScheme();
      case CLASSCODE: return getClassCode();
      case CLASSIFICATION: return getClassification();
      case CODEVARIABLE: return getCodeVariable();
      case CODESYSTEM: return getCodeSystem();
      default: return getCodeSystemName();
    }
  }
}
