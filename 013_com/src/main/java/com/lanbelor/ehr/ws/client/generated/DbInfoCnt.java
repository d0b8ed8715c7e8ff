/*
 * Pairs a name string with a count for one XML record.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dbInfoCnt", propOrder = {
    "count",
    "name"
})
public class DbInfoCnt
{

    // This is a primitive long, so an absent element leaves 0, not null, and a reader cannot tell
    // a missing count from a real zero.
    protected long count;
    protected String name;

    public long getCount() {
        return count;
    }

    public void setCount(long value) {
        this.count = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

}
