package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for action complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * 
 *
 *
 *         &lt;complexType name="action"&gt;
 *         &lt;complexContent&gt;
 *         &lt;extension base="{http://context.targets.entitlement.identity.carbon.wso2.org/xsd}targetBase"&gt;
 *         &lt;/extension&gt;
 *         &lt;/complexContent&gt;
 *         &lt;/complexType&gt;
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "action")
public class Action extends TargetBase {

}
