/*
 * Carries one payload of any type A in the shared response base type; toString prints what
 * toStringBaseResponse builds for the runtime class plus a trailing newline, never the payload.
 */
package com.lanbelor.ehr.base.plugin;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

/**
 * Nicht empfohlen zu verwenden, besser ein eigenes Response Objekt erzeugen!
 */

public class EhrResponseDef<A> extends EhrResponseBase
{
    private static final long serialVersionUID = 1811569562553414527L;

    private A data = null;

    public EhrResponseDef(final A data)
    {
        this.data = data;
    }

    public String toString()
    {
        StringBuffer sb = toStringBaseResponse(this.getClass());
        sb.append("\n");
        return sb.toString();
    }

    public A getData()
    {
        return data;
    }

    public void setData(A data)
    {
        this.data = data;
    }
}
