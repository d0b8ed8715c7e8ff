/*
 * Declares no fields of its own, and toString returns a fixed text.
 */
package com.lanbelor.ehr.base.plugin.archive.stat.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

public class DcmDeleteRsp extends EhrResponseBase
{
    private static final long serialVersionUID = 3760489349666089502L;

    public DcmDeleteRsp()
    {
    }

    public String toString()
    {
        return "not_impl";
    }
}
