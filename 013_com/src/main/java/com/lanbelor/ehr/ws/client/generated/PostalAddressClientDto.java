package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for postalAddressClientDto complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="postalAddressClientDto">
 *   &lt;complexContent>
 *     &lt;extension base="clientDtoBase">
 *       &lt;sequence>
 *         &lt;element name="addressPart" type="addressPartClientDto" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="use" type="postalAddressUse" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="validTimeHigh" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="validTimeLow" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "postalAddressClientDto", propOrder = {
    "addressPart",
    "use",
    "validTimeHigh",
    "validTimeLow"
})
public class PostalAddressClientDto
        extends ClientDtoBase {

    // Address parts are written in list order, after the ClientDtoBase content. A null entry
    // becomes an xsi:nil element.
    @XmlElement(nillable = true)
    protected List<AddressPartClientDto> addressPart;
    // Each PostalAddressUse value is its own use element, so one address can carry several uses.
    // The list does not reject duplicates, so the same value may appear more than once.
    @XmlElement(nillable = true)
    protected List<PostalAddressUse> use;
    // validTimeHigh and validTimeLow are plain strings. No date format is checked when binding,
    // and nothing compares the two bounds.
    protected String validTimeHigh;
    protected String validTimeLow;

    /**
     * Gets the value of the addressPart property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the addressPart property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAddressPart().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link AddressPartClientDto }
     */
    public List<AddressPartClientDto> getAddressPart() {
        // The list is created on first call, so this never returns null. An empty list sends no
        // addressPart elements.
        if (addressPart == null) {
            addressPart = new ArrayList<AddressPartClientDto>();
        }
        return this.addressPart;
    }

    /**
     * Gets the value of the use property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the use property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUse().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link PostalAddressUse }
     */
    public List<PostalAddressUse> getUse() {
        // Same lazy creation as getAddressPart. A read-only call still leaves an empty list
        // behind.
        if (use == null) {
            use = new ArrayList<PostalAddressUse>();
        }
        return this.use;
    }

    /**
     * Gets the value of the validTimeHigh property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getValidTimeHigh() {
        return validTimeHigh;
    }

    /**
     * Sets the value of the validTimeHigh property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setValidTimeHigh(String value) {
        this.validTimeHigh = value;
    }

    /**
     * Gets the value of the validTimeLow property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getValidTimeLow() {
        return validTimeLow;
    }

    /**
     * Sets the value of the validTimeLow property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setValidTimeLow(String value) {
        this.validTimeLow = value;
    }

}
