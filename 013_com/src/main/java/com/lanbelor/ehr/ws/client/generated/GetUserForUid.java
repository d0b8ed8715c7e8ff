package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getUserForUid complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getUserForUid", propOrder = {
    "arg0"
})
public class GetUserForUid {

  // Element name "arg0" is derived from the field; renaming it without updating propOrder makes
  // JAXB context creation fail.
  protected SpiritUserRequest arg0;

  /**
   * Gets the value of the arg0 property.
   *
   *
   * @return
   *     possible object is
   *     {@link SpiritUserRequest }
   *
   */
  public SpiritUserRequest getArg0() {
    return arg0;
  }

  /**
   * Sets the value of the arg0 property.
   *
   * @param value
   *     allowed object is
   *     {@link SpiritUserRequest }
   *
   */
  public void setArg0(SpiritUserRequest value) {
    // Null omits arg0 when marshalling.
    this.arg0 = value;
  }

}
