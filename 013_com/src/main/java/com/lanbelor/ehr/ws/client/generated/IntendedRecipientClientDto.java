/*
 * Names a recipient by an organisation string and a person string.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "intendedRecipientClientDto", propOrder = {
    "organisation",
    "person"
})
public class IntendedRecipientClientDto
    extends ClientDtoBase
{

    // Both are plain strings, not structured name or id objects, and either may be null.
    protected String organisation;
    protected String person;

    public String getOrganisation() {
        return organisation;
    }

    public void setOrganisation(String value) {
        this.organisation = value;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String value) {
        this.person = value;
    }

}
