/*
 * Holds a physician value together with the name of the identification sequence it belongs to. The
 * six constants are the accepted names: two at series level and four at study level. DbDataInfoRq
 * uses this class for both its study and its series physician criteria.
 */
package com.lanbelor.ehr.base.plugin.archive.stat.data;

/**
 * opt. includes physicians name
 */
public class DcmPhysician
{
    /**
     * These constants are sequence names written as strings, not numeric tags. Pass one of them as
     * physicianTag.
     */
    public static final String Series_PerformingPhysicianName_TAG   = "PerformingPhysicianIdentificationSeq";
    public static final String Series_OperatorName_TAG              = "OperatorIdentificationSeq";
    public static final String Study_RequestingPhysician_TAG        = "RequestingPhysicianIdentificationSeq";
    public static final String Study_NameOfPhysicianReadingStudy_TAG= "PhysicianReadingStudyIdentificationSeq";
    public static final String Study_ReferringPhysicianName_TAG     = "ReferringPhysicianIdentificationSeq";
    public static final String Study_PhysicianOfRecord_TAG          = "PhysicianOfRecordIdentificationSeq";

    private String value = null ;
    private String physicianTag = null;

    public DcmPhysician()
    {
    }

    /**
     * Both arguments are stored exactly as given, with no check that the tag is one of the
     * constants above.
     */
    public DcmPhysician( String pValue, String pPhysicianTag )
    {
        value = pValue;
        physicianTag = pPhysicianTag;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue( String value )
    {
        this.value = value;
    }

    public String getPhysicianTag()
    {
        return physicianTag;
    }

    public void setPhysicianTag( String physicianTag )
    {
        this.physicianTag = physicianTag;
    }

    public String toString()
    {
        return "DcmPhysician '" + value + "', physicianTag '" + physicianTag;
    }
}
