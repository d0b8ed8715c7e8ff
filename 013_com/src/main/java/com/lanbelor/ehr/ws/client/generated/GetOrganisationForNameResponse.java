package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getOrganisationForNameResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getOrganisationForNameResponse", propOrder = {
    "_return"
})
public class GetOrganisationForNameResponse {

  // Element name "return" is set explicitly because the keyword cannot be a field name; the
  // underscore name appears only in Java and propOrder.
  @XmlElement(name = "return")
  protected SpiritOrganisationResponse _return;

  /**
   * Gets the value of the return property.
   *
   *
   * @return
   *     possible object is
   *     {@link SpiritOrganisationResponse }
   *
   */
  public SpiritOrganisationResponse getReturn() {
    // May be null when no return element arrived.
    return _return;
  }

  /**
   * Sets the value of the return property.
   *
   * @param value
   *     allowed object is
   *     {@link SpiritOrganisationResponse }
   *
   */
  public void setReturn(SpiritOrganisationResponse value) {
    _return = value;
  }

}
