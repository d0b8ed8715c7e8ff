package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for policySet complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="policySet">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="description" type="attribute" minOccurs="0"/>
 *         &lt;element name="policyCombiningAlgorithm" type="attribute" minOccurs="0"/>
 *         &lt;element name="policyList" type="policy" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="policySetId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="policySetList" type="policySet" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="target" type="target" minOccurs="0"/>
 *         &lt;element name="templateName" type="attribute" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policySet", propOrder = {
    "description",
    "policyCombiningAlgorithm",
    "policyList",
    "policySetId",
    "policySetList",
    "target",
    "templateName"
})
public class PolicySet {

    // description, policyCombiningAlgorithm and templateName all share the Attribute type. Each is
    // optional and omitted when null.
    protected Attribute description;
    protected Attribute policyCombiningAlgorithm;
    // Policies are written in list order. A null entry becomes an xsi:nil element.
    @XmlElement(nillable = true)
    protected List<Policy> policyList;
    // This is an optional plain string, and it is not checked for uniqueness among nested sets.
    protected String policySetId;
    // A set may contain further sets of its own type. The nesting must end: a set that contains
    // itself, directly or through a chain, is a cycle JAXB cannot marshal. A set added twice is
    // written twice as separate copies.
    @XmlElement(nillable = true)
    protected List<PolicySet> policySetList;
    // This is optional and omitted when null.
    protected Target target;
    protected Attribute templateName;

    /**
     * Gets the value of the description property.
     *
     * @return possible object is
     *         {@link Attribute }
     */
    public Attribute getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is
     *              {@link Attribute }
     */
    public void setDescription(Attribute value) {
        this.description = value;
    }

    /**
     * Gets the value of the policyCombiningAlgorithm property.
     *
     * @return possible object is
     *         {@link Attribute }
     */
    public Attribute getPolicyCombiningAlgorithm() {
        return policyCombiningAlgorithm;
    }

    /**
     * Sets the value of the policyCombiningAlgorithm property.
     *
     * @param value allowed object is
     *              {@link Attribute }
     */
    public void setPolicyCombiningAlgorithm(Attribute value) {
        this.policyCombiningAlgorithm = value;
    }

    /**
     * Gets the value of the policyList property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the policyList property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPolicyList().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link Policy }
     */
    public List<Policy> getPolicyList() {
        // The list is created on first call, so this never returns null. An empty list and an
        // untouched one both send no policyList elements.
        if (policyList == null) {
            policyList = new ArrayList<Policy>();
        }
        return this.policyList;
    }

    /**
     * Gets the value of the policySetId property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getPolicySetId() {
        return policySetId;
    }

    /**
     * Sets the value of the policySetId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPolicySetId(String value) {
        this.policySetId = value;
    }

    /**
     * Gets the value of the policySetList property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the policySetList property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPolicySetList().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link PolicySet }
     */
    public List<PolicySet> getPolicySetList() {
        // Same lazy creation as getPolicyList. A read-only call still leaves an empty list behind.
        if (policySetList == null) {
            policySetList = new ArrayList<PolicySet>();
        }
        return this.policySetList;
    }

    /**
     * Gets the value of the target property.
     *
     * @return possible object is
     *         {@link Target }
     */
    public Target getTarget() {
        return target;
    }

    /**
     * Sets the value of the target property.
     *
     * @param value allowed object is
     *              {@link Target }
     */
    public void setTarget(Target value) {
        this.target = value;
    }

    /**
     * Gets the value of the templateName property.
     *
     * @return possible object is
     *         {@link Attribute }
     */
    public Attribute getTemplateName() {
        return templateName;
    }

    /**
     * Sets the value of the templateName property.
     *
     * @param value allowed object is
     *              {@link Attribute }
     */
    public void setTemplateName(Attribute value) {
        this.templateName = value;
    }

}
