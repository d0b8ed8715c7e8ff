// Stand-in for the maker's code-system library (com.lanbelor.codesystem): the name of a code system.
// The core names some; an application's own code system is found by its name (valueOf).
package com.lanbelor.codesystem.define;

public final class CodeSystemDef
{
   public static final CodeSystemDef PatientDemographics = new CodeSystemDef("PatientDemographics");
   public static final CodeSystemDef GeoAdminUnits = new CodeSystemDef("GeoAdminUnits");
   public static final CodeSystemDef XdsCodes = new CodeSystemDef("XdsCodes");
   public static final CodeSystemDef XDW = new CodeSystemDef("XDW");
   public static final CodeSystemDef Base = new CodeSystemDef("Base");

   private final String name;

   private CodeSystemDef(String name)
   {
      this.name = name;
   }

   public static CodeSystemDef valueOf(String name)
   {
      if (name == null)
         throw new NullPointerException("name");
      return new CodeSystemDef(name);
   }

   public String name()
   {
      return name;
   }

   @Override
   public boolean equals(Object o)
   {
      return o instanceof CodeSystemDef && ((CodeSystemDef) o).name.equals(name);
   }

   @Override
   public int hashCode()
   {
      return name.hashCode();
   }

   @Override
   public String toString()
   {
      return name;
   }
}
