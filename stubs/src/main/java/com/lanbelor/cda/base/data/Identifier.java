// Stand-in for the maker's CDA library (com.lanbelor.cda): an HL7 v3 instance identifier (root, extension).
package com.lanbelor.cda.base.data;

public class Identifier
{
   private final String root;
   private final String extension;

   public Identifier()
   {
      this(null, null);
   }

   public Identifier(String root)
   {
      this(root, null);
   }

   public Identifier(String root, String extension)
   {
      this.root = root;
      this.extension = extension;
   }

   public String getRoot() { return root; }
   public String getExtension() { return extension; }
   /** no root: the identifier is written with a null flavor */
   public boolean isEmpty() { return root == null || root.length() == 0; }
}
