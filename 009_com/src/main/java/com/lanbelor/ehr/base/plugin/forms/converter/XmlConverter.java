/*
 * Builds the request documents of the form transactions and reads their SOAP responses into the
 * plugin's response objects. The create...Rq methods start a namespace-aware document with an RFD
 * root and add children in a fixed order through append and appendXml. The create...Rsp methods
 * first pass the body through responseOf, which turns a SOAP fault or a missing response element
 * into an exception. They then look up children by local name in the RFD namespace and read their
 * text. The class holds no state.
 */
package com.lanbelor.ehr.base.plugin.forms.converter;

import com.lanbelor.ehr.base.plugin.forms.data.ArchiveFormRq;
import com.lanbelor.ehr.base.plugin.forms.data.ArchiveFormRsp;
import com.lanbelor.ehr.base.plugin.forms.data.QueryFormRq;
import com.lanbelor.ehr.base.plugin.forms.data.QueryFormRsp;
import com.lanbelor.ehr.base.plugin.forms.data.RetrieveFormRq;
import com.lanbelor.ehr.base.plugin.forms.data.RetrieveFormRsp;
import com.lanbelor.ehr.base.plugin.forms.data.SubmitFormRq;
import com.lanbelor.ehr.base.plugin.forms.data.SubmitFormRsp;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.xml.creation.XmlCreator;
import com.lanbelor.xml.writer.XmlSerializer;
import com.melvitro.archive.log.transaction.Transaction;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.soap.SOAPBody;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Wandelt die Anfragen des Plugins in die Nachrichten von IHE RFD (Retrieve Form, Submit Form,
 * Archive Form; Namensraum urn:ihe:iti:rfd:2007) und deren Antworten zurueck. Eine Antwort mit
 * SOAP-Fault wird als Exception gemeldet.
 */
public class XmlConverter
{
	public static final String RFD = "urn:ihe:iti:rfd:2007";

	/**
	 * Query and retrieve both send a RetrieveFormRequest; the query one carries prefill data in
	 * prepopData and a context, while the retrieve one leaves both empty.
	 */
	public Document createQueryFormRq(QueryFormRq rq) throws Exception
	{
		Document xml = newDocument("RetrieveFormRequest");
		// prepopData is added before workflowData, so the children appear in that order.
		appendXml(append(xml.getDocumentElement(), "prepopData", null), rq.getPrepopData());
		appendWorkflowData(xml.getDocumentElement(), rq.getFormID(), rq.getContext(), rq.getInstanceID());
		return xml;
	}

	public Document createRetrieveFormRq(RetrieveFormRq rq) throws Exception
	{
		Document xml = newDocument("RetrieveFormRequest");
		append(xml.getDocumentElement(), "prepopData", null);
		appendWorkflowData(xml.getDocumentElement(), rq.getFormID(), null, rq.getInstanceID());
		return xml;
	}

	public QueryFormRsp createQueryFormRsp(Transaction objTrans, EhrSessionBase objSession, SOAPBody objBody,
			String strInstanceID, String strFormID) throws Exception
	{
		// If the response has no form element, child returns null, and both formURL and
		// structuredForm end up null instead of failing.
		Element elemForm = child(responseOf(objBody, "RetrieveFormResponse"), "form");
		QueryFormRsp rsp = new QueryFormRsp();
		// Form and instance ids come from the caller, not from the response.
		rsp.setFormID(strFormID);
		rsp.setInstanceID(strInstanceID);
		rsp.setFormURL(text(child(elemForm, "URL")));
		rsp.setStructuredForm(serializeContent(child(elemForm, "Structured")));
		// responseOf is evaluated again for each field, repeating the fault check and lookup on
		// the same body.
		rsp.setContentType(text(child(responseOf(objBody, "RetrieveFormResponse"), "contentType")));
		rsp.setResponseCode(text(child(responseOf(objBody, "RetrieveFormResponse"), "responseCode")));
		objTrans.addInfo("createQueryFormRsp: formURL=" + rsp.getFormURL() + ", contentType=" + rsp.getContentType()
				+ ", responseCode=" + rsp.getResponseCode());
		return rsp;
	}

	public RetrieveFormRsp createRetrieveFormRsp(SOAPBody objBody) throws Exception
	{
		Element elemRsp = responseOf(objBody, "RetrieveFormResponse");
		RetrieveFormRsp rsp = new RetrieveFormRsp();
		rsp.setFormURL(text(child(child(elemRsp, "form"), "URL")));
		rsp.setStructuredForm(serializeContent(child(child(elemRsp, "form"), "Structured")));
		rsp.setContentType(text(child(elemRsp, "contentType")));
		rsp.setResponseCode(text(child(elemRsp, "responseCode")));
		return rsp;
	}

