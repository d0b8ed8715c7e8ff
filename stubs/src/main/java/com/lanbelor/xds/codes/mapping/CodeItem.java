// Stand-in for the maker's XDS code-mapping library (com.lanbelor.xds.codes.mapping): one code of a
// code map with its display name and classification attributes.
package com.lanbelor.xds.codes.mapping;

import java.io.Serializable;

public class CodeItem implements Serializable
{
   private static final long serialVersionUID = 1L;

   private String code;
   private String display;
   private String codingScheme;
   private String classCode;
   private String classification;
   private String codeVariable;
   private String codeSystem;
   private String codeSystemName;

   public CodeItem()
   {
   }

   public CodeItem(String code, String display, String codingScheme, String classCode, String classification,
                   String codeVariable, String codeSystem, String codeSystemName)
   {
      this.code = code;
      this.display = display;
      this.codingScheme = codingScheme;
      this.classCode = classCode;
      this.classification = classification;
      this.codeVariable = codeVariable;
      this.codeSystem = codeSystem;
      this.codeSystemName = codeSystemName;
   }

   public String getCode() { return code; }
   public String getDisplay() { return display; }
   /** the value that the code stands for: its display text (a metadata map holds a field's value there) */
   public String getValue() { return display; }
   public String getCodingScheme() { return codingScheme; }
   public String getClassCode() { return classCode; }
   public String getClassification() { return classification; }
   public String getCodeVariable() { return codeVariable; }
   public String getCodeSystem() { return codeSystem; }
   public String getCodeSystemName() { return codeSystemName; }

   @Override
   public String toString()
   {
      return code + " (" + display + ", " + codingScheme + ")";
   }
}
