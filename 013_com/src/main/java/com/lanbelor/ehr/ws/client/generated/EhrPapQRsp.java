package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             This class represents the output message of the queryPolicy method.
 *         
 * 
 * <p>Java class for ehrPapQRsp complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ehrPapQRsp">
 *   &lt;complexContent>
 *     &lt;extension base="{http://remoting.ws.ehr.lanbelor.com/}ehrResponseBase">
 *       &lt;sequence>
 *         &lt;element name="editValidityPeriod" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="enablePrintConsent" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="enableValidityPeriod" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="groupList" type="{http://remoting.ws.ehr.lanbelor.com/}policyGroup" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="policySetDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrPapQRsp", propOrder = {
    "editValidityPeriod",
    "enablePrintConsent",
    "enableValidityPeriod",
    "groupList",
    "policySetDescription"
})
public class EhrPapQRsp
    extends EhrResponseBase
{

    // The three flags are required boolean elements mapped to primitives. An absent element reads
    // as false, so "not sent" and "false" look the same to callers.
    protected boolean editValidityPeriod;
    protected boolean enablePrintConsent;
    protected boolean enableValidityPeriod;
    // With nillable set, null groups survive as nil elements. An empty list writes no groupList
    // element.
    @XmlElement(nillable = true)
    protected List<PolicyGroup> groupList;
    // policySetDescription is optional and stays null when absent.
    protected String policySetDescription;

    /**
     * Gets the value of the editValidityPeriod property.
     * 
     */
    public boolean isEditValidityPeriod() {
        return editValidityPeriod;
    }

    /**
     * Sets the value of the editValidityPeriod property.
     * 
     */
    public void setEditValidityPeriod(boolean value) {
        this.editValidityPeriod = value;
    }

    /**
     * Gets the value of the enablePrintConsent property.
     * 
     */
    public boolean isEnablePrintConsent() {
        return enablePrintConsent;
    }

    /**
     * Sets the value of the enablePrintConsent property.
     * 
     */
    public void setEnablePrintConsent(boolean value) {
        this.enablePrintConsent = value;
    }

    /**
     * Gets the value of the enableValidityPeriod property.
     * 
     */
    public boolean isEnableValidityPeriod() {
        return enableValidityPeriod;
    }

    /**
     * Sets the value of the enableValidityPeriod property.
     * 
     */
    public void setEnableValidityPeriod(boolean value) {
        this.enableValidityPeriod = value;
    }

    /**
     * Gets the value of the groupList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the groupList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGroupList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PolicyGroup }
     * 
     * 
     */
    public List<PolicyGroup> getGroupList() {
        // This getter never returns null. The returned list is the stored one, so changes to it
        // change this response.
        if (groupList == null) {
            groupList = new ArrayList<PolicyGroup>();
        }
        return this.groupList;
    }

    /**
     * Gets the value of the policySetDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPolicySetDescription() {
        return policySetDescription;
    }

    /**
     * Sets the value of the policySetDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPolicySetDescription(String value) {
        this.policySetDescription = value;
    }

}
