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
 * Java class for authenticationCreationRequest complex type.
 * 
 * <P/>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * 
 *
 *
 *         &lt;complexType name="authenticationCreationRequest"&gt;
 *         &lt;complexContent&gt;
 *         &lt;extension base="ehrRequestBase"&gt;
 *         &lt;sequence&gt;
 *         &lt;element name="audienceRestrictions" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true"/&gt;
 *         &lt;element name="authenticationIssuer" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="consumerServiceUrl" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="idpURL" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="providerName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="purposeOfUse" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="sessionID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="x509Organisation" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="x509Role" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="x509User" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;/sequence&gt;
 *         &lt;/extension&gt;
 *         &lt;/complexContent&gt;
 *         &lt;/complexType&gt;
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "authenticationCreationRequest", propOrder = {
    "audienceRestrictions",
    "authenticationIssuer",
    "consumerServiceUrl",
    "idpURL",
    "providerName",
    "purposeOfUse",
    "sessionID",
    "x509Organisation",
    "x509Role",
    "x509User"
})
public class AuthenticationCreationRequest
    extends EhrRequestBase
{

    // nillable=true keeps null entries in the list and writes them as xsi:nil elements. An empty
    // list writes no audienceRestrictions element at all.
    @XmlElement(nillable = true)
    protected List<String> audienceRestrictions;
    // Each string field binds to the element with exactly its name, because there is no
    // @XmlElement override. Case therefore matters: "idpURL", "sessionID" and the "x509" names
    // must match the schema as spelled.
    protected String authenticationIssuer;
    protected String consumerServiceUrl;
    // idpURL and consumerServiceUrl are plain xs:string values. No URL parsing or checking happens
    // here, so a malformed value is sent as is.
    protected String idpURL;
    protected String providerName;
    protected String purposeOfUse;
    // Null when the element is absent, and likewise for the other optional strings. The empty
    // string is a distinct value and is written as an empty element.
    protected String sessionID;
    protected String x509Organisation;
    protected String x509Role;
    protected String x509User;

    /**
     * Gets the value of the audienceRestrictions property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
     * not a <CODE>set</CODE> method for the audienceRestrictions property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAudienceRestrictions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getAudienceRestrictions() {
        // Created lazily, so repeated calls return the same list and never null. Calling this
        // getter alone gives an empty list, which still marshals to no elements.
        if (audienceRestrictions == null) {
            audienceRestrictions = new ArrayList<String>();
        }
        // This is the live internal list. There is no setter, so callers modify its contents in
        // place.
        return this.audienceRestrictions;
    }

    /**
     * Gets the value of the authenticationIssuer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAuthenticationIssuer() {
        return authenticationIssuer;
    }

    /**
     * Sets the value of the authenticationIssuer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAuthenticationIssuer(String value) {
        this.authenticationIssuer = value;
    }

    /**
     * Gets the value of the consumerServiceUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConsumerServiceUrl() {
        return consumerServiceUrl;
    }

    /**
     * Sets the value of the consumerServiceUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConsumerServiceUrl(String value) {
        this.consumerServiceUrl = value;
    }

    /**
     * Gets the value of the idpURL property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdpURL() {
        return idpURL;
    }

    /**
     * Sets the value of the idpURL property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdpURL(String value) {
        // Stores the value unchanged. A later null removes the idpURL element from the next
        // marshalled request.
        this.idpURL = value;
    }

    /**
     * Gets the value of the providerName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProviderName() {
        return providerName;
    }

    /**
     * Sets the value of the providerName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProviderName(String value) {
        this.providerName = value;
    }

    /**
     * Gets the value of the purposeOfUse property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPurposeOfUse() {
        return purposeOfUse;
    }

    /**
     * Sets the value of the purposeOfUse property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPurposeOfUse(String value) {
        this.purposeOfUse = value;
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
        // The value is not trimmed or validated. Whatever string is set here is what the sessionID
        // element carries.
        this.sessionID = value;
    }

    /**
     * Gets the value of the x509Organisation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getX509Organisation() {
        return x509Organisation;
    }

    /**
     * Sets the value of the x509Organisation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setX509Organisation(String value) {
        this.x509Organisation = value;
    }

    /**
     * Gets the value of the x509Role property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getX509Role() {
        return x509Role;
    }

    /**
     * Sets the value of the x509Role property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setX509Role(String value) {
        this.x509Role = value;
    }

    /**
     * Gets the value of the x509User property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getX509User() {
        return x509User;
    }

    /**
     * Sets the value of the x509User property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setX509User(String value) {
        // The three x509 fields are independent optional strings. Setting one does not require or
        // fill in the others.
        this.x509User = value;
    }

}
