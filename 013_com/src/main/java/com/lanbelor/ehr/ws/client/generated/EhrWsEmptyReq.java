package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A request that carries nothing besides the state ID.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrWsEmptyReq")
public class EhrWsEmptyReq
    extends EhrRequestBase
{

}
