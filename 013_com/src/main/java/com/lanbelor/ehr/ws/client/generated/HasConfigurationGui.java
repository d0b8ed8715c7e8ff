package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for hasConfigurationGui complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hasConfigurationGui", propOrder = {
    "arg0"
})
public class HasConfigurationGui {

  // The element name "arg0" follows the field name, so renaming the field alters the XML and
  // requires a matching propOrder change.
  protected SpiritEhrAuthorizationRequest arg0;

  /**
   * Gets the value of the arg0 property.
   *
   *
   * @return
   *     possible object is
   *     {@link SpiritEhrAuthorizationRequest }
   *
   */
  public SpiritEhrAuthorizationRequest getArg0() {
    return arg0;
  }

  /**
   * Sets the value of the arg0 property.
   *
   * @param value
   *     allowed object is
   *     {@link SpiritEhrAuthorizationRequest }
   *
   */
  public void setArg0(SpiritEhrAuthorizationRequest value) {
    // Passing null leaves arg0 out of the request.
    this.arg0 = value;
  }

}
