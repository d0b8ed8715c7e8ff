package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ehrTrigger3DReq complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrTrigger3DReq", propOrder = {
    "instances",
    "patID",
    "reqUrl",
    "retrieveAET",
    "seriesUID",
    "sessionID",
    "studyUID",
    "wadoURL"
})
public class EhrTrigger3DReq
    extends EhrRequestBase
{

    // The wire order of these elements is fixed by propOrder, which lists them alphabetically
    // rather than in field order. A new property must also be added to propOrder, or JAXB rejects
    // the class when the context is created.
    protected String instances;
    // Every field here is a plain string with no default and no nillable flag. An unset field
    // stays null and is left out of the marshalled message rather than sent as an element.
    protected String patID;
    protected String reqUrl;
    protected String retrieveAET;
    protected String seriesUID;
    protected String sessionID;
    protected String studyUID;
    protected String wadoURL;

    /**
     * Gets the value of the instances property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInstances() {
        // The accessors neither check nor convert their values. What is set is what gets
        // marshalled, and a value read from an unmarshalled message comes back exactly as
        // received.
        return instances;
    }

    /**
     * Sets the value of the instances property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInstances(String value) {
        this.instances = value;
    }

    /**
     * Gets the value of the patID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPatID() {
        return patID;
    }

    /**
     * Sets the value of the patID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPatID(String value) {
        this.patID = value;
    }

    /**
     * Gets the value of the reqUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReqUrl() {
        return reqUrl;
    }

    /**
     * Sets the value of the reqUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReqUrl(String value) {
        this.reqUrl = value;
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
     * Gets the value of the sessionID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSessionID() {
        return sessionID;
    }

    /**
     * Sets the value of the sessionID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSessionID(String value) {
        this.sessionID = value;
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
     * Gets the value of the wadoURL property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWadoURL() {
        return wadoURL;
    }

    /**
     * Sets the value of the wadoURL property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWadoURL(String value) {
        this.wadoURL = value;
    }

}
