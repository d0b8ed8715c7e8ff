package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for policy complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="policy">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="description" type="attribute" minOccurs="0"/>
 *         &lt;element name="policyId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ruleCombiningAlgorithm" type="attribute" minOccurs="0"/>
 *         &lt;element name="ruleList" type="rule" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="target" type="target" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policy", propOrder = {
    "description",
    "policyId",
    "ruleCombiningAlgorithm",
    "ruleList",
    "target"
})
public class Policy {

    // description and ruleCombiningAlgorithm are Attribute objects, not strings. Each is optional
    // and omitted from the XML when null.
    protected Attribute description;
    // This is a plain optional string, and nothing in this class checks its uniqueness or format.
    protected String policyId;
    protected Attribute ruleCombiningAlgorithm;
    // Rules are written in list order, one ruleList element each. A null entry becomes an xsi:nil
    // element.
    @XmlElement(nillable = true)
    protected List<Rule> ruleList;
    // This is optional, and a null target is left out of the XML.
    protected Target target;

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
     * Gets the value of the policyId property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getPolicyId() {
        return policyId;
    }

    /**
     * Sets the value of the policyId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPolicyId(String value) {
        this.policyId = value;
    }

    /**
     * Gets the value of the ruleCombiningAlgorithm property.
     *
     * @return possible object is
     *         {@link Attribute }
     */
    public Attribute getRuleCombiningAlgorithm() {
        return ruleCombiningAlgorithm;
    }

    /**
     * Sets the value of the ruleCombiningAlgorithm property.
     *
     * @param value allowed object is
     *              {@link Attribute }
     */
    public void setRuleCombiningAlgorithm(Attribute value) {
        this.ruleCombiningAlgorithm = value;
    }

    /**
     * Gets the value of the ruleList property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ruleList property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRuleList().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link Rule }
     */
    public List<Rule> getRuleList() {
        // The list is created on first call, so this never returns null. An empty list sends no
        // ruleList elements, the same as an untouched one.
        if (ruleList == null) {
            ruleList = new ArrayList<Rule>();
        }
        return this.ruleList;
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

}
