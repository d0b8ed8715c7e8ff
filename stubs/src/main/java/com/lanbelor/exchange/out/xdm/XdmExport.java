// Stand-in for the maker's XDM exchange library (com.lanbelor.exchange): writes an XDM media into a
// folder (INDEX.HTM, README.TXT, IHE_XDM/SUBSETnn/METADATA.XML with each subset's submission request,
// its document beside it, named by the document's URI) and packs the folder as zip.
package com.lanbelor.exchange.out.xdm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.w3c.dom.Element;

import com.lanbelor.xds.audit.XdsAuditParameter;
import com.lanbelor.xds.metadata.MetadataXml;
import com.lanbelor.xml.writer.XmlSerializer;

public class XdmExport
{
   /** the subsets into the folder; the document's entry in the request gets the URI of its file */
   public void exportSubmission(XdsAuditParameter audit, String dir, XdmSubset[] subsets, Object options) throws Exception
   {
      File root = new File(dir);
      new File(root, "IHE_XDM").mkdirs();
      StringBuilder index = new StringBuilder("<html><body><h1>XDM media</h1><ul>");
      for (int i = 0; i < subsets.length; i++)
      {
         String name = String.format("SUBSET%02d", i + 1);
         File sub = new File(root, "IHE_XDM" + File.separator + name);
         sub.mkdirs();
         if (subsets[i].getDocument() != null)
         {
            String uri = String.format("DOC%04d.%s", i + 1, "DAT");
            Files.write(new File(sub, uri).toPath(), subsets[i].getDocument().getBytes());
            for (Element e : MetadataXml.children(subsets[i].getSubmitObjectsRequest().getDocumentElement()))
               if ("Document".equals(e.getTagName()))
               {
                  Element u = e.getOwnerDocument().createElement("URI");
                  u.setTextContent(uri);
                  e.appendChild(u);
               }
            index.append("<li><a href=\"IHE_XDM/").append(name).append('/').append(uri).append("\">").append(uri).append("</a></li>");
         }
         try (OutputStream out = new FileOutputStream(new File(sub, "METADATA.XML")))
         {
            new XmlSerializer().serialize(subsets[i].getSubmitObjectsRequest(), out);
         }
      }
      Files.write(new File(root, "INDEX.HTM").toPath(), index.append("</ul></body></html>").toString().getBytes(StandardCharsets.UTF_8));
      Files.write(new File(root, "README.TXT").toPath(), ("XDM media exported by " + (audit == null ? "" : audit.getUserName()) + "\r\n").getBytes(StandardCharsets.UTF_8));
   }

   /** the folder as zip file (entries relative to the folder) */
   public void zipXdm(String dir, String zipFile) throws Exception
   {
      Path root = new File(dir).toPath();
      try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(zipFile)); Stream<Path> files = Files.walk(root))
      {
         for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile).sorted()::iterator)
         {
            z.putNextEntry(new ZipEntry(root.relativize(p).toString().replace(File.separatorChar, '/')));
            Files.copy(p, z);
         }
      }
   }
}
