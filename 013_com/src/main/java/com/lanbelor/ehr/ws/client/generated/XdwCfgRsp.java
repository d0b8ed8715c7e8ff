/*
 * Maps the XML type xdwCfgRsp to a response class with no fields of its own; all content comes
 * from EhrResponseBase.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xdwCfgRsp")
public class XdwCfgRsp
    extends EhrResponseBase
{


}
