package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 * <p>Java class for spiritAuthorizationRequest complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="spiritAuthorizationRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="ehrRequestBase"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="application" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="policyRequest" type="policyRequestClientDto" minOccurs="0"/&gt;
 *         &lt;element name="role" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="user" type="spiritUserClientDto" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "spiritAuthorizationRequest", propOrder = {
    "application",
    "policyRequest",
    "role",
    "user"
})
public class SpiritAuthorizationRequest
    extends EhrRequestBase
{

    // Element order is application, policyRequest, role, user, fixed by propOrder. A field added
    // without an entry there stops the JAXB context from building.
    protected String application;
    // A single optional policy request. Null leaves the element out rather than writing it as nil,
    // since it is not marked nillable. SpiritAuthorizationMultiRequest holds a list here instead.
    protected PolicyRequestClientDto policyRequest;
    protected String role;
    protected SpiritUserClientDto user;

    /**
     * Gets the value of the application property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApplication() {
        return application;
    }

    /**
     * Sets the value of the application property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApplication(String value) {
        this.application = value;
    }

    /**
     * Gets the value of the policyRequest property.
     * 
     * @return
     *     possible object is
     *     {@link PolicyRequestClientDto }
     *     
     */
    public PolicyRequestClientDto getPolicyRequest() {
        return policyRequest;
    }

    /**
     * Sets the value of the policyRequest property.
     * 
     * @param value
     *     allowed object is
     *     {@link PolicyRequestClientDto }
     *     
     */
    public void setPolicyRequest(PolicyRequestClientDto value) {
        this.policyRequest = value;
    }

    /**
     * Gets the value of the role property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRole() {
        return role;
    }

    /**
     * Sets the value of the role property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRole(String value) {
        this.role = value;
    }

    /**
     * Gets the value of the user property.
     * 
     * @return
     *     possible object is
     *     {@link SpiritUserClientDto }
     *     
     */
    public SpiritUserClientDto getUser() {
        return user;
    }

    /**
     * Sets the value of the user property.
     * 
     * @param value
     *     allowed object is
     *     {@link SpiritUserClientDto }
     *     
     */
    public void setUser(SpiritUserClientDto value) {
        this.user = value;
    }

}
