package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 * <p>Java class for sourceSubmissionClientDto complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="sourceSubmissionClientDto"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="clientDtoBase"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="documents" type="documentClientDto" maxOccurs="unbounded" minOccurs="0" nillable="true"/&gt;
 *         &lt;element name="folder" type="folderClientDto" minOccurs="0"/&gt;
 *         &lt;element name="submissionSet" type="submissionSetClientDto" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sourceSubmissionClientDto", propOrder = {
    "documents",
    "folder",
    "submissionSet"
})
public class SourceSubmissionClientDto
    extends ClientDtoBase
{

    // Read and written directly by JAXB, so this stays null when no documents element arrives. A
    // null entry in the list is kept and written as xsi:nil.
    @XmlElement(nillable = true)
    protected List<DocumentClientDto> documents;
    // A single optional folder and a single optional submission set. Null for either leaves that
    // element out of the XML.
    protected FolderClientDto folder;
    protected SubmissionSetClientDto submissionSet;

    /**
     * Gets the value of the documents property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the documents property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDocuments().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DocumentClientDto }
     * 
     * 
     */
    public List<DocumentClientDto> getDocuments() {
        // Never returns null, because the first call installs an empty list. An empty list
        // produces no documents elements, the same as an absent one. The list is live, so whatever
        // is added through it is what gets marshalled.
        if (documents == null) {
            documents = new ArrayList<DocumentClientDto>();
        }
        return this.documents;
    }

    /**
     * Gets the value of the folder property.
     * 
     * @return
     *     possible object is
     *     {@link FolderClientDto }
     *     
     */
    public FolderClientDto getFolder() {
        return folder;
    }

    /**
     * Sets the value of the folder property.
     * 
     * @param value
     *     allowed object is
     *     {@link FolderClientDto }
     *     
     */
    public void setFolder(FolderClientDto value) {
        this.folder = value;
    }

    /**
     * Gets the value of the submissionSet property.
     * 
     * @return
     *     possible object is
     *     {@link SubmissionSetClientDto }
     *     
     */
    public SubmissionSetClientDto getSubmissionSet() {
        return submissionSet;
    }

    /**
     * Sets the value of the submissionSet property.
     * 
     * @param value
     *     allowed object is
     *     {@link SubmissionSetClientDto }
     *     
     */
    public void setSubmissionSet(SubmissionSetClientDto value) {
        this.submissionSet = value;
    }

}
