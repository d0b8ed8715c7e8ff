package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-klass f??r spiritOrganisationRequest complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="spiritOrganisationRequest">
 *   &lt;complexContent>
 *     &lt;extension base="ehrRequestBase">
 *       &lt;sequence>
 *         &lt;element name="organisation" type="spiritOrganisationClientDto" minOccurs="0"/>
 *         &lt;element name="parentOrganisation" type="spiritOrganisationClientDto" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "spiritOrganisationRequest", propOrder = {
    "organisation",
    "parentOrganisation"
})
public class SpiritOrganisationRequest
    extends EhrRequestBase
{

    // Both elements are optional and not nillable, so a null value leaves that element out of the
    // request. propOrder fixes organisation before parentOrganisation in the message.
    protected SpiritOrganisationClientDto organisation;
    // This has the same type as organisation, and nothing in this class links the two or checks
    // that they differ.
    protected SpiritOrganisationClientDto parentOrganisation;

    /**
     * Ruft den Wert der organisation-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link SpiritOrganisationClientDto }
     *     
     */
    public SpiritOrganisationClientDto getOrganisation() {
        return organisation;
    }

    /**
     * Legt den Wert der organisation-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link SpiritOrganisationClientDto }
     *     
     */
    public void setOrganisation(SpiritOrganisationClientDto value) {
        this.organisation = value;
    }

    /**
     * Ruft den Wert der parentOrganisation-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link SpiritOrganisationClientDto }
     *     
     */
    public SpiritOrganisationClientDto getParentOrganisation() {
        return parentOrganisation;
    }

    /**
     * Legt den Wert der parentOrganisation-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link SpiritOrganisationClientDto }
     *     
     */
    public void setParentOrganisation(SpiritOrganisationClientDto value) {
        // Setting null drops parentOrganisation from the next marshalled request.
        this.parentOrganisation = value;
    }

}
