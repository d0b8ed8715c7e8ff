package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             This class represents the output message of the printPolicy method.
 *         
 * 
 * <p>Java class for ehrPapPrintRsp complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ehrPapPrintRsp">
 *   &lt;complexContent>
 *     &lt;extension base="{http://remoting.ws.ehr.lanbelor.com/}ehrResponseBase">
 *       &lt;sequence>
 *         &lt;element name="loaderURI" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mimeType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pdf" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrPapPrintRsp", propOrder = {
    "loaderURI",
    "mimeType",
    "pdf"
})
public class EhrPapPrintRsp
    extends EhrResponseBase
{

    protected String loaderURI;
    protected String mimeType;
    // pdf travels as base64 text in the XML and is decoded back into bytes, so the whole document
    // is held in memory. It is null when the element is absent.
    protected byte[] pdf;

    /**
     * Gets the value of the loaderURI property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLoaderURI() {
        return loaderURI;
    }

    /**
     * Sets the value of the loaderURI property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLoaderURI(String value) {
        this.loaderURI = value;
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

    /**
     * Gets the value of the pdf property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getPdf() {
        return pdf;
    }

    /**
     * Sets the value of the pdf property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setPdf(byte[] value) {
        // The array is stored as passed, not copied. Later changes the caller makes to it show up
        // here, and getPdf() hands out the same array.
        this.pdf = ((byte[]) value);
    }

}
