package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for hasAccessTo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hasAccessTo", propOrder = {
    "arg0"
})
public class HasAccessTo {

  // Sent as element "arg0", named after the field under field access; propOrder must list the same
  // name.
  protected SpiritAuthorizationRequest arg0;

  /**
   * Gets the value of the arg0 property.
   *
   *
   * @return
   *     possible object is
   *     {@link SpiritAuthorizationRequest }
   *
   */
  public SpiritAuthorizationRequest getArg0() {
    return arg0;
  }

  /**
   * Sets the value of the arg0 property.
   *
   * @param value
   *     allowed object is
   *     {@link SpiritAuthorizationRequest }
   *
   */
  public void setArg0(SpiritAuthorizationRequest value) {
    // Null omits the element from the marshalled request.
    this.arg0 = value;
  }

}
