/*
 * A classification made of a node representation string, a list of schema strings and a value
 * string.
 */
package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "iheClassificationClientDto", propOrder = {
    "nodeRepresentation",
    "schema",
    "value"
})
public class IheClassificationClientDto
    extends ClientDtoBase
{

    protected String nodeRepresentation;
    // Only this field is a list. Its getter creates it on first call and returns it live, so
    // callers add schema strings to the result, and list order sets element order.
    protected List<String> schema;
    protected String value;

    // Plain getter; returns null when no nodeRepresentation element was set or unmarshalled.
    public String getNodeRepresentation() {
        return nodeRepresentation;
    }

    public void setNodeRepresentation(String value) {
        this.nodeRepresentation = value;
    }

    public List<String> getSchema() {
        if (schema == null) {
            schema = new ArrayList<String>();
        }
        return this.schema;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
