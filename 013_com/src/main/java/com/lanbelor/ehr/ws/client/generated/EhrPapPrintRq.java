package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             This class represents the input message of the printPolicy method.
 *         
 * 
 * <p>Java class for ehrPapPrintRq complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ehrPapPrintRq">
 *   &lt;complexContent>
 *     &lt;extension base="{http://remoting.ws.ehr.lanbelor.com/}ehrRequestBase">
 *       &lt;sequence>
 *         &lt;element name="groupList" type="{http://remoting.ws.ehr.lanbelor.com/}policyGroup" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="locale" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="patient" type="{http://remoting.ws.ehr.lanbelor.com/}ehrPatientClientDto" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrPapPrintRq", propOrder = {
    "groupList",
    "locale",
    "patient"
})
public class EhrPapPrintRq
    extends EhrRequestBase
{

    // With nillable set, null groups are written as nil elements, so the number of groups is kept.
    // An empty list writes no groupList element at all.
    @XmlElement(nillable = true)
    protected List<PolicyGroup> groupList;
    // locale is plain text, and no format check is made here. A null value leaves it out of the
    // request.
    protected String locale;
    protected EhrPatientClientDto patient;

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
        // This getter never returns null. The returned list is the stored one, so groups added to
        // it are sent, and added groups are shared, not copied.
        if (groupList == null) {
            groupList = new ArrayList<PolicyGroup>();
        }
        return this.groupList;
    }

    /**
     * Gets the value of the locale property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocale() {
        return locale;
    }

    /**
     * Sets the value of the locale property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocale(String value) {
        this.locale = value;
    }

    /**
     * Gets the value of the patient property.
     * 
     * @return
     *     possible object is
     *     {@link EhrPatientClientDto }
     *     
     */
    public EhrPatientClientDto getPatient() {
        return patient;
    }

    /**
     * Sets the value of the patient property.
     * 
     * @param value
     *     allowed object is
     *     {@link EhrPatientClientDto }
     *     
     */
    public void setPatient(EhrPatientClientDto value) {
        this.patient = value;
    }

}
