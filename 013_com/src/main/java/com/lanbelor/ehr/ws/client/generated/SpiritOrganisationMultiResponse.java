package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-klass f??r spiritOrganisationMultiResponse complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="spiritOrganisationMultiResponse">
 *   &lt;complexContent>
 *     &lt;extension base="ehrResponseBase">
 *       &lt;sequence>
 *         &lt;element name="organisations" type="spiritOrganisationClientDto" maxOccurs="unbounded" nillable="true" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "spiritOrganisationMultiResponse", propOrder = {
    "organisations"
})
public class SpiritOrganisationMultiResponse
    extends EhrResponseBase
{

    // Because nillable is set, a null entry in organisations is written as a nil element, so
    // receivers see a null slot instead of a shorter list. Field access means unmarshalling fills
    // this field directly, without the getter.
    @XmlElement(nillable = true)
    protected List<SpiritOrganisationClientDto> organisations;

    /**
     * Gets the value of the organisations property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the organisations property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOrganisations().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SpiritOrganisationClientDto }
     * 
     * 
     */
    public List<SpiritOrganisationClientDto> getOrganisations() {
        // The field stays null when the response carried no organisations. Creating the list here
        // means callers always get a list, which is empty in that case.
        if (organisations == null) {
            organisations = new ArrayList<SpiritOrganisationClientDto>();
        }
        return this.organisations;
    }

}
