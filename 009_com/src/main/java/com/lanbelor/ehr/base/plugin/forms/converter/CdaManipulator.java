/*
 * Parses a document's bytes once into a DOM and checks whether its root is an HL7 v3
 * ClinicalDocument. appendParentDocument edits that DOM in place: it removes existing
 * relatedDocument elements, inserts one relatedDocument/parentDocument before authorization,
 * componentOf or component, sets a new document id and serializes the result. mapFormIDForDocument
 * reads the templateId roots from the same DOM and looks the first configured match up in
 * FormsPluginCfg. Because the DOM is shared and changed, calls on one instance see the edits of
 * earlier calls.
 */
package com.lanbelor.ehr.base.plugin.forms.converter;

import com.lanbelor.cda.utilities.CdaUtilities;
import com.lanbelor.ehr.base.plugin.forms.FormsPluginCfg;
import com.lanbelor.xml.creation.XmlCreator;
import com.lanbelor.xml.inspection.XmlInspector;
import com.lanbelor.xml.writer.XmlSerializer;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldtoehr.xds.DocumentClientDto;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Enthaelt Funktionen, um XML-Elemente der ClinicalDocument-Struktur zu lesen bzw. Eintraege einzufuegen oder loeschen.
 */
public class CdaManipulator
{    
	/**
	 * Log sink for the warnings and fine or finest traces written by every method.
	 */
	private Transaction objTrans;
	/**
	 * Kept so that a non-CDA input can be handed back byte for byte instead of being
	 * re-serialized.
	 */
	private byte[] byteOriginDocument;
    /**
     * Mutated by appendParentDocument; it is never re-parsed from byteOriginDocument.
     */
    private Document xmlDocument;
    /**
     * Computed once in the constructor, since the root element is never replaced afterwards.
     */
    private boolean bolIsClinicalDocument;
    
    /**
     * Any failure from XmlCreator.createDocument propagates, so an instance exists only for
     * parseable XML.
     */
    public CdaManipulator(Transaction objTrans, byte[] byteDocument)
        throws Exception
    {
        this.objTrans = objTrans;
        byteOriginDocument = byteDocument;
        xmlDocument = XmlCreator.createDocument(byteDocument);
        bolIsClinicalDocument = isClinicalDocument();
    }
    
	/**
	 * Returns new serialized bytes with the parent relation, or the untouched original bytes when
	 * the root is not a ClinicalDocument.
	 */
	public byte[] appendParentDocument(DocumentClientDto objParentDocument, String strDocumentUniqueId,
			String strDocumentRelation) throws Exception
	{
        // The id is generated before the ClinicalDocument check, so a non-CDA input still logs
        // this warning even though the generated OID is then unused.
        if (strDocumentUniqueId == null || strDocumentUniqueId.equals(""))
        {
        	objTrans.addWarn("appendParentDocument: No new document uniqueID given. Generate new one.");
        	strDocumentUniqueId = CdaUtilities.generateOID();
        }
        
        if (!bolIsClinicalDocument)
        {
            objTrans.addWarn("appendParentDocument: Document is no ClinicalDocument (urn:hl7-org:v3).");
            return byteOriginDocument;   // document should remain unchanged
        }
        
        // ClinicalDocument element
        Element elemClinicalDocument = xmlDocument.getDocumentElement();
        
        // remove all given relatedDocuments
        ArrayList<Element> objRelatedDocumentList = new ArrayList<Element>();
        // Old relations are removed first so the new relatedDocument replaces them rather than
        // being added next to them.
        XmlInspector.getSpecificElementsByName(objRelatedDocumentList, elemClinicalDocument, "relatedDocument", "urn:hl7-org:v3");
        objTrans.addFine("appendParentDocument: Found " + objRelatedDocumentList.size() + " relatedDocument elements in ClinicalDocument to remove.");
        for (Element elemRelatedDocument : objRelatedDocumentList)
        {
        	// DOM removeChild requires each found element to be a direct child of the root, and
        	// throws a DOMException otherwise.
        	elemClinicalDocument.removeChild(elemRelatedDocument);
        }

        // insert PARENT-DOCUMENT information here:
        Element elemElementAfter = null;

        // The CDA header order puts relatedDocument before authorization, componentOf and
        // component, so the first of these that exists is the insertion point; for example, a
        // header without authorization but with componentOf gets the new element just before
        // componentOf.
        Element elemAuthorization = XmlInspector.getSpecificElementByName(elemClinicalDocument, "authorization", "urn:hl7-org:v3");
        if (elemAuthorization != null)
            elemElementAfter = elemAuthorization;
        else {
            Element elemComponentOf = XmlInspector.getSpecificElementByName(elemClinicalDocument, "componentOf", "urn:hl7-org:v3");
            if (elemComponentOf != null)
                elemElementAfter = elemComponentOf;
            else {
                Element elemComponent = XmlInspector.getSpecificElementByName(elemClinicalDocument, "component", "urn:hl7-org:v3");
                // When this throws, the old relatedDocument elements have already been removed
                // from the shared DOM.
                if (elemComponent == null)
                    throw new Exception("ClinicalDocument doesn't contain required element 'component'. CDA is not valid.");
                else elemElementAfter = elemComponent;
            }
        }
        
        objTrans.addFine("appendParentDocument: Append ParentDocument information before the element '"+elemElementAfter.getNodeName()+"'.");
        // Inserts the new element as a child of the root before the chosen sibling.
        createParentDocument(elemElementAfter, objParentDocument, strDocumentRelation);
        
        // replace new document UniqueID in document
        replaceDocumentIdentifier(strDocumentUniqueId);
        
        // Serialize XML Document
        ByteArrayOutputStream objOutStream = new ByteArrayOutputStream();
        // Serializes the whole edited DOM, so every change made above is included.
        XmlSerializer objSerializer = new XmlSerializer();
        objSerializer.serialize(xmlDocument, objOutStream);
        byte[] byteNewDocument = objOutStream.toByteArray();
        
        // The guard avoids building a large string when finest logging is off; new String uses the
        // platform default charset.
        if (objTrans.shouldLogFinest()) objTrans.addFinest("ClinicalDocument with parent information:\n"+ new String(byteNewDocument));
        
        return byteNewDocument;
	}
	
