/*
 * Builds XDS submit, update and delete requests for one source and sends them over SOAP, writing
 * to an optional log. importData and importXdm wrap a submit request into a provide-and-register
 * document and append each document's bytes as a Base64 Document element, while updateMetadata and
 * deleteData send the given request unchanged. All four go through send, which first resets and
 * then sets the success flag and the connection exception. As a result, isSubmitSuccess and
 * getSoapConnEx describe only the latest call and must be read before the next one.
 */
package com.lanbelor.ehr.base.plugin.xdsSrc.worker;

import java.io.ByteArrayOutputStream;
import java.util.Base64;

import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPMessage;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.lanbelor.configuration.xds.dataobjects.XdsSource;
import com.lanbelor.soap.SoapClient;
import com.lanbelor.soap.SoapMessageCreator;
import com.lanbelor.soap.io.SoapEndpoint;
import com.lanbelor.soap.parameter.SoapParameter;
import com.lanbelor.xds.audit.XdsAuditParameter;
import com.lanbelor.xds.io.XcaEndpoint;
import com.lanbelor.xds.metadata.SourceDocument;
import com.lanbelor.xds.metadata.SourceDocumentItem;
import com.lanbelor.xds.source.metadata.MetadataCreator;
import com.melvitro.archive.log.ArchiveLogMessage;

/**
 * Sends the requests of the XDS source as SOAP messages: provide and register (with the documents'
 * content) to the repository, register to the registry, update and delete document set to the
 * registry. A registry response of status Success is a success; any other answer, or a failed
 * connection (kept as getSoapConnEx), is not. Each call returns the request and answer as text.
 */
public class XdsImporter {

	/**
	 * importData uses ACTION_XCDR only for an XcaEndpoint, and importXdm always sends ACTION_PNR.
	 */
	public static final String ACTION_PNR = "urn:ihe:iti:2007:ProvideAndRegisterDocumentSet-b";
	public static final String ACTION_REGISTER = "urn:ihe:iti:2007:RegisterDocumentSet-b";
	public static final String ACTION_UPDATE = "urn:ihe:iti:2010:UpdateDocumentSet";
	public static final String ACTION_DELETE = "urn:ihe:iti:2010:DeleteDocumentSet";
	public static final String ACTION_XCDR = "urn:ihe:iti:2007:CrossGatewayDocumentProvide";

	private final XdsSource source;
	private final ArchiveLogMessage log;
	private boolean submitSuccess = false;
	/**
	 * Exceptions thrown while building, sending or reading a message are kept here instead of
	 * propagating; the field is null after a call that raised none.
	 */
	private Exception soapConnEx = null;

	public XdsImporter(XdsSource source, ArchiveLogMessage log) {
		this.source = source;
		this.log = log;
	}

	public boolean isSubmitSuccess() {
		return submitSuccess;
	}

	public Exception getSoapConnEx() {
		return soapConnEx;
	}

	/** documents null: register the metadata; else provide and register them with their content */
	public String importData(XdsAuditParameter ap, MetadataCreator mc, SourceDocument[] docs, SoapEndpoint endpoint, String homeCommunityID)
			throws Exception {
		Document rq = mc.createSubmitObjectsRequest();
		if (docs == null)
			return send(ap, rq, ACTION_REGISTER, endpoint);
		Document pnr = wrap(rq, homeCommunityID);
		// Null entries are skipped, and an empty array still sends a provide-and-register with no
		// Document elements.
		for (SourceDocument sd : docs)
			if (sd != null)
				addDocument(pnr, sd.getMetadata().getUUID(), sd.getBytes());
		return send(ap, pnr, endpoint instanceof XcaEndpoint ? ACTION_XCDR : ACTION_PNR, endpoint);
	}

	/** a submission request read from elsewhere, with its documents */
	public String importXdm(XdsAuditParameter ap, Document submitRequest, SourceDocumentItem[] docs, SoapEndpoint endpoint) throws Exception {
		Document pnr = wrap(submitRequest, null);
		// Unlike importData, no entry is skipped here, so each entry of a non-null docs must be
		// non-null.
		if (docs != null)
			for (SourceDocumentItem sd : docs)
				addDocument(pnr, sd.getDocumentID(), sd.getBytes());
		return send(ap, pnr, ACTION_PNR, endpoint);
	}

	public String updateMetadata(XdsAuditParameter ap, Document rq, SoapEndpoint endpoint) throws Exception {
		return send(ap, rq, ACTION_UPDATE, endpoint);
	}

	public String deleteData(XdsAuditParameter ap, Document rq, SoapEndpoint endpoint) throws Exception {
		return send(ap, rq, ACTION_DELETE, endpoint);
	}

	private static Document wrap(Document rq, String homeCommunityID) throws Exception {
		javax.xml.parsers.DocumentBuilderFactory f = javax.xml.parsers.DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		Document d = f.newDocumentBuilder().newDocument();
		Element root = d.createElementNS(MetadataCreator.NS, "ProvideAndRegisterDocumentSetRequest");
		if (homeCommunityID != null)
			root.setAttribute("homeCommunityID", homeCommunityID);
		d.appendChild(root);
		// importNode with deep set to true copies the whole request, because a node of one DOM
		// document cannot be appended to another; rq itself stays unchanged.
		root.appendChild(d.importNode(rq.getDocumentElement(), true));
		return d;
	}

	private static void addDocument(Document pnr, String id, byte[] content) {
		Element e = pnr.createElementNS(MetadataCreator.NS, "Document");
		e.setAttribute("id", id);
		// A null content throws here; for example, the bytes 1, 2, 3 become the text AQID.
		e.setTextContent(Base64.getEncoder().encodeToString(content));
		// Each element goes to the end of the root, after the wrapped request and any earlier
		// documents, in array order.
		pnr.getDocumentElement().appendChild(e);
	}

	private String send(XdsAuditParameter ap, Document rq, String action, SoapEndpoint endpoint) throws Exception {
		submitSuccess = false;
		soapConnEx = null;
		// The client writes its trace here, and the returned text is that trace as far as it got,
		// also on failure.
		ByteArrayOutputStream trace = new ByteArrayOutputStream();
		SoapClient client = new SoapClient();
		client.setLogOutputStream(trace);
		if (log != null)
			log.addInfo("XdsImporter: " + action + " to " + endpoint.getEndpoint() + " by source " + source.getXdsSourceIdTranslated() + " for "
					+ (ap == null ? null : ap.getPatientID()));
		try {
			SOAPMessage rsp = client.request(new SoapMessageCreator().createSoap(new SoapParameter(endpoint, action, null, null, null, null), rq),
					endpoint.getEndpoint());
			SOAPBody body = rsp.getSOAPBody();
			// Only direct children of the body are checked, and the last RegistryResponse wins. A
			// status ending in ":Success" gives true, while ":PartialSuccess", a missing status
			// (empty string) or a SOAP fault without a RegistryResponse leaves the flag false.
			for (Node n = body.getFirstChild(); n != null; n = n.getNextSibling())
				if (n instanceof Element && "RegistryResponse".equals(n.getLocalName()))
					submitSuccess = ((Element) n).getAttribute("status").endsWith(":Success");
		}
		catch (Exception e) {
			soapConnEx = e;
		}
		return trace.toString("UTF-8");
	}
}
