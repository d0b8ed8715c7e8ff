/*
 * JAXB-bound request that adds one sql string to the fields inherited from ReportCreateRq. In the
 * XML, the subclass's sql element follows the base type's elements.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reportSqlCreateRq", propOrder = {
    "sql"
})
public class ReportSqlCreateRq
    extends ReportCreateRq
{

    protected String sql;

    public String getSql() {
        return sql;
    }

    public void setSql(String value) {
        this.sql = value;
    }

}
