package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-klass f??r spiritOrganisationResponse complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="spiritOrganisationResponse">
 *   &lt;complexContent>
 *     &lt;extension base="ehrResponseBase">
 *       &lt;sequence>
 *         &lt;element name="organisation" type="spiritOrganisationClientDto" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "spiritOrganisationResponse", propOrder = {
    "organisation"
})
public class SpiritOrganisationResponse
    extends EhrResponseBase
{

    // This is optional and not nillable, so null means the response had no organisation element,
    // and null is omitted when marshalling.
    protected SpiritOrganisationClientDto organisation;

    /**
     * Ruft den Wert der organisation-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link SpiritOrganisationClientDto }
     *     
     */
    public SpiritOrganisationClientDto getOrganisation() {
        // This can return null, unlike the list getters of the sibling classes, which create an
        // empty list.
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

}
