package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getOrganisationForName complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getOrganisationForName", propOrder = {
    "arg0"
})
public class GetOrganisationForName {

  // The element name comes from the field, so "arg0" must stay in step with the service schema and
  // with propOrder.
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
    // Null leaves the arg0 element out of the marshalled request.
    this.arg0 = value;
  }

}
