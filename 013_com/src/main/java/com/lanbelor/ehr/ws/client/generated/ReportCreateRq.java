package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for reportCreateRq complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reportCreateRq", propOrder = {
    "fileName",
    "format",
    "listParameter",
    "template"
})
@XmlSeeAlso({
    // Listing the subtype here makes JAXB bind it with this class, so a ReportSqlCreateRq can be
    // marshalled where this type is declared, tagged with xsi:type.
    ReportSqlCreateRq.class
})
public class ReportCreateRq
    extends ReportRq
{

    // JAXB writes the properties of ReportRq first, then these four in the propOrder above.
    protected String fileName;
    // Any format other than the constants of ReportFormat cannot be expressed here.
    protected ReportFormat format;
    // With nillable set, null entries are written as xsi:nil elements rather than dropped, so the
    // parameter positions survive marshalling.
    @XmlElement(nillable = true)
    protected List<ReportParameter> listParameter;
    protected String template;

    /**
     * Gets the value of the fileName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * Sets the value of the fileName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFileName(String value) {
        this.fileName = value;
    }

    /**
     * Gets the value of the format property.
     * 
     * @return
     *     possible object is
     *     {@link ReportFormat }
     *     
     */
    public ReportFormat getFormat() {
        return format;
    }

    /**
     * Sets the value of the format property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReportFormat }
     *     
     */
    public void setFormat(ReportFormat value) {
        this.format = value;
    }

    /**
     * Gets the value of the listParameter property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the listParameter property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getListParameter().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ReportParameter }
     * 
     * 
     */
    public List<ReportParameter> getListParameter() {
        // Created on first access, so callers never get null. There is no setter: to replace the
        // parameters, clear this list and add to it.
        if (listParameter == null) {
            listParameter = new ArrayList<ReportParameter>();
        }
        return this.listParameter;
    }

    /**
     * Gets the value of the template property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTemplate() {
        return template;
    }

    /**
     * Sets the value of the template property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTemplate(String value) {
        this.template = value;
    }

}