	public Document createSubmitFormRq(SubmitFormRq rq) throws Exception
	{
		Document xml = newDocument("SubmitFormRequest");
		// The submitted form goes straight under the root, as parsed XML or, if it does not parse,
		// as text.
		appendXml(xml.getDocumentElement(), rq.getDocument());
		return xml;
	}

	public SubmitFormRsp createSubmitFormRsp(SOAPBody objBody) throws Exception
	{
		SubmitFormRsp rsp = new SubmitFormRsp();
		// Only the response code is read; it is null when the element is absent.
		rsp.setResponseCode(text(child(responseOf(objBody, "SubmitFormResponse"), "responseCode")));
		return rsp;
	}

	public Document createArchiveFormRq(ArchiveFormRq rq) throws Exception
	{
		Document xml = newDocument("ArchiveFormRequest");
		appendXml(xml.getDocumentElement(), rq.getDocument());
		return xml;
	}

	public ArchiveFormRsp createArchiveFormRsp(SOAPBody objBody) throws Exception
	{
		ArchiveFormRsp rsp = new ArchiveFormRsp();
		rsp.setResponseCode(text(child(responseOf(objBody, "ArchiveFormResponse"), "responseCode")));
		return rsp;
	}

	private static Document newDocument(String strRoot) throws Exception
	{
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// Namespace awareness gives the created elements a local name and namespace URI, which
		// child relies on when it matches elements.
		dbf.setNamespaceAware(true);
		Document xml = dbf.newDocumentBuilder().newDocument();
		xml.appendChild(xml.createElementNS(RFD, strRoot));
		return xml;
	}

	private static Element append(Element elemParent, String strName, String strText)
	{
		// Text is set only for non-null values: null leaves the element empty, while "" from
		// appendWorkflowData sets empty text.
		Element elem = XmlCreator.appendElementNS(elemParent, RFD, strName);
		if (strText != null) elem.setTextContent(strText);
		return elem;
	}

	private static void appendWorkflowData(Element elemRq, String strFormID, byte[] byteContext, String strInstanceID) throws Exception
	{
		Element elemWorkflow = append(elemRq, "workflowData", null);
		append(elemWorkflow, "formID", strFormID);
		// encodedResponse is always false and archiveURL empty; context gets the caller's data,
		// which is null for a retrieve and then gives an empty context element.
		append(elemWorkflow, "encodedResponse", "false");
		append(elemWorkflow, "archiveURL", "");
		appendXml(append(elemWorkflow, "context", null), byteContext);
		append(elemWorkflow, "instanceID", strInstanceID);
	}

	/** XML-Daten als Kindelement; Daten, die kein XML sind, als Text. */
	private static void appendXml(Element elemParent, byte[] byteData)
	{
		// Null or empty data appends nothing and leaves the parent as it was.
		if (byteData == null || byteData.length == 0) return;
		try
		{
			Document xml = XmlCreator.createDocument(byteData);
			// importNode with deep true copies the parsed root and all its descendants into this
			// document, so it can be appended here.
			elemParent.appendChild(elemParent.getOwnerDocument().importNode(xml.getDocumentElement(), true));
		}
		catch (Exception e)
		{
			// Data that does not parse as XML is decoded as UTF-8 text and replaces the parent's
			// content, e.g. the bytes of "abc" give the text abc.
			elemParent.setTextContent(new String(byteData, StandardCharsets.UTF_8));
		}
	}

	private static Element responseOf(SOAPBody objBody, String strName) throws Exception
	{
		// The fault is checked before the lookup, so a fault reply puts its fault string in the
		// exception instead of a missing-element message.
		if (objBody.hasFault())
			throw new Exception("RFD " + strName + ": SOAP fault: " + objBody.getFault().getFaultString());
		Element elem = child(objBody, strName);
		if (elem == null)
			throw new Exception("RFD response does not contain " + strName);
		return elem;
	}

	private static Element child(Node node, String strName)
	{
		if (node == null) return null;
		// Only direct children are scanned and the first match is returned; elements of the same
		// local name in another namespace are skipped.
		for (Node n = node.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element && strName.equals(n.getLocalName()) && RFD.equals(n.getNamespaceURI()))
				return (Element) n;
		return null;
	}

	private static String text(Element elem)
	{
		// Surrounding whitespace is trimmed; a missing element gives null, not an empty string.
		return elem == null ? null : elem.getTextContent().trim();
	}

	/** Das erste Kindelement als XML-Text, sonst der Textinhalt. */
	private static String serializeContent(Element elem) throws Exception
	{
		if (elem == null) return null;
		// Text nodes before the first element are skipped, e.g. a Structured element holding
		// whitespace and then <f/> yields the serialized f, while one with only text yields that
		// text untrimmed.
		for (Node n = elem.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element)
			{
				ByteArrayOutputStream objOut = new ByteArrayOutputStream();
				new XmlSerializer().serialize(n, objOut);
				return objOut.toString("UTF-8");
			}
		return elem.getTextContent();
	}
}
