/*
 * Carries the patient ID entries returned for a request, plus the TransactionTimer handed to
 * EhrResponseBase; toString lists each entry on its own line after the base response text.
 */
package com.lanbelor.ehr.shared.transfer.pixpat;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;
import com.melvitro.archive.log.transaction.TransactionTimer;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;

import java.util.ArrayList;

public class EhrPatIdRsp extends EhrResponseBase {

	////////////////////////////////////////////////////////////////////////////

	/** unique serial version ID */
	private static final long serialVersionUID = -7035031597645074613L;
	
	/**
	 * Stays null when built with no arguments or with only a timer, in which case toString prints
	 * just the base part.
	 */
	private ArrayList<EhrPIDClientDto> _rspData = null;
	
	////////////////////////////////////////////////////////////////////////////
	
	/**
	 * constructor
	 */
	public EhrPatIdRsp() {
	}

	/**
	 * constructor
	 */
	public EhrPatIdRsp(TransactionTimer rspInfo) {
		// Leaves the response list null; it can be supplied later through setResponseData.
		super(rspInfo);
	}

	/**
	 * constructor
	 */
	public EhrPatIdRsp(TransactionTimer rspInfo, ArrayList<EhrPIDClientDto> rspData) {
		super(rspInfo);
		_rspData = rspData;
	}

	////////////////////////////////////////////////////////////////////////////

	public String toString() {
		StringBuffer sb;
		
		// basic part
		sb = toStringBaseResponse(this.getClass());

		// internal response data
		if(_rspData != null) {
			for (int i=0; i<_rspData.size(); i++) {
				// Entries must be non-null here, since toString is called on each one.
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
	public ArrayList<EhrPIDClientDto> getResponseData() {
		return _rspData;
	}

	/**
	 * @param rspData the responseData to set
	 */
	public void setResponseData(ArrayList<EhrPIDClientDto> rspData) {
		// Replaces the list by reference; passing null makes toString skip the entry loop.
		this._rspData = rspData;
	}
	
	////////////////////////////////////////////////////////////////////////////

}
