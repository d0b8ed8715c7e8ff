package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for policySetGroup complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="policySetGroup">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="code" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="display" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="document" type="documentClientDto" minOccurs="0"/>
 *         &lt;element name="policySetItemList" type="policySetItem" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="policySetTemplateList" type="policySetTemplate" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policySetGroup", propOrder = {
        "code",
        "display",
        "document",
        "policySetItemList",
        "policySetTemplateList"
})
public class PolicySetGroup {

    // Fields map by name in propOrder order. code, display and document are optional and may be
    // null.
    protected String code;
    protected String display;
    protected DocumentClientDto document;
    // nillable=true means null items are kept and sent as xsi:nil elements.
    @XmlElement(nillable = true)
    protected List<PolicySetItem> policySetItemList;
    // Same as policySetItemList. Because of XmlSeeAlso on PolicySetItem, entries here are
    // PolicySetTemplate, which extends PolicySetItem.
    @XmlElement(nillable = true)
    protected List<PolicySetTemplate> policySetTemplateList;

    /**
     * Gets the value of the code property.
     *
     * @return possible object is {@link String }
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCode(String value) {
        this.code = value;
    }

    /**
     * Gets the value of the display property.
     *
     * @return possible object is {@link String }
     */
    public String getDisplay() {
        return display;
    }

    /**
     * Sets the value of the display property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDisplay(String value) {
        this.display = value;
    }

    /**
     * Gets the value of the document property.
     *
     * @return possible object is {@link DocumentClientDto }
     */
    public DocumentClientDto getDocument() {
        return document;
    }

    /**
     * Sets the value of the document property.
     *
     * @param value allowed object is {@link DocumentClientDto }
     */
    public void setDocument(DocumentClientDto value) {
        this.document = value;
    }

    /**
     * Gets the value of the policySetItemList property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the policySetItemList property.
     *
     * <p>For example, to add a new item, do as follows:
     *
     * <pre>
     *    getPolicySetItemList().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link PolicySetItem }
     */
    public List<PolicySetItem> getPolicySetItemList() {
        // Lazy creation, so the getter never returns null. To replace the contents, clear this
        // list and add to it, since there is no setter.
        if (policySetItemList == null) {
            policySetItemList = new ArrayList<PolicySetItem>();
        }
        return this.policySetItemList;
    }

    /**
     * Gets the value of the policySetTemplateList property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the policySetTemplateList property.
     *
     * <p>For example, to add a new item, do as follows:
     *
     * <pre>
     *    getPolicySetTemplateList().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link PolicySetTemplate }
     */
    public List<PolicySetTemplate> getPolicySetTemplateList() {
        // Lazy creation, as with policySetItemList. An empty list and a never-touched one produce
        // the same XML.
        if (policySetTemplateList == null) {
            policySetTemplateList = new ArrayList<PolicySetTemplate>();
        }
        return this.policySetTemplateList;
    }
}