	/**
	 * Erzeugt ein relatedDocument-Element mit parentDocument zum aktuellen Dokument.
	 *
	 * @param elemElementAfter            Das Element, vor dem das relatedDocument eingefuegt werden soll
	 * @param objParentDocument          Datenobjekt zum Parent Dokument
	 * @param strDocumentRelation        Art der Beziehung (typeCode), Standard 'RPLC'
	 */
    private void createParentDocument(Element elemElementAfter, DocumentClientDto objParentDocument, String strDocumentRelation) throws Exception
    {
        // append parentDocument to document
        if (strDocumentRelation == null || strDocumentRelation.equals("")) {
        	// An empty relation falls back to the replace relation code.
        	objTrans.addWarn("No DocumentRelation set. Set default value 'RPLC'.");
        	strDocumentRelation = "RPLC";
        }
        // The new element becomes a child of the root, placed right before elemElementAfter.
        Element elemRelatedDocument = XmlCreator.appendElementNSBefore(xmlDocument.getDocumentElement(), elemElementAfter, "urn:hl7-org:v3", "relatedDocument");
        XmlCreator.addAttribute(elemRelatedDocument, "typeCode", strDocumentRelation);
        Element elemParentDocument = XmlCreator.appendElementNS(elemRelatedDocument, "urn:hl7-org:v3", "parentDocument");

        // append parentDocument id to parentDocument
        String strUniqueId = objParentDocument.getUniqueId();
        // The parent UniqueId may carry a caret-separated root and extension: "1.2.3^45" gives
        // root 1.2.3 and extension 45, while "1.2.3" or "a^b^c" give one or three parts and are
        // written whole as root; "1.2.3^" also yields one part, since split drops trailing empty
        // strings.
        String[] strUniqueIdArray = strUniqueId.split("\\^");
        if (strUniqueIdArray == null || strUniqueIdArray.length != 2) {
        	objTrans.addFine("createParentDocument: Set parent id with UniqueId='"+ strUniqueId +"'.");
        	XmlCreator.appendElementNS(elemParentDocument, "urn:hl7-org:v3", "id", "root", strUniqueId);
        }
        else {
            String strRoot = strUniqueIdArray[0];
            String strExtension = strUniqueIdArray[1];
            
        	objTrans.addFine("createParentDocument: Set parent id with UniqueId='"+ strUniqueId + "' (root='"+ strRoot +"', extension='"+ strExtension +"').");
        	Element elemId = XmlCreator.appendElementNS(elemParentDocument, "urn:hl7-org:v3", "id", "root", strRoot);
        	XmlCreator.addAttribute(elemId, "extension", strExtension);
        }
        // append parentDocument UUID to parentDocument
        String strUUID = objParentDocument.getUUID();
    	objTrans.addFine("createParentDocument: Set parent id with UUID='"+ strUUID +"' and assigningAuthorityName='XDSDocumentEntry.UUID'");
    	// A second id child carries the entry UUID, marked by assigningAuthorityName, so
    	// parentDocument always ends with two id elements.
    	Element elemId = XmlCreator.appendElementNS(elemParentDocument, "urn:hl7-org:v3", "id", "root", strUUID);
    	XmlCreator.addAttribute(elemId, "assigningAuthorityName", "XDSDocumentEntry.UUID");
    }
    
