// Stand-in for the maker's XDM exchange library (com.lanbelor.exchange): reads the subsets of an
// unpacked XDM media (IHE_XDM/<subset>/METADATA.XML), in the order of their folder names.
package com.lanbelor.exchange.in.xdm;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import com.lanbelor.exchange.out.xdm.XdmSubset;

public class XdmImport
{
   public XdmSubset[] readSubsets(String mediaDir) throws Exception
   {
      File[] dirs = new File(mediaDir, "IHE_XDM").listFiles(File::isDirectory);
      List<XdmSubset> subsets = new ArrayList<XdmSubset>();
      if (dirs != null)
      {
         Arrays.sort(dirs);
         DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
         dbf.setNamespaceAware(true);
         for (File d : dirs)
         {
            File metadata = new File(d, "METADATA.XML");
            if (metadata.isFile())
               subsets.add(new XdmSubset(d, dbf.newDocumentBuilder().parse(metadata)));
         }
      }
      return subsets.toArray(new XdmSubset[0]);
   }
}
