/*
 * JAXB-bound container of four lists of Action, Environment, Resource and Subject elements,
 * marshalled in that order. Each list is created lazily by its getter and has no setter, so the
 * live list that getter returns is the only way to fill or read it.
 */
package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "target", propOrder = {
    "actionList",
    "environmentList",
    "resourceList",
    "subjectList"
})
public class Target
{

    // Each field stays null until its getter first runs. Code that reads the protected field
    // directly, instead of calling the getter, can therefore see null.
    protected List<Action> actionList;
    protected List<Environment> environmentList;
    protected List<Resource> resourceList;
    protected List<Subject> subjectList;

    public List<Action> getActionList() {
        if (actionList == null) {
            actionList = new ArrayList<Action>();
        }
        return this.actionList;
    }

    public List<Environment> getEnvironmentList() {
        if (environmentList == null) {
            environmentList = new ArrayList<Environment>();
        }
        return this.environmentList;
    }

    public List<Resource> getResourceList() {
        if (resourceList == null) {
            resourceList = new ArrayList<Resource>();
        }
        return this.resourceList;
    }

    public List<Subject> getSubjectList() {
        if (subjectList == null) {
            subjectList = new ArrayList<Subject>();
        }
        return this.subjectList;
    }

}
