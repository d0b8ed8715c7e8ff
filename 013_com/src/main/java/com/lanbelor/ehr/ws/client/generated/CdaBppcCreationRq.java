package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * <P/>
 * Java class for cdaBppcCreationRq complex type.
 * 
 * <P/>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * 
 *
 *
 *         &lt;complexType name="cdaBppcCreationRq"&gt;
 *         &lt;complexContent&gt;
 *         &lt;extension base="ehrRequestBase"&gt;
 *         &lt;sequence&gt;
 *         &lt;element name="BPPCPolicyList" type="bppcPolicy" maxOccurs="unbounded" minOccurs="0" nillable="true"/&gt;
 *         &lt;element name="confidentialityCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="file" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/&gt;
 *         &lt;element name="level2Config" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="locale" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="mediaType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="patient" type="ehrPatientClientDto" minOccurs="0"/&gt;
 *         &lt;/sequence&gt;
 *         &lt;/extension&gt;
 *         &lt;/complexContent&gt;
 *         &lt;/complexType&gt;
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cdaBppcCreationRq", propOrder = {
    "bppcPolicyList",
    "confidentialityCode",
    "file",
    "level2Config",
    "locale",
    "mediaType",
    "patient"
})
public class CdaBppcCreationRq
    extends EhrRequestBase
{

    // The XML element is "BPPCPolicyList" while the field is "bppcPolicyList", hence the name
    // attribute. propOrder must use the field name, and the getter is named after the element.
    // nillable=true keeps null entries as xsi:nil elements.
    @XmlElement(name = "BPPCPolicyList", nillable = true)
    protected List<BppcPolicy> bppcPolicyList;
    protected String confidentialityCode;
    // Raw bytes, Base64-encoded only in the XML. A 3-byte array becomes 4 characters.
    protected byte[] file;
    protected String level2Config;
    // A plain string. It is not parsed into a Locale, so any value is sent unchanged.
    protected String locale;
    protected String mediaType;
    // Optional. Null means the patient element is omitted.
    protected EhrPatientClientDto patient;

    /**
     * Gets the value of the bppcPolicyList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
     * not a <CODE>set</CODE> method for the bppcPolicyList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getBPPCPolicyList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link BppcPolicy }
     * 
     * 
     */
    public List<BppcPolicy> getBPPCPolicyList() {
        // Created lazily, so the result is never null. Each entry may be a BppcPolicy or, through
        // @XmlSeeAlso on that class, a PolicyPreset.
        if (bppcPolicyList == null) {
            bppcPolicyList = new ArrayList<BppcPolicy>();
        }
        // The live list. Callers add policies to it directly, since no setter exists.
        return this.bppcPolicyList;
    }

    /**
     * Gets the value of the confidentialityCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConfidentialityCode() {
        return confidentialityCode;
    }

    /**
     * Sets the value of the confidentialityCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConfidentialityCode(String value) {
        this.confidentialityCode = value;
    }

    /**
     * Gets the value of the file property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getFile() {
        return file;
    }

    /**
     * Sets the value of the file property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setFile(byte[] value) {
        // Stores the array reference without copying it. Edits to the caller's array after this
        // call change the request.
        this.file = ((byte[]) value);
    }

    /**
     * Gets the value of the level2Config property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLevel2Config() {
        return level2Config;
    }

    /**
     * Sets the value of the level2Config property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLevel2Config(String value) {
        this.level2Config = value;
    }

    /**
     * Gets the value of the locale property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocale() {
        return locale;
    }

    /**
     * Sets the value of the locale property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocale(String value) {
        this.locale = value;
    }

    /**
     * Gets the value of the mediaType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMediaType() {
        return mediaType;
    }

    /**
     * Sets the value of the mediaType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMediaType(String value) {
        this.mediaType = value;
    }

    /**
     * Gets the value of the patient property.
     * 
     * @return
     *     possible object is
     *     {@link EhrPatientClientDto }
     *     
     */
    public EhrPatientClientDto getPatient() {
        return patient;
    }

    /**
     * Sets the value of the patient property.
     * 
     * @param value
     *     allowed object is
     *     {@link EhrPatientClientDto }
     *     
     */
    public void setPatient(EhrPatientClientDto value) {
        this.patient = value;
    }

}
