package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for groupDistributionBehavior complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "groupDistributionBehavior", propOrder = {
    "usedGroupBeavior"
})
public class GroupDistributionBehavior {

  // A primitive int is always marshalled and reads 0 when the element is absent; the field name,
  // spelled as it stands, is the element name.
  protected int usedGroupBeavior;

  /**
   * Gets the value of the usedGroupBeavior property.
   *
   */
  public int getUsedGroupBeavior() {
    return usedGroupBeavior;
  }

  /**
   * Sets the value of the usedGroupBeavior property.
   *
   */
  public void setUsedGroupBeavior(int value) {
    this.usedGroupBeavior = value;
  }

}
