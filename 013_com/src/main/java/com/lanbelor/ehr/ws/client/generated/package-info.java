/**
 * Sets the default XML namespace for the JAXB types in this package.
 */
@XmlSchema(namespace = "http://remoting.ws.ehr.lanbelor.com/")
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlSchema;
