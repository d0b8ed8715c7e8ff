package com.lanbelor.ehr.base.plugin.archive.stat.data;

import java.io.Serializable;

/**
 * A count of the archive with the label of what was counted (Patient, Study, Series, Instance).
 */
public class DbInfoCnt implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String label;
    private int count;

    public DbInfoCnt()
    {
    }

    public DbInfoCnt( String pLabel, int pCount )
    {
        label = pLabel;
        count = pCount;
    }

    public String getLabel()
    {
        return label;
    }

    public int getCount()
    {
        return count;
    }

    public String toString()
    {
        return "DbInfoCnt '" + label + "' count :" + count;
    }
}
