/*
 * Carries the filter for database statistics: a date range plus optional study, series and
 * equipment criteria and a study UID. Every field starts as null. The two-argument constructor
 * sets only the dates, and the setters store each value exactly as given, with no validation or
 * copying. toString adds one "name :value" line per field after the base request text.
 */
package com.lanbelor.ehr.base.plugin.archive.stat.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

import java.util.Date;

public class DbDataInfoRq extends EhrRequestBase
{

    /**
     * Fixed for Java serialization. Changing it makes deserializing instances written with the old
     * value fail with InvalidClassException.
     */
    private static final long serialVersionUID = -4252269381257912076L;
    private Date startDate = null;
    private Date endDate   = null;
    /**
     * Like every criterion below, this stays null until its setter is called.
     */
    private String storeCalledAet = null;
	private String studyMandant = null;
	private String studyDescription = null;
	/**
	 * A DcmPhysician pairs a value with a tag string that names which physician identification
	 * sequence the value belongs to.
	 */
	private DcmPhysician studyPhysician = null;
	private String seriesModality = null;
	private String seriesProtocolName = null;
	private String seriesBodyPartExamined = null;
	private String seriesPerformedProcedureStepDescription = null;
	/**
	 * This is a separate criterion from studyPhysician, so the study and the series physician can
	 * be set independently.
	 */
	private DcmPhysician seriesPhysician = null;
	private String equipmentStationName = null;
	private String studyUID = null;
	
    public DbDataInfoRq()
    {
        super();
    }

    /**
     * Leaves all the other criteria null. Both dates are stored by reference, so later changes the
     * caller makes to those Date objects show up in this request.
     */
    public DbDataInfoRq( Date pStartDate, Date pEndDate )
    {
        super();
        startDate = pStartDate;
        endDate   = pEndDate;
    }

    public Date getStartDate()
    {
        return startDate;
    }
    public void setStartDate( Date pStartDate )
    {
        startDate = pStartDate;
    }
    public Date getEndDate()
    {
        return endDate;
    }
    public void setEndDate( Date pEndDate )
    {
        endDate = pEndDate;
    }

    /**
     * Null fields print as "null". The physician fields print through DcmPhysician.toString.
     */
    public String toString()
    {
        StringBuffer sb = toStringBaseRequest( this.getClass() );
        sb.append( "startDate :" + startDate + "\n" );
        sb.append( "endDate :" + endDate + "\n" );
        sb.append( "storeCalledAet :" + storeCalledAet + "\n" );     
        sb.append( "studyMandant :" + studyMandant + "\n" ); 
        sb.append( "studyDescription :" + studyDescription + "\n" );
        sb.append( "studyPhysician :" + studyPhysician + "\n" );     
        sb.append( "seriesModality :" + seriesModality + "\n" );        
        sb.append( "seriesProtocolName :" + seriesProtocolName + "\n" );      
        sb.append( "seriesBodyPartExamined :" + seriesBodyPartExamined + "\n" );
        sb.append( "seriesPerformedProcedureStepDescription :" + seriesPerformedProcedureStepDescription + "\n" );
        sb.append( "seriesPhysician :" + seriesPhysician + "\n" );      
        sb.append( "equipmentStationName :" + equipmentStationName + "\n" );       
        sb.append( "studyUID :" + studyUID + "\n" );
        sb.append( "\n" );
        return sb.toString();
    }

	public void setStudyMandant(String studyMandant) {
		this.studyMandant = studyMandant;
	}

	public String getStudyMandant() {
		return studyMandant;
	}

	public void setStudyDescription(String studyDescription) {
		this.studyDescription = studyDescription;
	}

	public String getStudyDescription() {
		return studyDescription;
	}

	public void setStudyPhysician(DcmPhysician studyPhysician) {
		this.studyPhysician = studyPhysician;
	}

	public DcmPhysician getStudyPhysician() {
		return studyPhysician;
	}

	public void setSeriesModality(String seriesModality) {
		this.seriesModality = seriesModality;
	}

	public String getSeriesModality() {
		return seriesModality;
	}

	public void setSeriesProtocolName(String seriesProtocolName) {
		this.seriesProtocolName = seriesProtocolName;
	}

	public String getSeriesProtocolName() {
		return seriesProtocolName;
	}

	public void setSeriesBodyPartExamined(String seriesBodyPartExamined) {
		this.seriesBodyPartExamined = seriesBodyPartExamined;
	}

	public String getSeriesBodyPartExamined() {
		return seriesBodyPartExamined;
	}

	public void setSeriesPerformedProcedureStepDescription(
			String seriesPerformedProcedureStepDescription) {
		this.seriesPerformedProcedureStepDescription = seriesPerformedProcedureStepDescription;
	}

	public String getSeriesPerformedProcedureStepDescription() {
		return seriesPerformedProcedureStepDescription;
	}

	public void setSeriesPhysician(DcmPhysician seriesPhysician) {
		this.seriesPhysician = seriesPhysician;
	}

	public DcmPhysician getSeriesPhysician() {
		return seriesPhysician;
	}

	public void setEquipmentStationName(String equipmentStationName) {
		this.equipmentStationName = equipmentStationName;
	}

	public String getEquipmentStationName() {
		return equipmentStationName;
	}

	public void setStoreCalledAet(String storeCalledAet) {
		this.storeCalledAet = storeCalledAet;
	}

	public String getStoreCalledAet() {
		return storeCalledAet;
	}

	public void setStudyUID(String studyUID) {
		this.studyUID = studyUID;
	}

	public String getStudyUID() {
		return studyUID;
	}
	
}
