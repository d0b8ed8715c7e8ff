package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getOrganisationList complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getOrganisationList", propOrder = {
    "arg0"
})
public class GetOrganisationList {

  // Bound by field access as element "arg0"; JAXB does not use the accessors below for binding.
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
    // Setting null drops the element from the request.
    this.arg0 = value;
  }

}
