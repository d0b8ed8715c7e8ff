package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java-Klasse für dblMngRq complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dblMngRq", propOrder = {
    "dublTimeFrom",
    "dublTimeTo",
    "patFilter",
    "queryMode",
    "reportFormat",
    "reportTemplate"
})
public class DblMngRq
    extends EhrRequestBase
{

    // Both time bounds are xs:dateTime, unlike the string dates of DblMngQueryRq. Nothing here
    // checks that dublTimeFrom precedes dublTimeTo.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dublTimeFrom;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dublTimeTo;
    protected EhrPatientClientDto patFilter;
    // Reuses DblMngQueryMode, so the same four wire values apply as in DblMngQueryRq.
    protected DblMngQueryMode queryMode;
    // reportFormat and reportTemplate are sent as set; this class neither ties a template to a
    // format nor requires either.
    protected ReportFormat reportFormat;
    protected String reportTemplate;

    /**
     * Ruft den Wert der dublTimeFrom-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDublTimeFrom() {
        // Returns the stored calendar, not a copy. XMLGregorianCalendar is mutable, so edits alter
        // this request.
        return dublTimeFrom;
    }

    /**
     * Legt den Wert der dublTimeFrom-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDublTimeFrom(XMLGregorianCalendar value) {
        // The caller's instance is kept; a null value omits the element.
        this.dublTimeFrom = value;
    }

    /**
     * Ruft den Wert der dublTimeTo-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDublTimeTo() {
        return dublTimeTo;
    }

    /**
     * Legt den Wert der dublTimeTo-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDublTimeTo(XMLGregorianCalendar value) {
        this.dublTimeTo = value;
    }

    /**
     * Ruft den Wert der patFilter-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link EhrPatientClientDto }
     *     
     */
    public EhrPatientClientDto getPatFilter() {
        // Null when unset. No empty filter object is created on demand, unlike the list
        // properties.
        return patFilter;
    }

    /**
     * Legt den Wert der patFilter-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link EhrPatientClientDto }
     *     
     */
    public void setPatFilter(EhrPatientClientDto value) {
        this.patFilter = value;
    }

    /**
     * Ruft den Wert der queryMode-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link DblMngQueryMode }
     *     
     */
    public DblMngQueryMode getQueryMode() {
        return queryMode;
    }

    /**
     * Legt den Wert der queryMode-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link DblMngQueryMode }
     *     
     */
    public void setQueryMode(DblMngQueryMode value) {
        // Null is allowed and leaves queryMode out of the XML.
        this.queryMode = value;
    }

    /**
     * Ruft den Wert der reportFormat-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link ReportFormat }
     *     
     */
    public ReportFormat getReportFormat() {
        return reportFormat;
    }

    /**
     * Legt den Wert der reportFormat-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link ReportFormat }
     *     
     */
    public void setReportFormat(ReportFormat value) {
        this.reportFormat = value;
    }

    /**
     * Ruft den Wert der reportTemplate-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReportTemplate() {
        return reportTemplate;
    }

    /**
     * Legt den Wert der reportTemplate-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReportTemplate(String value) {
        this.reportTemplate = value;
    }

}
