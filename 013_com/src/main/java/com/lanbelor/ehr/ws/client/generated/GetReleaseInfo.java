package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getReleaseInfo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getReleaseInfo")
public class GetReleaseInfo {


}
