/*
 * Stand-in for the XDS registry and repository (and the XDR recipient) that the XDS source sends to:
 * an HTTP server on this machine (JDK HttpServer) taking SOAP requests at /xds/registry (register),
 * /xds/repository (provide and register), /xds/update (update document set), /xds/delete (delete
 * document set) and /xds/xdr; what it is sent is kept in an XdsStore, which the XDS consumer and the
 * tests query (what the XDR recipient receives in a store of its own). Answers are registry responses of status Success, or Failure with the registry error.
 * Start: java stubs.xds.XdsStandIn <port> [repositoryUniqueId] (the port of -Dehr.xds.port).
 */
package stubs.xds;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.lanbelor.xds.metadata.MetadataXml;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class XdsStandIn
{
   private final HttpServer server;
   private final XdsStore store;
   private final XdsStore xdrStore;

   /** port 0: a free port */
   public XdsStandIn(int port, String repositoryUniqueID) throws Exception
   {
      store = new XdsStore(repositoryUniqueID);
      xdrStore = new XdsStore(repositoryUniqueID);
      server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
      server.createContext("/xds/", this::handle);
      server.start();
   }

   public static void main(String[] args) throws Exception
   {
      XdsStandIn s = new XdsStandIn(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "1.2.3.4.5.8");
      System.out.println("XDS registry/repository stand-in on port " + s.getPort());
   }

   public int getPort()
   {
      return server.getAddress().getPort();
   }

   public XdsStore getStore()
   {
      return store;
   }

   /** what the XDR recipient received */
   public XdsStore getXdrStore()
   {
      return xdrStore;
   }

   public void stop()
   {
      server.stop(0);
   }

   private void handle(HttpExchange ex) throws java.io.IOException
   {
      String status = "Success", error = null, code = null;
      try (InputStream in = ex.getRequestBody())
      {
         DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
         f.setNamespaceAware(true);
         Document soap = f.newDocumentBuilder().parse(in);
         Element rq = firstChild(body(soap));
         String path = ex.getRequestURI().getPath();
         XdsStore store = path.endsWith("/xdr") ? xdrStore : this.store;
         switch (rq.getLocalName())
         {
            case "ProvideAndRegisterDocumentSetRequest":
               if (path.endsWith("/registry"))
                  throw new XdsStore.RegistryError("XDSRegistryError", "documents sent to the registry");
               Map<String, byte[]> contents = new HashMap<String, byte[]>();
               Element submit = null;
               for (Element e : MetadataXml.children(rq))
                  if (e.getLocalName().equals("Document"))
                     contents.put(e.getAttribute("id"), Base64.getDecoder().decode(e.getTextContent()));
                  else
                     submit = e;
               store.submit(submit, contents);
               break;
            case "SubmitObjectsRequest":
               store.submit(rq, null);
               break;
            case "UpdateDocumentSet":
               store.update(rq);
               break;
            case "RemoveObjectsRequest":
               store.remove(rq);
               break;
            default:
               throw new XdsStore.RegistryError("XDSRegistryError", "unknown request " + rq.getLocalName());
         }
      }
      catch (XdsStore.RegistryError e)
      {
         status = "Failure";
         code = e.code;
         error = e.getMessage();
      }
      catch (Exception e)
      {
         status = "Failure";
         code = "XDSRegistryError";
         error = String.valueOf(e);
      }
      String rsp = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><env:Envelope xmlns:env=\"http://www.w3.org/2003/05/soap-envelope\"><env:Body>"
                   + "<rs:RegistryResponse xmlns:rs=\"urn:oasis:names:tc:ebxml-regrep:xsd:rs:3.0\" status=\"urn:oasis:names:tc:ebxml-regrep:ResponseStatusType:"
                   + status + "\">"
                   + (error == null ? "" : "<rs:RegistryErrorList><rs:RegistryError errorCode=\"" + code + "\" codeContext=\"" + escape(error)
                                           + "\" severity=\"urn:oasis:names:tc:ebxml-regrep:ErrorSeverityType:Error\"/></rs:RegistryErrorList>")
                   + "</rs:RegistryResponse></env:Body></env:Envelope>";
      byte[] b = rsp.getBytes(StandardCharsets.UTF_8);
      ex.getResponseHeaders().set("Content-Type", "application/soap+xml; charset=UTF-8");
      ex.sendResponseHeaders(200, b.length);
      try (OutputStream out = ex.getResponseBody())
      {
         out.write(b);
      }
   }

   private static Element body(Document soap)
   {
      for (Element e : MetadataXml.children(soap.getDocumentElement()))
         if (e.getLocalName().equals("Body"))
            return e;
      throw new IllegalArgumentException("no SOAP body");
   }

   private static Element firstChild(Element e)
   {
      for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
         if (n instanceof Element)
            return (Element) n;
      throw new IllegalArgumentException("empty SOAP body");
   }

   private static String escape(String s)
   {
      return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
   }
}
