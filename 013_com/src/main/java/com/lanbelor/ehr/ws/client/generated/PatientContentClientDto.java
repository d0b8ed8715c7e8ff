package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for patientContentClientDto complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="patientContentClientDto">
 *   &lt;complexContent>
 *     &lt;extension base="clientDtoBase">
 *       &lt;sequence>
 *         &lt;element name="documents" type="documentClientDto" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="folders" type="folderClientDto" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "patientContentClientDto", propOrder = {
    "documents",
    "folders"
})
public class PatientContentClientDto
        extends ClientDtoBase {

    // ClientDtoBase content comes first, then all documents, then all folders, following
    // propOrder. The two kinds are never interleaved in the XML. A null entry is kept as an
    // xsi:nil element.
    @XmlElement(nillable = true)
    protected List<DocumentClientDto> documents;
    // The two lists are independent, and their sizes and orders need not correspond.
    @XmlElement(nillable = true)
    protected List<FolderClientDto> folders;

    /**
     * Gets the value of the documents property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the documents property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDocuments().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link DocumentClientDto }
     */
    public List<DocumentClientDto> getDocuments() {
        // The list is created on first access. An empty list sends no documents elements.
        if (documents == null) {
            documents = new ArrayList<DocumentClientDto>();
        }
        return this.documents;
    }

    /**
     * Gets the value of the folders property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the folders property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFolders().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link FolderClientDto }
     */
    public List<FolderClientDto> getFolders() {
        // Same lazy creation as getDocuments, so this never returns null.
        if (folders == null) {
            folders = new ArrayList<FolderClientDto>();
        }
        return this.folders;
    }

}
