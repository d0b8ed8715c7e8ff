package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EhrException complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="EhrException">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="exceptionCode" type="{http://remoting.ws.ehr.lanbelor.com/}ehrExceptionCode" minOccurs="0"/>
 *         &lt;element name="message" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="oriExceptionType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="soapErrorString" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="stackTraceStrg" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EhrException", propOrder = {
    "exceptionCode",
    "message",
    "oriExceptionType",
    "soapErrorString",
    "stackTraceStrg"
})
public class EhrException {

    // This bean is the detail carried inside a SOAP fault and reaches callers through
    // EhrException_Exception.getFaultInfo(). Every element is optional, so exceptionCode and each
    // text field may be null even when a fault was received. message here is a separate value from
    // the message of the thrown EhrException_Exception. oriExceptionType and stackTraceStrg are
    // plain text and are not turned back into exception classes or stack frames.
    protected EhrExceptionCode exceptionCode;
    protected String message;
    protected String oriExceptionType;
    protected String soapErrorString;
    protected String stackTraceStrg;

    /**
     * Gets the value of the exceptionCode property.
     * 
     * @return
     *     possible object is
     *     {@link EhrExceptionCode }
     *     
     */
    public EhrExceptionCode getExceptionCode() {
        return exceptionCode;
    }

    /**
     * Sets the value of the exceptionCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link EhrExceptionCode }
     *     
     */
    public void setExceptionCode(EhrExceptionCode value) {
        this.exceptionCode = value;
    }

    /**
     * Gets the value of the message property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessage(String value) {
        this.message = value;
    }

    /**
     * Gets the value of the oriExceptionType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOriExceptionType() {
        return oriExceptionType;
    }

    /**
     * Sets the value of the oriExceptionType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOriExceptionType(String value) {
        this.oriExceptionType = value;
    }

    /**
     * Gets the value of the soapErrorString property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSoapErrorString() {
        return soapErrorString;
    }

    /**
     * Sets the value of the soapErrorString property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSoapErrorString(String value) {
        this.soapErrorString = value;
    }

    /**
     * Gets the value of the stackTraceStrg property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStackTraceStrg() {
        return stackTraceStrg;
    }

    /**
     * Sets the value of the stackTraceStrg property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStackTraceStrg(String value) {
        this.stackTraceStrg = value;
    }

}
