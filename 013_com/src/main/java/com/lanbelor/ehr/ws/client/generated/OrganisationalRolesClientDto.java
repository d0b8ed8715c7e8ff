package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for organisationalRolesClientDto complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="organisationalRolesClientDto">
 *   &lt;complexContent>
 *     &lt;extension base="clientDtoBase">
 *       &lt;sequence>
 *         &lt;element name="moduleRoles" type="policyModuleRolesClientDto" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="organisationDN" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="organisationName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "organisationalRolesClientDto", propOrder = {
    "moduleRoles",
    "organisationDN",
    "organisationName"
})
public class OrganisationalRolesClientDto
        extends ClientDtoBase {

    // Fields inherited from ClientDtoBase are marshalled ahead of these, as the schema extension
    // requires. propOrder lists only this class's own fields. A null entry in moduleRoles is sent
    // as an xsi:nil element rather than skipped.
    @XmlElement(nillable = true)
    protected List<PolicyModuleRolesClientDto> moduleRoles;
    // organisationDN and organisationName are separate optional strings, and nothing here keeps
    // them in step.
    protected String organisationDN;
    protected String organisationName;

    /**
     * Gets the value of the moduleRoles property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the moduleRoles property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getModuleRoles().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link PolicyModuleRolesClientDto }
     */
    public List<PolicyModuleRolesClientDto> getModuleRoles() {
        // The list is created on first call, so this never returns null. An empty list and an
        // untouched one both send no moduleRoles elements.
        if (moduleRoles == null) {
            moduleRoles = new ArrayList<PolicyModuleRolesClientDto>();
        }
        return this.moduleRoles;
    }

    /**
     * Gets the value of the organisationDN property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getOrganisationDN() {
        return organisationDN;
    }

    /**
     * Sets the value of the organisationDN property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOrganisationDN(String value) {
        this.organisationDN = value;
    }

    /**
     * Gets the value of the organisationName property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getOrganisationName() {
        return organisationName;
    }

    /**
     * Sets the value of the organisationName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOrganisationName(String value) {
        this.organisationName = value;
    }

}
