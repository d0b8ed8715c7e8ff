/*
 * Stand-in for the XDS registry and repository (and the XDR recipient) that the XDS source sends to:
 * an HTTP server on this machine (JDK HttpServer) taking SOAP requests at /xds/registry (register),
 * /xds/repository (provide and register), /xds/update (update document set), /xds/delete (delete
 * document set) and /xds/xdr; what it is sent is kept in an XdsStore, which the tests query. The XDS
 * consumer's stored queries and retrieves (the query library stand-in's StoredQuery requests, to
 * /xds/registry and /xds/repository) are answered from it (XdsQueries), and so are WADO requests
 * (GET /xds/wado?requestType=WADO&studyUID=&seriesUID=&objectUID=: the DICOM instance of that SOP
 * instance UID, held as a document of that unique id); what the XDR recipient receives goes to a store of
 * its own. Answers are registry responses of status Success, or Failure with the registry error.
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
      if (ex.getRequestURI().getPath().endsWith("/wado"))
      {
         wado(ex);
         return;
      }
      String answer = null;
      boolean rqIsQuery = false;
      String status = "Success", error = null, code = null;
      try (InputStream in = ex.getRequestBody())
      {
         DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
         f.setNamespaceAware(true);
         Document soap = f.newDocumentBuilder().parse(in);
         Element rq = firstChild(body(soap));
         rqIsQuery = rq.getLocalName().equals("StoredQuery");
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
            case "StoredQuery":
               java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream();
               try (java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(bos))
               {
                  out.writeObject(XdsQueries.answer(store, rq));
               }
               answer = Base64.getEncoder().encodeToString(bos.toByteArray());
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
      if (answer != null || rqIsQuery)
      {
         reply(ex, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><env:Envelope xmlns:env=\"http://www.w3.org/2003/05/soap-envelope\"><env:Body>"
                   + "<q:StoredQueryResponse xmlns:q=\"urn:stubs:xds:query\" status=\"" + status + "\"" + (code == null ? "" : " errorCode=\"" + code + "\"") + ">"
                   + (answer != null ? answer : escape(error)) + "</q:StoredQueryResponse></env:Body></env:Envelope>");
         return;
      }
      String rsp = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><env:Envelope xmlns:env=\"http://www.w3.org/2003/05/soap-envelope\"><env:Body>"
                   + "<rs:RegistryResponse xmlns:rs=\"urn:oasis:names:tc:ebxml-regrep:xsd:rs:3.0\" status=\"urn:oasis:names:tc:ebxml-regrep:ResponseStatusType:"
                   + status + "\">"
                   + (error == null ? "" : "<rs:RegistryErrorList><rs:RegistryError errorCode=\"" + code + "\" codeContext=\"" + escape(error)
                                           + "\" severity=\"urn:oasis:names:tc:ebxml-regrep:ErrorSeverityType:Error\"/></rs:RegistryErrorList>")
                   + "</rs:RegistryResponse></env:Body></env:Envelope>";
      reply(ex, rsp);
   }

   private static void reply(HttpExchange ex, String rsp) throws java.io.IOException
   {
      byte[] b = rsp.getBytes(StandardCharsets.UTF_8);
      ex.getResponseHeaders().set("Content-Type", "application/soap+xml; charset=UTF-8");
      ex.sendResponseHeaders(200, b.length);
      try (OutputStream out = ex.getResponseBody())
      {
         out.write(b);
      }
   }

   /** WADO: the DICOM instance of the objectUID (404 when the repository holds none) */
   private void wado(HttpExchange ex) throws java.io.IOException
   {
      String objectUID = null;
      String query = ex.getRequestURI().getQuery();
      if (query != null)
         for (String kv : query.split("&"))
            if (kv.startsWith("objectUID="))
               objectUID = java.net.URLDecoder.decode(kv.substring("objectUID=".length()), "UTF-8");
      com.lanbelor.xds.query.DocumentResponse r = objectUID == null ? null : store.retrieve(store.getRepositoryUniqueID(), objectUID);
      if (r == null)
      {
         ex.sendResponseHeaders(404, -1);
         ex.close();
         return;
      }
      ex.getResponseHeaders().set("Content-Type", "application/dicom");
      ex.sendResponseHeaders(200, r.getContent().length);
      try (OutputStream out = ex.getResponseBody())
      {
         out.write(r.getContent());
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
