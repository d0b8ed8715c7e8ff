package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for policyGroup complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="policyGroup">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="code" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="codingScheme" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="display" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="document" type="documentClientDto" minOccurs="0"/>
 *         &lt;element name="enableUpdate" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="policyPresetList" type="policyPreset" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="policyTemplateList" type="policyTemplate" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policyGroup", propOrder = {
    "code",
    "codingScheme",
    "display",
    "document",
    "enableUpdate",
    "policyPresetList",
    "policyTemplateList"
})
public class PolicyGroup {

    // code, codingScheme and display are three independent optional strings. None is derived from
    // or checked against another.
    protected String code;
    protected String codingScheme;
    protected String display;
    // A whole DocumentClientDto is nested here rather than referenced by id, so it is marshalled
    // in full inside each policyGroup.
    protected DocumentClientDto document;
    // Because this is a primitive, enableUpdate is always written, matching its required element.
    // It reads false until set, and a missing element on input also leaves it false.
    protected boolean enableUpdate;
    // Presets and templates are kept in separate lists. Null entries in either list are written as
    // xsi:nil elements.
    @XmlElement(nillable = true)
    protected List<PolicyPreset> policyPresetList;
    @XmlElement(nillable = true)
    protected List<PolicyTemplate> policyTemplateList;

    /**
     * Gets the value of the code property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCode(String value) {
        this.code = value;
    }

    /**
     * Gets the value of the codingScheme property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCodingScheme() {
        return codingScheme;
    }

    /**
     * Sets the value of the codingScheme property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCodingScheme(String value) {
        this.codingScheme = value;
    }

    /**
     * Gets the value of the display property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getDisplay() {
        return display;
    }

    /**
     * Sets the value of the display property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDisplay(String value) {
        this.display = value;
    }

    /**
     * Gets the value of the document property.
     *
     * @return possible object is
     *         {@link DocumentClientDto }
     */
    public DocumentClientDto getDocument() {
        return document;
    }

    /**
     * Sets the value of the document property.
     *
     * @param value allowed object is
     *              {@link DocumentClientDto }
     */
    public void setDocument(DocumentClientDto value) {
        this.document = value;
    }

    /**
     * Gets the value of the enableUpdate property.
     */
    public boolean isEnableUpdate() {
        return enableUpdate;
    }

    /**
     * Sets the value of the enableUpdate property.
     */
    public void setEnableUpdate(boolean value) {
        this.enableUpdate = value;
    }

    /**
     * Gets the value of the policyPresetList property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the policyPresetList property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPolicyPresetList().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link PolicyPreset }
     */
    public List<PolicyPreset> getPolicyPresetList() {
        // The list is created on first access, so this never returns null. An empty list and an
        // untouched one both send no policyPresetList elements.
        if (policyPresetList == null) {
            policyPresetList = new ArrayList<PolicyPreset>();
        }
        return this.policyPresetList;
    }

    /**
     * Gets the value of the policyTemplateList property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the policyTemplateList property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPolicyTemplateList().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link PolicyTemplate }
     */
    public List<PolicyTemplate> getPolicyTemplateList() {
        // Same lazy creation as getPolicyPresetList. A read-only call still leaves an empty list
        // behind, which marshals to no policyTemplateList elements.
        if (policyTemplateList == null) {
            policyTemplateList = new ArrayList<PolicyTemplate>();
        }
        return this.policyTemplateList;
    }

}
