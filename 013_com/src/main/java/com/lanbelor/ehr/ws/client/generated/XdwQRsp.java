package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xdwQRsp", propOrder = {
    "workflowDefinitionList"
})
public class XdwQRsp
    extends EhrResponseBase
{

    // nillable lets null entries in the list be written as nil elements rather than dropped.
    @XmlElement(nillable = true)
    protected List<WorkflowDefinition> workflowDefinitionList;

    /**
     * Gets the value of the workflowDefinitionList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the workflowDefinitionList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWorkflowDefinitionList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WorkflowDefinition }
     * 
     * 
     */
    public List<WorkflowDefinition> getWorkflowDefinitionList() {
        // The list is created on first access, so callers never get null. A reply with no
        // definitions reads as an empty list.
        if (workflowDefinitionList == null) {
            workflowDefinitionList = new ArrayList<WorkflowDefinition>();
        }
        return this.workflowDefinitionList;
    }

}
