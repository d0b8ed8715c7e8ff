package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for codeServiceReq complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="codeServiceReq">
 *   &lt;complexContent>
 *     &lt;extension base="ehrRequestBase">
 *       &lt;sequence>
 *         &lt;element name="codeMapFilter" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="codeMapType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "codeServiceReq", propOrder = {
    "codeMapFilter",
    "codeMapType"
})
public class CodeServiceReq
    extends EhrRequestBase
{

    // nillable lets a null list item be written as an element marked xsi:nil instead of being
    // dropped, so the count and order of filters survive marshalling.
    @XmlElement(nillable = true)
    protected List<String> codeMapFilter;
    // Optional in the schema; while it is null, no codeMapType element is written.
    protected String codeMapType;

    /**
     * Gets the value of the codeMapFilter property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the codeMapFilter property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCodeMapFilter().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getCodeMapFilter() {
        // The list is created on first access, so a new request or one read without filters gives
        // an empty list rather than null.
        if (codeMapFilter == null) {
            codeMapFilter = new ArrayList<String>();
        }
        return this.codeMapFilter;
    }

    /**
     * Gets the value of the codeMapType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodeMapType() {
        return codeMapType;
    }

    /**
     * Sets the value of the codeMapType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodeMapType(String value) {
        this.codeMapType = value;
    }

}
