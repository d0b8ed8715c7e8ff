package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for policySetItem complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="policySetItem">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="effectiveDateFrom" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="effectiveDateTo" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="notCombinablePolicySetIds" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="policySetId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="selected" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="unknown" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policySetItem", propOrder = {
        "description",
        "effectiveDateFrom",
        "effectiveDateTo",
        "notCombinablePolicySetIds",
        "policySetId",
        "selected",
        "unknown"
})
@XmlSeeAlso({
        // Registers the subclass with the JAXB context. Without it, a PolicySetTemplate held where
        // a PolicySetItem is typed could not be marshalled with its own type.
        PolicySetTemplate.class
})
public class PolicySetItem {

    protected String description;
    // Written as xs:dateTime. Both dates are optional, and nothing here checks that
    // effectiveDateFrom is before effectiveDateTo.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar effectiveDateFrom;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar effectiveDateTo;
    // nillable=true means null ids stay in the list and are sent as xsi:nil elements.
    @XmlElement(nillable = true)
    protected List<String> notCombinablePolicySetIds;
    protected String policySetId;
    // selected and unknown are primitive booleans without minOccurs 0. They are always written,
    // defaulting to false.
    protected boolean selected;
    protected boolean unknown;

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
     * Gets the value of the effectiveDateFrom property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getEffectiveDateFrom() {
        return effectiveDateFrom;
    }

    /**
     * Sets the value of the effectiveDateFrom property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     */
    public void setEffectiveDateFrom(XMLGregorianCalendar value) {
        this.effectiveDateFrom = value;
    }

    /**
     * Gets the value of the effectiveDateTo property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getEffectiveDateTo() {
        return effectiveDateTo;
    }

    /**
     * Sets the value of the effectiveDateTo property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     */
    public void setEffectiveDateTo(XMLGregorianCalendar value) {
        this.effectiveDateTo = value;
    }

    /**
     * Gets the value of the notCombinablePolicySetIds property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the notCombinablePolicySetIds property.
     *
     * <p>For example, to add a new item, do as follows:
     *
     * <pre>
     *    getNotCombinablePolicySetIds().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link String }
     */
    public List<String> getNotCombinablePolicySetIds() {
        // Lazy creation, so callers never see null. There is no setter, so ids are added to the
        // returned list.
        if (notCombinablePolicySetIds == null) {
            notCombinablePolicySetIds = new ArrayList<String>();
        }
        return this.notCombinablePolicySetIds;
    }

    /**
     * Gets the value of the policySetId property.
     *
     * @return possible object is {@link String }
     */
    public String getPolicySetId() {
        return policySetId;
    }

    /**
     * Sets the value of the policySetId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPolicySetId(String value) {
        this.policySetId = value;
    }

    /**
     * Gets the value of the selected property.
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * Sets the value of the selected property.
     */
    public void setSelected(boolean value) {
        this.selected = value;
    }

    /**
     * Gets the value of the unknown property.
     */
    public boolean isUnknown() {
        return unknown;
    }

    /**
     * Sets the value of the unknown property.
     */
    public void setUnknown(boolean value) {
        this.unknown = value;
    }
}
