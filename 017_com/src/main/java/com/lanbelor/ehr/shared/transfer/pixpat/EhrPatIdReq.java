/*
 * Wraps a list of patient ID entries as a request on top of EhrRequestBase; the list is held by
 * reference through the constructor, getter and setter, and toString renders it after the base
 * request text.
 */
package com.lanbelor.ehr.shared.transfer.pixpat;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;

import java.util.ArrayList;

public class EhrPatIdReq extends EhrRequestBase {

	////////////////////////////////////////////////////////////////////////////

	/** unique serial version ID */
	private static final long serialVersionUID = -121206350404345820L;
	
	/** internal ID type */
	private ArrayList<EhrPIDClientDto> _reqData = null;
	
	////////////////////////////////////////////////////////////////////////////
	
	/**
	 * constructor
	 */
	public EhrPatIdReq() {
	}
	
	/**
	 * constructor
	 */
	public EhrPatIdReq(ArrayList<EhrPIDClientDto> requestData) {
		// The caller's list is stored itself, not copied, so later changes to that list show up in
		// this request.
		_reqData = requestData;
	}
	
	/**
	 * The base text comes first; a null list is replaced by a notice line so the output never
	 * shows a bare null for the request data.
	 */
	public String toString() {
		StringBuffer sb;
		
		// basic part
		sb = toStringBaseRequest(this.getClass());

		// internal request data
		sb.append( ((_reqData!=null)&&(_reqData.toString()!=null)) ? _reqData.toString() : "RequestData is null\n" );
		
		sb.append("\n");
		sb.append("\n");
		
		return sb.toString();
	}
	
	////////////////////////////////////////////////////////////////////////////

	/**
	 * @return the requestData
	 */
	public ArrayList<EhrPIDClientDto> getRequestData() {
		return _reqData;
	}

	/**
	 * @param requestData the requestData to set
	 */
	public void setRequestData(ArrayList<EhrPIDClientDto> requestData) {
		this._reqData = requestData;
	}
	
	////////////////////////////////////////////////////////////////////////////
}
