package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for xdsIFrameClientDto complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xdsIFrameClientDto", propOrder = {
    "columns",
    "frameNr",
    "fullSeriesScan",
    "homeCommunityID",
    "instanceUID",
    "loaderUri",
    "patientID",
    "retrieveAET",
    "retrieveLocationUID",
    "rows",
    "seriesUID",
    "studyUID",
    "wadoParameter",
    "wadoUrl"
})
public class XdsIFrameClientDto
    extends ClientDtoBase
{

    // These elements follow those of ClientDtoBase in the alphabetical propOrder; renaming a field
    // means changing its propOrder entry too.
    protected Integer columns;
    // frameNr, columns and rows are Integer wrappers: missing elements stay null, and unboxing
    // them to int then throws NullPointerException.
    protected Integer frameNr;
    // As a Boolean wrapper, fullSeriesScan has three distinct states: null, true and false.
    protected Boolean fullSeriesScan;
    // The name keeps an upper-case ID, so the element is homeCommunityID, unlike homeCommunityId
    // in XdsQArgsDocHistory.
    protected String homeCommunityID;
    // instanceUID, seriesUID and studyUID are independent strings; nothing here checks that they
    // belong together.
    protected String instanceUID;
    protected String loaderUri;
    // patientID is held as one string; any parts inside it are not split here.
    protected String patientID;
    // retrieveAET and retrieveLocationUID are plain strings passed through unchanged.
    protected String retrieveAET;
    protected String retrieveLocationUID;
    protected Integer rows;
    protected String seriesUID;
    protected String studyUID;
    // wadoParameter and wadoUrl are stored separately; this class never joins them into one
    // address.
    protected String wadoParameter;
    protected String wadoUrl;

    /**
     * Gets the value of the columns property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getColumns() {
        // Returns null when columns was absent; check for null before doing arithmetic.
        return columns;
    }

    /**
     * Sets the value of the columns property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setColumns(Integer value) {
        this.columns = value;
    }

    /**
     * Gets the value of the frameNr property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getFrameNr() {
        // Null when no frameNr element was sent.
        return frameNr;
    }

    /**
     * Sets the value of the frameNr property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setFrameNr(Integer value) {
        this.frameNr = value;
    }

    /**
     * Gets the value of the fullSeriesScan property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isFullSeriesScan() {
        // The JavaBeans is-prefix applies only to primitive boolean, so bean introspection may not
        // see this as the fullSeriesScan getter; unboxing a null result throws.
        return fullSeriesScan;
    }

    /**
     * Sets the value of the fullSeriesScan property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setFullSeriesScan(Boolean value) {
        // Accepts null, which leaves the element out when marshalled.
        this.fullSeriesScan = value;
    }

    /**
     * Gets the value of the homeCommunityID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHomeCommunityID() {
        return homeCommunityID;
    }

    /**
     * Sets the value of the homeCommunityID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHomeCommunityID(String value) {
        this.homeCommunityID = value;
    }

    /**
     * Gets the value of the instanceUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInstanceUID() {
        return instanceUID;
    }

    /**
     * Sets the value of the instanceUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInstanceUID(String value) {
        this.instanceUID = value;
    }

    /**
     * Gets the value of the loaderUri property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLoaderUri() {
        return loaderUri;
    }

    /**
     * Sets the value of the loaderUri property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLoaderUri(String value) {
        // loaderUri is stored as given; no URI parsing or checking happens here.
        this.loaderUri = value;
    }

    /**
     * Gets the value of the patientID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPatientID() {
        return patientID;
    }

    /**
     * Sets the value of the patientID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPatientID(String value) {
        this.patientID = value;
    }

    /**
     * Gets the value of the retrieveAET property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRetrieveAET() {
        return retrieveAET;
    }

    /**
     * Sets the value of the retrieveAET property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRetrieveAET(String value) {
        this.retrieveAET = value;
    }

    /**
     * Gets the value of the retrieveLocationUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRetrieveLocationUID() {
        return retrieveLocationUID;
    }

    /**
     * Sets the value of the retrieveLocationUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRetrieveLocationUID(String value) {
        this.retrieveLocationUID = value;
    }

    /**
     * Gets the value of the rows property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getRows() {
        // Null when no rows element was present.
        return rows;
    }

    /**
     * Sets the value of the rows property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setRows(Integer value) {
        this.rows = value;
    }

    /**
     * Gets the value of the seriesUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSeriesUID() {
        return seriesUID;
    }

    /**
     * Sets the value of the seriesUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSeriesUID(String value) {
        this.seriesUID = value;
    }

    /**
     * Gets the value of the studyUID property.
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
     * Sets the value of the studyUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStudyUID(String value) {
        this.studyUID = value;
    }

    /**
     * Gets the value of the wadoParameter property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWadoParameter() {
        return wadoParameter;
    }

    /**
     * Sets the value of the wadoParameter property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWadoParameter(String value) {
        this.wadoParameter = value;
    }

    /**
     * Gets the value of the wadoUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWadoUrl() {
        return wadoUrl;
    }

    /**
     * Sets the value of the wadoUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWadoUrl(String value) {
        this.wadoUrl = value;
    }

}