    /**
     * Replace the UniqueID of the document.
     * 
     * @param strNewUniqueId
     * 		Neue UniqueID des Documents
     * @throws Exception
     */
    private void replaceDocumentIdentifier(String strNewUniqueId) throws Exception
    {
        // Takes the id element that XmlInspector returns first for the HL7 namespace and
        // overwrites only its root attribute; any extension attribute there is left as it was.
        Element elemId = XmlInspector.getSpecificElementByName(xmlDocument.getDocumentElement(), "id", "urn:hl7-org:v3");
        if (elemId == null)
            throw new Exception("ClinicalDocument doesn't contain required element 'id'. CDA is not valid.");

        objTrans.addFine("replaceDocumentIdentifier: Set new document uniqueID=" + strNewUniqueId);
        XmlCreator.addAttribute(elemId, "root", strNewUniqueId);
    }

	/**
	 * Prueft, ob das Dokument ein <code>ClinicalDocument</code> mit dem entsprechenden Namespace ist.
	 * 
	 * @return
	 * 	Wahr, wenn Dokument ein <code>ClinicalDocument</code> seinen Namespace besitzt
	 * @throws Exception
	 */
    private boolean isClinicalDocument() throws Exception
    {
    	// Both the local name and the namespace must match; a root element without a namespace
    	// fails this check.
    	if ("ClinicalDocument".equals(xmlDocument.getDocumentElement().getLocalName()) && 
    			"urn:hl7-org:v3".equals(xmlDocument.getDocumentElement().getNamespaceURI()))
    		return true;

    	return false;
    }
    
    /**
     * Ermittelt die Formular ID fuer das Document anhand seiner TemplateIds.
     * 
     * @param objCfg			Konfiguration fuer die Formular ID-Zuordnung
     * @return					Ermittelte Formular ID
     * @throws Exception
     */
	public String mapFormIDForDocument(FormsPluginCfg objCfg) throws Exception
	{
        // Unlike appendParentDocument, a non-CDA document is an error here rather than being
        // passed through.
        if (!bolIsClinicalDocument)
        {
            throw new Exception("mapFormIDForDocument: Document is no ClinicalDocument (urn:hl7-org:v3). Cannot map formID.");
        }
        
        // Get all templateId elements from document
        Element elemClinicalDocument = xmlDocument.getDocumentElement();
        ArrayList<Element> objTemplateIdList = new ArrayList<Element>();
        XmlInspector.getSpecificElementsByName(objTemplateIdList, elemClinicalDocument, "templateId", "urn:hl7-org:v3");
        objTrans.addFine("mapFormIDForDocument: Found " + objTemplateIdList.size() + " templateId elements in ClinicalDocument.");

        // Get list of TemplateId's
        List<String> objDocTemplateIdList = new ArrayList<String>(); 
        for (Element elemTemplateId : objTemplateIdList)
        {
        	String strDocTemplateId = XmlInspector.getAttributeValue(elemTemplateId, "root");
        	// templateId elements without a root value are skipped.
        	if (strDocTemplateId == null || strDocTemplateId.equals(""))
        	{
        		continue;
        	}
        	else objDocTemplateIdList.add(strDocTemplateId);
        }
        
        objTrans.addFine("mapFormIDForDocument: TemplateIds from ClinicalDocument="+ objDocTemplateIdList.size());
        
        // Fetch TemplateIds from configuration
        List<String> objCfgTemplateIdList = objCfg.getTemplateIdList();
        objTrans.addFine("mapFormIDForDocument: Configured TemplateIds="+ objCfgTemplateIdList.size());
        
        // Compare both lists
        for (String strDocTemplateId : objDocTemplateIdList)
        {
        	for (String strCfgTemplateId : objCfgTemplateIdList)
        	{
        		// compare them
        		if (strDocTemplateId.equals(strCfgTemplateId))
        		{
        			objTrans.addFine("mapFormIDForDocument: Found configuration for templateId="+ strCfgTemplateId);
        			// If the configuration lists a template id more than once, the map holds the
        			// CdaType of the last such entry.
        			return objCfg.getFormID(strCfgTemplateId);
        		}
        	}
        }
        
        // Reached when the document has no usable templateId or none of them is configured.
        return null;
    }
}
