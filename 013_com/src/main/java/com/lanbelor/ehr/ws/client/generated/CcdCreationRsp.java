package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * <P/>
 * Java class for ccdCreationRsp complex type.
 * 
 * <P/>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * 
 *
 *
 *         &lt;complexType name="ccdCreationRsp"&gt;
 *         &lt;complexContent&gt;
 *         &lt;extension base="ehrResponseBase"&gt;
 *         &lt;sequence&gt;
 *         &lt;element name="cda" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/&gt;
 *         &lt;element name="formatCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="mimeType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;/sequence&gt;
 *         &lt;/extension&gt;
 *         &lt;/complexContent&gt;
 *         &lt;/complexType&gt;
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ccdCreationRsp", propOrder = {
    "cda",
    "formatCode",
    "mimeType"
})
public class CcdCreationRsp
    extends EhrResponseBase
{

    // xs:base64Binary, so after unmarshalling this holds the decoded bytes. It is null when the
    // element is absent, and an empty element gives a zero-length array.
    protected byte[] cda;
    // formatCode and mimeType are optional strings. They are not derived from the cda bytes here.
    protected String formatCode;
    protected String mimeType;

    /**
     * Gets the value of the cda property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getCda() {
        // Returns the internal array, not a copy.
        return cda;
    }

    /**
     * Sets the value of the cda property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setCda(byte[] value) {
        // The cast is a no-op; the reference is kept, so later changes to the caller's array are
        // visible here.
        this.cda = ((byte[]) value);
    }

    /**
     * Gets the value of the formatCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFormatCode() {
        return formatCode;
    }

    /**
     * Sets the value of the formatCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFormatCode(String value) {
        this.formatCode = value;
    }

    /**
     * Gets the value of the mimeType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMimeType() {
        return mimeType;
    }

    /**
     * Sets the value of the mimeType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMimeType(String value) {
        this.mimeType = value;
    }

}
