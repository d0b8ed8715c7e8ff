package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for policySetTemplate complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="policySetTemplate">
 *   &lt;complexContent>
 *     &lt;extension base="policySetItem">
 *       &lt;sequence>
 *         &lt;element name="createdPolicySetList" type="policySet" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="template" type="policySet" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policySetTemplate", propOrder = {
        "createdPolicySetList",
        "template"
})
public class PolicySetTemplate
        extends PolicySetItem {

    // Extends PolicySetItem. These elements are written after the inherited ones, so the
    // subclass's propOrder lists only its own fields.
    @XmlElement(nillable = true)
    protected List<PolicySet> createdPolicySetList;
    // template is optional and may be null. createdPolicySetList is a separate list.
    protected PolicySet template;

    /**
     * Gets the value of the createdPolicySetList property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the createdPolicySetList property.
     *
     * <p>For example, to add a new item, do as follows:
     *
     * <pre>
     *    getCreatedPolicySetList().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link PolicySet }
     */
    public List<PolicySet> getCreatedPolicySetList() {
        // Lazy creation, so the getter never returns null. An empty list writes no
        // createdPolicySetList elements.
        if (createdPolicySetList == null) {
            createdPolicySetList = new ArrayList<PolicySet>();
        }
        return this.createdPolicySetList;
    }

    /**
     * Gets the value of the template property.
     *
     * @return possible object is {@link PolicySet }
     */
    public PolicySet getTemplate() {
        return template;
    }

    /**
     * Sets the value of the template property.
     *
     * @param value allowed object is {@link PolicySet }
     */
    public void setTemplate(PolicySet value) {
        this.template = value;
    }
}
