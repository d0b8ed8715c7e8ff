package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getOrganisationForDN complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getOrganisationForDN", propOrder = {
    "arg0"
})
public class GetOrganisationForDN {

  // With field access and no name given, the element name is the field name "arg0"; renaming the
  // field changes the XML.
  protected SpiritOrganisationRequest arg0;

  /**
   * Gets the value of the arg0 property.
   *
   *
   * @return
   *     possible object is
   *     {@link SpiritOrganisationRequest }
   *
   */
  public SpiritOrganisationRequest getArg0() {
    return arg0;
  }

  /**
   * Sets the value of the arg0 property.
   *
   * @param value
   *     allowed object is
   *     {@link SpiritOrganisationRequest }
   *
   */
  public void setArg0(SpiritOrganisationRequest value) {
    // A null value is omitted from the request on marshalling.
    this.arg0 = value;
  }

}
