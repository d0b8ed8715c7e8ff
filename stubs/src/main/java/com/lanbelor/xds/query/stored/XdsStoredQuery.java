/*
 * Stand-in for the maker's XDS query library (com.lanbelor.xds.query.stored): a client of a registry
 * or repository endpoint (SOAP 1.2 with SAAJ). The stand-in's wire form, which the registry and
 * repository stand-in of stubs.xds answers: a StoredQuery element (name, Param children with values)
 * in the body; the answer carries the found objects Java-serialized (Base64) or the registry error.
 * This class sends retrieves (ITI-43 and the imaging set retrieve RAD-69); XdsQualifiedQuery the
 * queries.
 */
package com.lanbelor.xds.query.stored;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPMessage;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.lanbelor.soap.SoapMsgCreatorCallBack;
import com.lanbelor.soap.io.SoapEndpoint;
import com.lanbelor.xds.audit.XdsAuditParameter;
import com.lanbelor.xds.metadata.DicomSet;
import com.lanbelor.xds.metadata.DocumentResponse;
import com.lanbelor.xds.query.PartialError;
import com.lanbelor.xds.query.metadata.DocumentItem;

/**
 * Each retrieve goes through send, which builds a SOAP 1.2 StoredQuery body with one Param per
 * non-null value, copies the endpoint's security tokens into a wsse Security header, and hands
 * both request and answer to the callback and the log. The last element of the answer body must
 * have status Success; otherwise its errorCode and text become the exception message, and on
 * success its text is Base64-decoded and deserialized. Imaging retrieves send one request per set,
 * and each result is rewrapped with the caller's home community id. The partial-error list is only
 * cleared.
 */
public class XdsStoredQuery
{
   public static final String NS = "urn:stubs:xds:query";

   private final SoapEndpoint endpoint;
   private OutputStream log;
   private SoapMsgCreatorCallBack callBack;
   private final List<PartialError> partialErrors = new ArrayList<PartialError>();

   public XdsStoredQuery(SoapEndpoint endpoint)
   {
      this.endpoint = endpoint;
   }

   public SoapEndpoint getSoapEndpoint() { return endpoint; }
   public void setLogOutputStream(OutputStream log) { this.log = log; }
   public void setSoapMsgCreatorCallBack(SoapMsgCreatorCallBack callBack) { this.callBack = callBack; }
   /** the partial errors of the last answer (the stand-in registry answers none) */
   public List<PartialError> getPartialSuccessErrorList() { return partialErrors; }

   /** the document (ITI-43) */
   public DocumentResponse retrieveDocument(XdsAuditParameter ap, DocumentItem doc) throws Exception
   {
      com.lanbelor.xds.query.DocumentResponse r = (com.lanbelor.xds.query.DocumentResponse) send("RetrieveDocumentSet",
         "repositoryUniqueId", doc.getRepositoryUniqueID(), "documentUniqueId", doc.getUniqueID());
      return new DocumentResponse(doc.getHomeCommunityID(), r.getRepositoryUniqueID(), r.getDocumentUniqueID(), r.getMimeType(), r.getDocumentStream());
   }

   /** the DICOM instances (RAD-69) */
   public List<DocumentResponse> retrieveImagingDocument(XdsAuditParameter ap, DicomSet[] sets) throws Exception
   {
      List<DocumentResponse> l = new ArrayList<DocumentResponse>();
      for (DicomSet s : sets)
      {
         com.lanbelor.xds.query.DocumentResponse r = (com.lanbelor.xds.query.DocumentResponse) send("RetrieveImagingDocumentSet",
            "studyInstanceUID", s.getStudyUID(), "seriesInstanceUID", s.getSeriesUID(), "sopInstanceUID", s.getInstanceUID());
         l.add(new DocumentResponse(s.getHomeCommunityID(), r.getRepositoryUniqueID(), r.getDocumentUniqueID(), r.getMimeType(), r.getDocumentStream()));
      }
      return l;
   }

   /** sends the query; params: name, value (a String or String[]; null: left out) pairs */
   protected Object send(String name, Object... params) throws Exception
   {
      partialErrors.clear();
      SOAPMessage msg = MessageFactory.newInstance(SOAPConstants.SOAP_1_2_PROTOCOL).createMessage();
      Element[] tokens = endpoint.getSecurityTokens();
      if (tokens != null && tokens.length > 0)
      {
         SOAPElement sec = msg.getSOAPHeader().addChildElement("Security", "wsse", "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd");
         for (Element t : tokens)
            sec.appendChild(sec.getOwnerDocument().importNode(t, true));
      }
      SOAPElement q = msg.getSOAPBody().addChildElement("StoredQuery", "q", NS);
      q.setAttribute("name", name);
      for (int i = 0; i < params.length; i += 2)
      {
         Object v = params[i + 1];
         String[] values = v == null ? new String[0] : v instanceof String[] ? (String[]) v : new String[] { String.valueOf(v) };
         for (String s : values)
            if (s != null)
            {
               SOAPElement p = q.addChildElement("Param", "q", NS);
               p.setAttribute("name", (String) params[i]);
               p.addTextNode(s);
            }
      }
      msg.saveChanges();
      if (callBack != null)
         callBack.soapMessageCreated(msg, true);
      if (log != null)
         msg.writeTo(log);
      SOAPConnection c = SOAPConnectionFactory.newInstance().createConnection();
      SOAPMessage rsp;
      try
      {
         rsp = c.call(msg, endpoint.getEndpoint());
      }
      finally
      {
         c.close();
      }
      if (log != null)
         rsp.writeTo(log);
      if (callBack != null)
         callBack.soapMessageCreated(rsp, false);
      Element answer = null;
      for (Node n = rsp.getSOAPBody().getFirstChild(); n != null; n = n.getNextSibling())
         if (n instanceof Element)
            answer = (Element) n;
      if (answer == null)
         throw new Exception("XDS: empty answer");
      if (!"Success".equals(answer.getAttribute("status")))
         throw new Exception("XDS: " + answer.getAttribute("errorCode") + ": " + answer.getTextContent());
      try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(answer.getTextContent().trim()))))
      {
         return in.readObject();
      }
   }
}
