package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 * <p>Java class for spiritEhrAuthorizationResponse complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="spiritEhrAuthorizationResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="ehrResponseBase"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="hasConfigurationGui" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="hasDocumentExport" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="hasDocumentFeedAddendum" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="hasDocumentFeedDeprecate" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="hasDocumentFeedInsert" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="hasDocumentFeedReplacement" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="hasDocumentFeedStorno" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="hasDocumentImport" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="hasDocumentQuery" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="hasDoublettenManagement" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="hasPatientAuditReport" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="hasPatientConsentEdit" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="hasPatientConsentQuery" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="hasPatientIdentityFeedInsert" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="hasPatientIdentityFeedMerge" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="hasPatientIdentityFeedUpdate" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="hasPatientQuery" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "spiritEhrAuthorizationResponse", propOrder = {
    "hasConfigurationGui",
    "hasDocumentExport",
    "hasDocumentFeedAddendum",
    "hasDocumentFeedDeprecate",
    "hasDocumentFeedInsert",
    "hasDocumentFeedReplacement",
    "hasDocumentFeedStorno",
    "hasDocumentImport",
    "hasDocumentQuery",
    "hasDoublettenManagement",
    "hasPatientAuditReport",
    "hasPatientConsentEdit",
    "hasPatientConsentQuery",
    "hasPatientIdentityFeedInsert",
    "hasPatientIdentityFeedMerge",
    "hasPatientIdentityFeedUpdate",
    "hasPatientQuery"
})
public class SpiritEhrAuthorizationResponse
    extends EhrResponseBase
{

    // Boolean wrappers, not boolean, so null means the element was absent from the response, which
    // is different from false. The seventeen flags are listed in propOrder in the same
    // alphabetical order as the schema sequence.
    protected Boolean hasConfigurationGui;
    // hasDocumentExport and hasDocumentImport are separate flags. Nothing in this class links
    // them, so one being true says nothing about the other.
    protected Boolean hasDocumentExport;
    protected Boolean hasDocumentFeedAddendum;
    protected Boolean hasDocumentFeedDeprecate;
    // The document feed flags (Addendum, Deprecate, Insert, Replacement, Storno) are independent
    // fields, so each must be checked on its own.
    protected Boolean hasDocumentFeedInsert;
    protected Boolean hasDocumentFeedReplacement;
    protected Boolean hasDocumentFeedStorno;
    protected Boolean hasDocumentImport;
    protected Boolean hasDocumentQuery;
    protected Boolean hasDoublettenManagement;
    // The patient flags cover audit report, consent edit and query, and identity feed insert,
    // merge and update. They are read independently, like the document flags.
    protected Boolean hasPatientAuditReport;
    protected Boolean hasPatientConsentEdit;
    protected Boolean hasPatientConsentQuery;
    protected Boolean hasPatientIdentityFeedInsert;
    protected Boolean hasPatientIdentityFeedMerge;
    protected Boolean hasPatientIdentityFeedUpdate;
    protected Boolean hasPatientQuery;

    /**
     * Gets the value of the hasConfigurationGui property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isHasConfigurationGui() {
        // Can return null when the element was missing. Unboxing the result into a boolean, for
        // example in an if condition, then throws NullPointerException. Boolean.TRUE.equals(...)
        // treats an absent flag as false.
        return hasConfigurationGui;
    }

    /**
     * Sets the value of the hasConfigurationGui property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHasConfigurationGui(Boolean value) {
        // JAXB writes the field directly, so this setter is not called during unmarshalling.
        // Passing null removes the element from the marshalled XML instead of writing false.
        this.hasConfigurationGui = value;
    }

    /**
     * Gets the value of the hasDocumentExport property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isHasDocumentExport() {
        // The getters use the is prefix even though they return Boolean. JavaBeans introspection
        // accepts is only for primitive boolean, so bean-based tools do not see these as readable
        // properties.
        return hasDocumentExport;
    }

    /**
     * Sets the value of the hasDocumentExport property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHasDocumentExport(Boolean value) {
        this.hasDocumentExport = value;
    }

    /**
     * Gets the value of the hasDocumentFeedAddendum property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isHasDocumentFeedAddendum() {
        // Like every flag in this class, this returns null when the element was missing, not
        // false.
        return hasDocumentFeedAddendum;
    }

    /**
     * Sets the value of the hasDocumentFeedAddendum property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHasDocumentFeedAddendum(Boolean value) {
        this.hasDocumentFeedAddendum = value;
    }

    /**
     * Gets the value of the hasDocumentFeedDeprecate property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isHasDocumentFeedDeprecate() {
        return hasDocumentFeedDeprecate;
    }

    /**
     * Sets the value of the hasDocumentFeedDeprecate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHasDocumentFeedDeprecate(Boolean value) {
        this.hasDocumentFeedDeprecate = value;
    }

    /**
     * Gets the value of the hasDocumentFeedInsert property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isHasDocumentFeedInsert() {
        return hasDocumentFeedInsert;
    }

    /**
     * Sets the value of the hasDocumentFeedInsert property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHasDocumentFeedInsert(Boolean value) {
        this.hasDocumentFeedInsert = value;
    }

    /**
     * Gets the value of the hasDocumentFeedReplacement property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isHasDocumentFeedReplacement() {
        return hasDocumentFeedReplacement;
    }

    /**
     * Sets the value of the hasDocumentFeedReplacement property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHasDocumentFeedReplacement(Boolean value) {
        this.hasDocumentFeedReplacement = value;
    }

    /**
     * Gets the value of the hasDocumentFeedStorno property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isHasDocumentFeedStorno() {
        return hasDocumentFeedStorno;
    }

    /**
     * Sets the value of the hasDocumentFeedStorno property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHasDocumentFeedStorno(Boolean value) {
        this.hasDocumentFeedStorno = value;
    }

    /**
     * Gets the value of the hasDocumentImport property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isHasDocumentImport() {
        return hasDocumentImport;
    }

    /**
     * Sets the value of the hasDocumentImport property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHasDocumentImport(Boolean value) {
        this.hasDocumentImport = value;
    }

    /**
     * Gets the value of the hasDocumentQuery property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isHasDocumentQuery() {
        return hasDocumentQuery;
    }

    /**
     * Sets the value of the hasDocumentQuery property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHasDocumentQuery(Boolean value) {
        this.hasDocumentQuery = value;
    }

    /**
     * Gets the value of the hasDoublettenManagement property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isHasDoublettenManagement() {
        // The name hasDoublettenManagement is also the XML element name, so renaming it changes
        // the response that can be read.
        return hasDoublettenManagement;
    }

    /**
     * Sets the value of the hasDoublettenManagement property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHasDoublettenManagement(Boolean value) {
        this.hasDoublettenManagement = value;
    }

    /**
     * Gets the value of the hasPatientAuditReport property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isHasPatientAuditReport() {
        return hasPatientAuditReport;
    }

    /**
     * Sets the value of the hasPatientAuditReport property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHasPatientAuditReport(Boolean value) {
        this.hasPatientAuditReport = value;
    }

    /**
     * Gets the value of the hasPatientConsentEdit property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isHasPatientConsentEdit() {
        return hasPatientConsentEdit;
    }

    /**
     * Sets the value of the hasPatientConsentEdit property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHasPatientConsentEdit(Boolean value) {
        this.hasPatientConsentEdit = value;
    }

    /**
     * Gets the value of the hasPatientConsentQuery property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isHasPatientConsentQuery() {
        return hasPatientConsentQuery;
    }

    /**
     * Sets the value of the hasPatientConsentQuery property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHasPatientConsentQuery(Boolean value) {
        this.hasPatientConsentQuery = value;
    }

    /**
     * Gets the value of the hasPatientIdentityFeedInsert property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isHasPatientIdentityFeedInsert() {
        return hasPatientIdentityFeedInsert;
    }

    /**
     * Sets the value of the hasPatientIdentityFeedInsert property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHasPatientIdentityFeedInsert(Boolean value) {
        this.hasPatientIdentityFeedInsert = value;
    }

    /**
     * Gets the value of the hasPatientIdentityFeedMerge property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isHasPatientIdentityFeedMerge() {
        return hasPatientIdentityFeedMerge;
    }

    /**
     * Sets the value of the hasPatientIdentityFeedMerge property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHasPatientIdentityFeedMerge(Boolean value) {
        this.hasPatientIdentityFeedMerge = value;
    }

    /**
     * Gets the value of the hasPatientIdentityFeedUpdate property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isHasPatientIdentityFeedUpdate() {
        return hasPatientIdentityFeedUpdate;
    }

    /**
     * Sets the value of the hasPatientIdentityFeedUpdate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHasPatientIdentityFeedUpdate(Boolean value) {
        this.hasPatientIdentityFeedUpdate = value;
    }

    /**
     * Gets the value of the hasPatientQuery property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isHasPatientQuery() {
        // hasPatientQuery is last in propOrder, so it is the final element of the response
        // sequence after the base type's elements.
        return hasPatientQuery;
    }

    /**
     * Sets the value of the hasPatientQuery property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHasPatientQuery(Boolean value) {
        this.hasPatientQuery = value;
    }

}
