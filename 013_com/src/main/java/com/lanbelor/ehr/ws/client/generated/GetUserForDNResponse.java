package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getUserForDNResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getUserForDNResponse", propOrder = {
    "_return"
})
public class GetUserForDNResponse {

  // With field access JAXB sets this directly during unmarshalling; the "return" name in the
  // annotation must match the schema.
  @XmlElement(name = "return")
  protected SpiritUserResponse _return;

  /**
   * Gets the value of the return property.
   *
   *
   * @return
   *     possible object is
   *     {@link SpiritUserResponse }
   *
   */
  public SpiritUserResponse getReturn() {
    // Null when the element was absent.
    return _return;
  }

  /**
   * Sets the value of the return property.
   *
   * @param value
   *     allowed object is
   *     {@link SpiritUserResponse }
   *
   */
  public void setReturn(SpiritUserResponse value) {
    _return = value;
  }

}
