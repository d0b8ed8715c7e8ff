/*
 * Holds an identifier as three strings, root, extension and assigning authority name, and is
 * reused by EncompassingEncounter and InFulfillmentOf.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "identifier", propOrder = {
    "assigningAuthorityName",
    "extension",
    "root"
})
public class Identifier
{

    // All three fields are optional and unchecked. The class does not override equals, so two
    // Identifier objects holding the same strings are still unequal under equals.
    protected String assigningAuthorityName;
    protected String extension;
    protected String root;

    public String getAssigningAuthorityName() {
        return assigningAuthorityName;
    }

    public void setAssigningAuthorityName(String value) {
        this.assigningAuthorityName = value;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String value) {
        this.extension = value;
    }

    public String getRoot() {
        return root;
    }

    public void setRoot(String value) {
        this.root = value;
    }

}
