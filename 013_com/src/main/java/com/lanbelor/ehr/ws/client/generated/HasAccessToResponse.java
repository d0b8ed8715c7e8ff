package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for hasAccessToResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hasAccessToResponse", propOrder = {
    "_return"
})
public class HasAccessToResponse {

  // Element "return" is mapped onto _return because the keyword cannot be a field; JAXB sets it
  // directly, not through setReturn.
  @XmlElement(name = "return")
  protected SpiritAuthorizationResponse _return;

  /**
   * Gets the value of the return property.
   *
   *
   * @return
   *     possible object is
   *     {@link SpiritAuthorizationResponse }
   *
   */
  public SpiritAuthorizationResponse getReturn() {
    // Null when no return element was present.
    return _return;
  }

  /**
   * Sets the value of the return property.
   *
   * @param value
   *     allowed object is
   *     {@link SpiritAuthorizationResponse }
   *
   */
  public void setReturn(SpiritAuthorizationResponse value) {
    _return = value;
  }

}
