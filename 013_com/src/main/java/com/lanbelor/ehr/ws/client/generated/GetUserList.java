package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getUserList complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getUserList", propOrder = {
    "arg0"
})
public class GetUserList {

  // Field access binds "arg0" directly; the getter and setter serve callers only.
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
    // A null value leaves arg0 out of the request.
    this.arg0 = value;
  }

}
