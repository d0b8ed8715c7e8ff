/*
 * Stand-in for the IHE RFD servers that the forms plugin (part 009) calls, which are not part of this
 * code: one SOAP 1.2 endpoint (javax.xml.ws.Endpoint on localhost) acting as Form Manager, Form
 * Receiver and Form Archiver. It keeps forms (formID -> XML form); Retrieve Form answers the form with
 * the request's instanceID and prepopulation data filled in, an unknown formID is a SOAP fault; Submit
 * Form and Archive Form keep the submitted content under a new id and answer that id as responseCode.
 */
package stubs.rfd;

import java.io.StringWriter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPFactory;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPMessage;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.ws.BindingType;
import javax.xml.ws.Endpoint;
import javax.xml.ws.Provider;
import javax.xml.ws.Service;
import javax.xml.ws.ServiceMode;
import javax.xml.ws.WebServiceProvider;
import javax.xml.ws.soap.SOAPBinding;
import javax.xml.ws.soap.SOAPFaultException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Serves one SOAP 1.2 endpoint, in memory, for all three RFD requests. A retrieve copies the form
 * that addForm kept under the request's formID, sets its instanceID attribute and appends the
 * first prepopulation element; it always answers contentType XHTML and responseCode OK. A submit
 * or an archive serializes the request's first child element and keeps it under a prefixed id from
 * one counter shared by both maps, so a submit then an archive give sub-1 then arc-2.
 */
@WebServiceProvider
@ServiceMode(Service.Mode.MESSAGE)
@BindingType(SOAPBinding.SOAP12HTTP_BINDING)
public class FormManagerStandIn implements Provider<SOAPMessage>
{
   public static final String RFD = "urn:ihe:iti:rfd:2007";

   private final Map<String, Element> forms = new ConcurrentHashMap<String, Element>();
   private final Map<String, String> submitted = new ConcurrentHashMap<String, String>();
   private final Map<String, String> archived = new ConcurrentHashMap<String, String>();
   private final AtomicInteger ids = new AtomicInteger();
   private Endpoint endpoint;

   /** keeps the form (XML) under formID */
   public void addForm(String formID, String formXml) throws Exception
   {
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      dbf.setNamespaceAware(true);
      forms.put(formID, dbf.newDocumentBuilder().parse(new InputSource(new java.io.StringReader(formXml))).getDocumentElement());
   }

   /** the submitted forms by the id answered as responseCode */
   public Map<String, String> getSubmitted() { return submitted; }

   /** the archived forms by the id answered as responseCode */
   public Map<String, String> getArchived() { return archived; }

   /** publishes on localhost:port; the URL of the endpoint */
   public String start(int port)
   {
      String url = "http://localhost:" + port + "/rfd";
      endpoint = Endpoint.create(SOAPBinding.SOAP12HTTP_BINDING, this);
      endpoint.publish(url);
      return url;
   }

   public void stop()
   {
      if (endpoint != null)
         endpoint.stop();
   }

   public SOAPMessage invoke(SOAPMessage request)
   {
      try
      {
         Element rq = firstElement(request.getSOAPBody());
         String name = rq == null ? null : rq.getLocalName();
         SOAPMessage rsp = MessageFactory.newInstance(SOAPConstants.SOAP_1_2_PROTOCOL).createMessage();
         if ("RetrieveFormRequest".equals(name))
            retrieve(rq, rsp.getSOAPBody().addChildElement("RetrieveFormResponse", "rfd", RFD));
         else if ("SubmitFormRequest".equals(name))
            keep(rq, submitted, "sub-", rsp.getSOAPBody().addChildElement("SubmitFormResponse", "rfd", RFD));
         else if ("ArchiveFormRequest".equals(name))
            keep(rq, archived, "arc-", rsp.getSOAPBody().addChildElement("ArchiveFormResponse", "rfd", RFD));
         else
            throw fault("not an RFD request: " + name);
         rsp.saveChanges();
         return rsp;
      }
      catch (SOAPFaultException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw fault(e.toString());
      }
   }

   private void retrieve(Element rq, SOAPElement rsp) throws Exception
   {
      Element workflow = child(rq, "workflowData");
      String formID = text(child(workflow, "formID"));
      Element form = formID == null ? null : forms.get(formID);
      if (form == null)
         throw fault("unknown form: " + formID);
      Element filled = (Element) rsp.getOwnerDocument().importNode(form, true);
      filled.setAttribute("instanceID", String.valueOf(text(child(workflow, "instanceID"))));
      Element prepop = firstElement(child(rq, "prepopData"));
      if (prepop != null)
         filled.appendChild(rsp.getOwnerDocument().importNode(prepop, true));
      rsp.addChildElement("form", "rfd", RFD).addChildElement("Structured", "rfd", RFD).appendChild(filled);
      rsp.addChildElement("contentType", "rfd", RFD).setTextContent("XHTML");
      rsp.addChildElement("responseCode", "rfd", RFD).setTextContent("OK");
   }

   private void keep(Element rq, Map<String, String> store, String prefix, SOAPElement rsp) throws Exception
   {
      Element content = firstElement(rq);
      if (content == null)
         throw fault("no form content in " + rq.getLocalName());
      StringWriter xml = new StringWriter();
      TransformerFactory.newInstance().newTransformer().transform(new DOMSource(content), new StreamResult(xml));
      String id = prefix + ids.incrementAndGet();
      store.put(id, xml.toString());
      rsp.addChildElement("responseCode", "rfd", RFD).setTextContent(id);
   }

   private static SOAPFaultException fault(String reason)
   {
      try
      {
         SOAPFault fault = SOAPFactory.newInstance(SOAPConstants.SOAP_1_2_PROTOCOL)
               .createFault(reason, new QName(SOAPConstants.URI_NS_SOAP_1_2_ENVELOPE, "Sender"));
         return new SOAPFaultException(fault);
      }
      catch (Exception e)
      {
         throw new IllegalStateException(e);
      }
   }

   private static Element firstElement(Node node)
   {
      if (node != null)
         for (Node n = node.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element)
               return (Element) n;
      return null;
   }

   private static Element child(Element parent, String name)
   {
      if (parent != null)
         for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && name.equals(n.getLocalName()) && RFD.equals(n.getNamespaceURI()))
               return (Element) n;
      return null;
   }

   private static String text(Element e)
   {
      return e == null ? null : e.getTextContent().trim();
   }

   /** java stubs.rfd.FormManagerStandIn port formID formFile ...: serves the forms until stopped */
   public static void main(String[] args) throws Exception
   {
      FormManagerStandIn standIn = new FormManagerStandIn();
      for (int i = 1; i + 1 < args.length; i += 2)
         standIn.addForm(args[i], new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(args[i + 1])), "UTF-8"));
      System.out.println("RFD stand-in at " + standIn.start(Integer.parseInt(args[0])));
   }
}
