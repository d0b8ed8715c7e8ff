package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ehrPapCfgRsp complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ehrPapCfgRsp">
 *   &lt;complexContent>
 *     &lt;extension base="{http://remoting.ws.ehr.lanbelor.com/}ehrResponseBase">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrPapCfgRsp")
public class EhrPapCfgRsp
    extends EhrResponseBase
{


}
