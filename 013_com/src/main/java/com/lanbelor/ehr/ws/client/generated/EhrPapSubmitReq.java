package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ehrPapSubmitReq complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ehrPapSubmitReq">
 *   &lt;complexContent>
 *     &lt;extension base="ehrRequestBase">
 *       &lt;sequence>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="groupList" type="policySetGroup" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="locale" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="patient" type="ehrPatientClientDto" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrPapSubmitReq", propOrder = {
        "description",
        "groupList",
        "locale",
        "patient"
})
public class EhrPapSubmitReq
        extends EhrRequestBase {

    // With FIELD access, JAXB maps these fields directly. Element names come from the field names
    // and are written in propOrder order, so renaming or reordering fields changes the XML.
    protected String description;
    // nillable=true means a null entry in the list is written as an xsi:nil element instead of
    // being dropped.
    @XmlElement(nillable = true)
    protected List<PolicySetGroup> groupList;
    // The locale is carried as a plain string. No format is checked here.
    protected String locale;
    protected EhrPatientClientDto patient;

    /**
     * Gets the value of the description property.
     *
     * @return possible object is {@link String }
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the groupList property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the groupList property.
     *
     * <p>For example, to add a new item, do as follows:
     *
     * <pre>
     *    getGroupList().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link PolicySetGroup }
     */
    public List<PolicySetGroup> getGroupList() {
        // The list is created lazily, so callers never get null. An empty list marshals like an
        // absent one, with no groupList elements written.
        if (groupList == null) {
            groupList = new ArrayList<PolicySetGroup>();
        }
        // This returns the live list. There is no setter, so contents are changed only through
        // this reference.
        return this.groupList;
    }

    /**
     * Gets the value of the locale property.
     *
     * @return possible object is {@link String }
     */
    public String getLocale() {
        return locale;
    }

    /**
     * Sets the value of the locale property.
     *
     * @param value allowed object is {@link String }
     */
    public void setLocale(String value) {
        this.locale = value;
    }

    /**
     * Gets the value of the patient property.
     *
     * @return possible object is {@link EhrPatientClientDto }
     */
    public EhrPatientClientDto getPatient() {
        return patient;
    }

    /**
     * Sets the value of the patient property.
     *
     * @param value allowed object is {@link EhrPatientClientDto }
     */
    public void setPatient(EhrPatientClientDto value) {
        this.patient = value;
    }
}
