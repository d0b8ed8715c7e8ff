/*
 * Holds the patient records returned for a patient query, an optional QueryError, and the
 * TransactionTimer kept by EhrResponseBase. toString prints the base response text, then the
 * error, then one line per record.
 */
package com.lanbelor.ehr.shared.transfer.pixpat;

import com.lanbelor.ehr.base.common.patient.QueryError;
import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;
import com.melvitro.archive.log.transaction.TransactionTimer;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;

import java.util.ArrayList;

public class EhrPatientRsp extends EhrResponseBase {

	////////////////////////////////////////////////////////////////////////////

	/** unique serial version ID */
	private static final long serialVersionUID = 2691154136100766096L;

	/**
	 * Starts as an empty list, so the no-argument and timer-only constructors give callers a list
	 * to add to rather than null; the list-taking constructors and the setter can still replace it
	 * with null.
	 */
	private ArrayList<EhrPatientClientDto> _rspData = new ArrayList<EhrPatientClientDto>();
	
    /**
     * Left null unless setQueryError is called.
     */
    private QueryError queryError = null;
	
	////////////////////////////////////////////////////////////////////////////
	
	/**
	 * constructor
	 */
	public EhrPatientRsp() {
	}

	/**
	 * constructor
	 */
	public EhrPatientRsp(TransactionTimer rspInfo) {
		super(rspInfo);
	}

	/**
	 * constructor
	 */
	public EhrPatientRsp(ArrayList<EhrPatientClientDto> rspData) {
		_rspData = rspData;
	}
	
	/**
	 * constructor
	 */
	public EhrPatientRsp(TransactionTimer rspInfo, ArrayList<EhrPatientClientDto> rspData) {
		super(rspInfo);
		_rspData = rspData;
	}

	////////////////////////////////////////////////////////////////////////////

	public String toString() {
		StringBuffer sb;
		
		//
		// base information
		//
		sb = toStringBaseResponse(this.getClass());
		
		// internal response stati
		sb.append("QueryError:\n"+queryError+"\n");
		
		// internal response data
		if(_rspData != null) {
    		// The null check covers a list replaced with null through a constructor or
    		// setResponseData; an empty list adds no lines.
    		for (int i=0; i<_rspData.size(); i++) {
    			sb.append( _rspData.get(i).toString()+"\n" );
    		}
		}
		
		sb.append("\n");
		sb.append("\n");
		
		return sb.toString();
	}

	////////////////////////////////////////////////////////////////////////////

	/**
	 * @return the responseData
	 */
	public ArrayList<EhrPatientClientDto> getResponseData() {
		return _rspData;
	}

	/**
	 * @param rspData the responseData to set
	 */
	public void setResponseData(ArrayList<EhrPatientClientDto> rspData) {
		this._rspData = rspData;
	}

	/**
	 * Optional; when it is null, toString shows the literal text null under the QueryError
	 * heading.
	 */
	public void setQueryError(QueryError queryError) {
		this.queryError = queryError;
	}

	public QueryError getQueryError() {
		return queryError;
	}

	////////////////////////////////////////////////////////////////////////////

}
