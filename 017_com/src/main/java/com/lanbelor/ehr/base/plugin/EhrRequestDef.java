/*
 * Carries one payload of any type A in the shared request base type, read and replaced through
 * getData and setData; toString prints only what toStringBaseRequest builds for the runtime class,
 * never the payload.
 */
package com.lanbelor.ehr.base.plugin;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

/**
 * Nicht empfohlen zu verwenden, besser ein eigenes Request Objekt erzeugen!
 */
public class EhrRequestDef<A> extends EhrRequestBase
{
    private static final long serialVersionUID = 8256990823264257105L;

    private A data = null;

    public EhrRequestDef(final A data)
    {
        this.data = data;
    }

    public String toString()
    {
        StringBuffer sb = toStringBaseRequest(this.getClass());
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
