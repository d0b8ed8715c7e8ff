/*
 * Describes a deletion as a dictionary index, a field index and a list of string values.
 */
package com.lanbelor.ehr.base.plugin.archive.stat.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

import java.util.ArrayList;

public class DcmDeleteRq extends EhrRequestBase
{
    private static final long serialVersionUID = -3536851249728238470L;
    /**
     * Starts empty and non-null. After setValueList(null), however, addValue throws
     * NullPointerException.
     */
    private ArrayList<String> valueList = new ArrayList<String>();
    /**
     * Both indices stay -1 until their setters are called.
     */
    private int dtoDictIndex = -1;
    private int dtoFieldIndex = -1;

    public DcmDeleteRq()
    {
    }

    public String toString()
    {
        StringBuffer sb = toStringBaseRequest( this.getClass() );
        sb.append( "dtoDictIndex : "  + dtoDictIndex  + "\n" );
        sb.append( "dtoFieldIndex: "  + dtoFieldIndex + "\n" );
        sb.append( "valueList    : "  + valueList       + "\n" );
        sb.append( "\n" );
        return sb.toString();
    }

    /**
     * Returns the live list, so any changes the caller makes reach this request.
     */
    public ArrayList<String> getValueList()
    {
        return valueList;
    }

    public void setValueList( ArrayList<String> valueList )
    {
        this.valueList = valueList;
    }

    public void addValue( String newVal )
    {
        valueList.add(newVal);
    }

    public int getDtoDictIndex()
    {
        return dtoDictIndex;
    }

    public void setDtoDictIndex( int dtoGroup )
    {
        dtoDictIndex = dtoGroup;
    }

    public int getDtoFieldIndex()
    {
        return dtoFieldIndex;
    }

    public void setDtoFieldIndex( int dtoTag )
    {
        dtoFieldIndex = dtoTag;
    }
}
