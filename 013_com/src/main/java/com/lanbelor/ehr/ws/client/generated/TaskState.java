/*
 * JAXB-bound pair of status and taskType strings. @XmlSeeAlso adds Task and TaskDefinition to the
 * JAXB context, so an instance of either subclass placed where a TaskState is declared keeps its
 * own type through marshalling and unmarshalling.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "taskState", propOrder = {
    "status",
    "taskType"
})
@XmlSeeAlso({
    Task.class,
    TaskDefinition.class
})
public class TaskState
{

    protected String status;
    protected String taskType;

    public String getStatus() {
        return status;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String value) {
        this.taskType = value;
    }

}
