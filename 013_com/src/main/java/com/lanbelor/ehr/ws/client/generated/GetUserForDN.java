package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getUserForDN complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getUserForDN", propOrder = {
    "arg0"
})
public class GetUserForDN {

  // Written as element "arg0", taken from the field name; the field and its propOrder entry must
  // stay identical.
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
    // Null leaves arg0 out of the message.
    this.arg0 = value;
  }

}
