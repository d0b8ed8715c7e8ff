/*
 * Holds the parts of a query error reply as a serializable bean: the acknowledgement type, class
 * and mood codes, the query response code, a query error code and a list of acknowledgement
 * details. It has plain getters and setters and a multi-line text dump.
 */
package com.lanbelor.ehr.base.common.patient;

import java.io.Serializable;
import java.util.List;

public class QueryError implements Serializable {

	private static final long serialVersionUID = 4949341208484128956L;

	private String ackTypeCode = null;
    private String classCode = null;
    private String moodCode = null;
    private List<AcknowledgementDetail> acknowledgementDetail = null;
    private String queryResponseCode = null;
    private QueryErrorCode queryErrorCode = null;

    
    /**
     * Builds one line per field in a fixed order that differs from the field order here, since
     * queryResponseCode comes before moodCode; null fields print as "null".
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("*** " + this.getClass().getName() + " ***" + "\n");
        sb.append("ackTypeCode=  " + ackTypeCode + "\n");
        sb.append("queryResponseCode=  " + queryResponseCode + "\n");
        sb.append("moodCode=  " + moodCode + "\n");
        sb.append("classCode= " + classCode + "\n");
        // queryErrorCode is written through its own toString with no label, so its format depends
        // on that type.
        sb.append(queryErrorCode + "\n");
        sb.append("AcknowledgementDetails:" + "\n");
        // A null or empty detail list prints only the header; each detail's text is appended with
        // no separator added here.
        if (acknowledgementDetail != null && acknowledgementDetail.size() > 0) {
             for (AcknowledgementDetail ackDetail: acknowledgementDetail) {
            	 sb.append(ackDetail.toString());
             }
        }
        sb.append("\n");
        return sb.toString();
    }
    
    
	public String getAckTypeCode() {
		return ackTypeCode;
	}

	/**
	 * The parameter is named typeCode but sets ackTypeCode.
	 */
	public void setAckTypeCode(String typeCode) {
		this.ackTypeCode = typeCode;
	}

	public String getClassCode() {
		return classCode;
	}

	public void setClassCode(String classCode) {
		this.classCode = classCode;
	}

	public String getMoodCode() {
		return moodCode;
	}

	public void setMoodCode(String moodCode) {
		this.moodCode = moodCode;
	}


	public QueryErrorCode getQueryErrorCode() {
		return queryErrorCode;
	}


	public void setQueryErrorCode(QueryErrorCode code) {
		this.queryErrorCode = code;
	}


	public void setAcknowledgementDetail(
			List<AcknowledgementDetail> acknowledgementDetail) {
		// Stores the caller's list reference as given, so later changes to that list show up in
		// this object.
		this.acknowledgementDetail = acknowledgementDetail;
	}


	public List<AcknowledgementDetail> getAcknowledgementDetail() {
		return acknowledgementDetail;
	}


	public void setQueryResponseCode(String queryResponseCode) {
		this.queryResponseCode = queryResponseCode;
	}


	public String getQueryResponseCode() {
		return queryResponseCode;
	}
	
}
