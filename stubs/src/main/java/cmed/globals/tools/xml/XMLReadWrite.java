// Stand-in for the maker's cmed.globals library (XML tools): XML documents read from files; a
// template's placeholders ${<modifier>:<name>} are replaced by the value of invokeFunction_<name>()
// of the given object before it is parsed.
package cmed.globals.tools.xml;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

import cmed.globals.tools.replace.InvokeFunctions;

public final class XMLReadWrite
{
   private XMLReadWrite()
   {
   }

   public static Document readXMLDocumentFromFile(String path) throws Exception
   {
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      dbf.setNamespaceAware(true);
      return dbf.newDocumentBuilder().parse(new File(path));
   }

   public static Document readXMLDocumentFromFile(String folder, String fileName) throws Exception
   {
      return readXMLDocumentFromFile(folder + File.separator + fileName);
   }

   public static Document readXmlFromFileToNodeAndApplyModifier(String path, String modifier, InvokeFunctions functions)
         throws Exception
   {
      String text = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
      Matcher m = Pattern.compile("\\$\\{" + Pattern.quote(modifier) + ":(\\w+)\\}").matcher(text);
      StringBuffer sb = new StringBuffer();
      while (m.find())
      {
         Object value = functions.getClass().getMethod("invokeFunction_" + m.group(1)).invoke(functions);
         m.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf(value)));
      }
      m.appendTail(sb);
      return XMLConverter.convertStringToXMLDocument(sb.toString());
   }
}
