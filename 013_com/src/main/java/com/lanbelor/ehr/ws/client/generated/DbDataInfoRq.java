package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java-Klasse für dbDataInfoRq complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dbDataInfoRq", propOrder = {
    "endDate",
    "equipmentStationName",
    "seriesBodyPartExamined",
    "seriesModality",
    "seriesPerformedProcedureStepDescription",
    "seriesPhysician",
    "seriesProtocolName",
    "startDate",
    "storeCalledAet",
    "studyDescription",
    "studyMandant",
    "studyPhysician",
    "studyUID"
})
public class DbDataInfoRq
    extends EhrRequestBase
{

    // Elements go out in propOrder, which is alphabetical, after those of EhrRequestBase, so
    // endDate is written first. The dateTime schema type makes it an xs:dateTime.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar endDate;
    // Nothing in this class checks or requires any field. A null field is omitted from the
    // marshalled request rather than sent as an empty element.
    protected String equipmentStationName;
    protected String seriesBodyPartExamined;
    protected String seriesModality;
    protected String seriesPerformedProcedureStepDescription;
    // Physician values use DcmPhysician, which pairs a tag with a value, so series and study
    // physicians share one shape.
    protected DcmPhysician seriesPhysician;
    protected String seriesProtocolName;
    // Also xs:dateTime. Nothing in this class checks that startDate lies before endDate, or that
    // both are set together.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar startDate;
    // Plain string, passed through as set; no length or character rule is enforced here.
    protected String storeCalledAet;
    protected String studyDescription;
    protected String studyMandant;
    // A separate DcmPhysician reference from seriesPhysician, although the same instance may be
    // set on both.
    protected DcmPhysician studyPhysician;
    // The last element in propOrder; like the other strings it is sent unchanged, and null omits
    // it.
    protected String studyUID;

    /**
     * Ruft den Wert der endDate-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getEndDate() {
        // Returns the stored calendar itself. XMLGregorianCalendar is mutable, so changes through
        // this reference alter the request.
        return endDate;
    }

    /**
     * Legt den Wert der endDate-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setEndDate(XMLGregorianCalendar value) {
        // Keeps the caller's calendar instance rather than a copy, so later edits to it still
        // reach the marshalled XML.
        this.endDate = value;
    }

    /**
     * Ruft den Wert der equipmentStationName-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEquipmentStationName() {
        return equipmentStationName;
    }

    /**
     * Legt den Wert der equipmentStationName-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEquipmentStationName(String value) {
        this.equipmentStationName = value;
    }

    /**
     * Ruft den Wert der seriesBodyPartExamined-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSeriesBodyPartExamined() {
        return seriesBodyPartExamined;
    }

    /**
     * Legt den Wert der seriesBodyPartExamined-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSeriesBodyPartExamined(String value) {
        this.seriesBodyPartExamined = value;
    }

    /**
     * Ruft den Wert der seriesModality-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSeriesModality() {
        return seriesModality;
    }

    /**
     * Legt den Wert der seriesModality-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSeriesModality(String value) {
        this.seriesModality = value;
    }

    /**
     * Ruft den Wert der seriesPerformedProcedureStepDescription-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSeriesPerformedProcedureStepDescription() {
        return seriesPerformedProcedureStepDescription;
    }

    /**
     * Legt den Wert der seriesPerformedProcedureStepDescription-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSeriesPerformedProcedureStepDescription(String value) {
        this.seriesPerformedProcedureStepDescription = value;
    }

    /**
     * Ruft den Wert der seriesPhysician-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link DcmPhysician }
     *     
     */
    public DcmPhysician getSeriesPhysician() {
        // May return null; no default physician is created.
        return seriesPhysician;
    }

    /**
     * Legt den Wert der seriesPhysician-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link DcmPhysician }
     *     
     */
    public void setSeriesPhysician(DcmPhysician value) {
        this.seriesPhysician = value;
    }

    /**
     * Ruft den Wert der seriesProtocolName-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSeriesProtocolName() {
        return seriesProtocolName;
    }

    /**
     * Legt den Wert der seriesProtocolName-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSeriesProtocolName(String value) {
        this.seriesProtocolName = value;
    }

    /**
     * Ruft den Wert der startDate-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getStartDate() {
        return startDate;
    }

    /**
     * Legt den Wert der startDate-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setStartDate(XMLGregorianCalendar value) {
        // Stored by reference like endDate; an unset value leaves the startDate element out of the
        // request.
        this.startDate = value;
    }

    /**
     * Ruft den Wert der storeCalledAet-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStoreCalledAet() {
        return storeCalledAet;
    }

    /**
     * Legt den Wert der storeCalledAet-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStoreCalledAet(String value) {
        this.storeCalledAet = value;
    }

    /**
     * Ruft den Wert der studyDescription-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStudyDescription() {
        return studyDescription;
    }

    /**
     * Legt den Wert der studyDescription-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStudyDescription(String value) {
        this.studyDescription = value;
    }

    /**
     * Ruft den Wert der studyMandant-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStudyMandant() {
        return studyMandant;
    }

    /**
     * Legt den Wert der studyMandant-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStudyMandant(String value) {
        this.studyMandant = value;
    }

    /**
     * Ruft den Wert der studyPhysician-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link DcmPhysician }
     *     
     */
    public DcmPhysician getStudyPhysician() {
        return studyPhysician;
    }

    /**
     * Legt den Wert der studyPhysician-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link DcmPhysician }
     *     
     */
    public void setStudyPhysician(DcmPhysician value) {
        this.studyPhysician = value;
    }

    /**
     * Ruft den Wert der studyUID-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStudyUID() {
        return studyUID;
    }

    /**
     * Legt den Wert der studyUID-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStudyUID(String value) {
        this.studyUID = value;
    }

}
