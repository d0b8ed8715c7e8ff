package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for policyTemplate complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="policyTemplate">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="codeSystem" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="codeSystemName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="createdPolicySetList" type="policySet" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="template" type="policySet" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policyTemplate", propOrder = {
    "codeSystem",
    "codeSystemName",
    "createdPolicySetList",
    "template"
})
public class PolicyTemplate {

    // codeSystem and codeSystemName are separate optional strings, and nothing keeps them
    // consistent.
    protected String codeSystem;
    protected String codeSystemName;
    // Both this list and template hold PolicySet. Without ID references JAXB copies by value. A
    // set placed both here and in template is therefore written twice and comes back as two
    // distinct objects.
    @XmlElement(nillable = true)
    protected List<PolicySet> createdPolicySetList;
    // This is optional and omitted when null. It is written last, after createdPolicySetList.
    protected PolicySet template;

    /**
     * Gets the value of the codeSystem property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCodeSystem() {
        return codeSystem;
    }

    /**
     * Sets the value of the codeSystem property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCodeSystem(String value) {
        this.codeSystem = value;
    }

    /**
     * Gets the value of the codeSystemName property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCodeSystemName() {
        return codeSystemName;
    }

    /**
     * Sets the value of the codeSystemName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCodeSystemName(String value) {
        this.codeSystemName = value;
    }

    /**
     * Gets the value of the createdPolicySetList property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the createdPolicySetList property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCreatedPolicySetList().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link PolicySet }
     */
    public List<PolicySet> getCreatedPolicySetList() {
        // The list is created on first access, so this never returns null. An empty list sends no
        // createdPolicySetList elements.
        if (createdPolicySetList == null) {
            createdPolicySetList = new ArrayList<PolicySet>();
        }
        return this.createdPolicySetList;
    }

    /**
     * Gets the value of the template property.
     *
     * @return possible object is
     *         {@link PolicySet }
     */
    public PolicySet getTemplate() {
        return template;
    }

    /**
     * Sets the value of the template property.
     *
     * @param value allowed object is
     *              {@link PolicySet }
     */
    public void setTemplate(PolicySet value) {
        this.template = value;
    }

}
