// Stand-in for the maker's CDA library (com.lanbelor.cda): an HL7 v3 coded value (code, code system,
// display name).
package com.lanbelor.cda.base.data;

public class ConceptDescriptor
{
   private final String code;
   private final String codeSystem;
   private final String displayName;

   public ConceptDescriptor(String code)
   {
      this(code, null, null);
   }

   public ConceptDescriptor(String code, String codeSystem, String displayName)
   {
      this.code = code;
      this.codeSystem = codeSystem;
      this.displayName = displayName;
   }

   public String getCode() { return code; }
   public String getCodeSystem() { return codeSystem; }
   public String getDisplayName() { return displayName; }
}
