// Stand-in for the maker's cmed.globals library (entities): a version of a CDA viewer (the folder
// of its stylesheets).
package cmed.globals.entities;

public class CMedCdaViewerVersion
{
   private final String strCdaViewerVersionID;
   private final String strCdaViewerID;

   public CMedCdaViewerVersion(String strCdaViewerVersionID, String strCdaViewerID)
   {
      this.strCdaViewerVersionID = strCdaViewerVersionID;
      this.strCdaViewerID = strCdaViewerID;
   }

   public String getStrCdaViewerVersionID()
   {
      return strCdaViewerVersionID;
   }

   public String toXML()
   {
      return "<CdaViewerVersion id=\"" + strCdaViewerVersionID + "\" viewer=\"" + strCdaViewerID + "\"/>";
   }
}
