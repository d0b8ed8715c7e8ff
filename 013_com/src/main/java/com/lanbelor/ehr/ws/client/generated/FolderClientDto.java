/*
 * Describes a folder by a list of classification codes plus eight string fields: comments, home
 * community id, last update time, name, patient id, status, uuid and unique id. They are
 * marshalled in the listed propOrder, and every field except the list has a plain getter and
 * setter.
 */
package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "folderClientDto", propOrder = {
    "codeList",
    "comments",
    "homeCommunityId",
    "lastUpdateTime",
    "name",
    "patientId",
    "status",
    "uuid",
    "uniqueId"
})
public class FolderClientDto
    extends ClientDtoBase
{

    // There is no setter; the getter creates an empty list on first call and returns it live, so
    // callers add classifications to the result.
    protected List<IheClassificationClientDto> codeList;
    protected String comments;
    protected String homeCommunityId;
    // Kept as an unparsed string, so no date format is checked or converted here.
    protected String lastUpdateTime;
    protected String name;
    protected String patientId;
    // Free text; no fixed set of statuses is enforced by this class.
    protected String status;
    // uuid and uniqueId are two separate string fields, each written as its own element. Neither
    // is generated or checked here, and setting one does not fill the other.
    protected String uuid;
    protected String uniqueId;

    public List<IheClassificationClientDto> getCodeList() {
        if (codeList == null) {
            codeList = new ArrayList<IheClassificationClientDto>();
        }
        return this.codeList;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String value) {
        this.comments = value;
    }

    public String getHomeCommunityId() {
        return homeCommunityId;
    }

    public void setHomeCommunityId(String value) {
        this.homeCommunityId = value;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String value) {
        this.lastUpdateTime = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String value) {
        this.patientId = value;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String value) {
        this.uuid = value;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String value) {
        this.uniqueId = value;
    }

}
