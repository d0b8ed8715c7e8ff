package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 * <p>Java class for spiritAuthorizationMultiRequest complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="spiritAuthorizationMultiRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="ehrRequestBase"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="application" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="policyRequest" type="policyRequestClientDto" maxOccurs="unbounded" minOccurs="0" nillable="true"/&gt;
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
@XmlType(name = "spiritAuthorizationMultiRequest", propOrder = {
    "application",
    "policyRequest",
    "role",
    "user"
})
public class SpiritAuthorizationMultiRequest
    extends EhrRequestBase
{

    // Order on the wire is application, policyRequest, role, user, as set by propOrder. Each
    // single-valued field is optional, and null leaves its element out.
    protected String application;
    // Unlike SpiritAuthorizationRequest, this request carries any number of policy requests. Null
    // entries are written as xsi:nil elements, so a list with gaps keeps its positions.
    @XmlElement(nillable = true)
    protected List<PolicyRequestClientDto> policyRequest;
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
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the policyRequest property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPolicyRequest().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PolicyRequestClientDto }
     * 
     * 
     */
    public List<PolicyRequestClientDto> getPolicyRequest() {
        // Never returns null, because the first call creates the empty list. Sending an empty list
        // emits no policyRequest elements, which looks the same as sending none.
        if (policyRequest == null) {
            policyRequest = new ArrayList<PolicyRequestClientDto>();
        }
        return this.policyRequest;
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
