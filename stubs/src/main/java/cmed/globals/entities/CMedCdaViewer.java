// Stand-in for the maker's cmed.globals library (entities): a CDA viewer and the XPath that tells
// whether it shows a document.
package cmed.globals.entities;

public class CMedCdaViewer
{
   private final String strCdaViewerID;
   private final String strUseViewerIfTrue;

   public CMedCdaViewer(String strCdaViewerID, String strUseViewerIfTrue)
   {
      this.strCdaViewerID = strCdaViewerID;
      this.strUseViewerIfTrue = strUseViewerIfTrue;
   }

   public String getStrCdaViewerID()
   {
      return strCdaViewerID;
   }

   public String getStrUseViewerIfTrue()
   {
      return strUseViewerIfTrue;
   }

   public String toXML()
   {
      return "<CdaViewer id=\"" + strCdaViewerID + "\"><useViewerIfTrue>" + strUseViewerIfTrue
            .replace("&", "&amp;").replace("<", "&lt;") + "</useViewerIfTrue></CdaViewer>";
   }
}
