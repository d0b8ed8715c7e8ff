package com.lanbelor.ehr.shared.transfer.pixpat;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;

/**
 * Request for a single patient record plus query options: XCPD flag, query algorithm, reason code
 * and receiving organisation. All options are unset (false or null) unless given.
 */
public class EhrPatientRq extends EhrRequestBase {

	////////////////////////////////////////////////////////////////////////////

	/** unique serial version ID */
	private static final long serialVersionUID = -6715318551737666001L;
	
	/** internal Patient data type */
	private EhrPatientClientDto _reqData = null;
	
	/** XCPD mode used */
	private boolean _xcpd = false;
	
	/** type of given query algorithm */
	private String _queryAlgorithm = null;
	
	private String _reasonCode = null;

    /** receiving organisation query parameter */
    private String receivingOrganisation = null;

    ////////////////////////////////////////////////////////////////////////////
    
	/**
	 * constructor
	 */
	public EhrPatientRq() {
	}
	
	/**
	 * constructor
	 */
	public EhrPatientRq(EhrPatientClientDto requestData) {
		// The query algorithm stays null and XCPD stays false until their setters are called.
		_reqData = requestData;
	}
	
	/**
	 * constructor
	 */
	public EhrPatientRq(EhrPatientClientDto requestData, String queryAlgorithm) {
		_reqData = requestData;
		_queryAlgorithm = queryAlgorithm;
	}

	/**
	 * Prints the request data, XCPD flag and query algorithm. The reason code and receiving
	 * organisation do not appear in this output.
	 */
	public String toString() {
		StringBuffer sb;
		
		//
		// base information
		//
		sb = toStringBaseRequest(this.getClass());
		
		// request data
		if(_reqData == null) {
			// A missing request data object is reported in the text rather than raising an
			// exception.
			sb.append("RequestData = null !!!\n");
		} else {
			sb.append(_reqData.toString()+"\n");
		}
		sb.append("XCPD: "+_xcpd+"\n");
		sb.append("queryAlgorithm: "+_queryAlgorithm+"\n");
		
		sb.append("\n");
		sb.append("\n");
		
		return sb.toString();
	}

	////////////////////////////////////////////////////////////////////////////
	
	/**
	 * @return the requestData
	 */
	public EhrPatientClientDto getRequestData() {
		return _reqData;
	}

	/**
	 * @param requestData the requestData to set
	 */
	public void setRequestData(EhrPatientClientDto requestData) {
		this._reqData = requestData;
	}

	/**
	 * @param xcpd XCPD mode used
	 */
	public void setXcpd(boolean xcpd) {
		this._xcpd = xcpd;
	}
	
	/**
	 * @return XCPD mode used
	 */
	public boolean isXcpd() {
		return _xcpd;
	}

	/**
	 * @return the queryAlgorithm
	 */
	public String getQueryAlgorithm() {
		return _queryAlgorithm;
	}

	/**
	 * @param queryAlgorithm the queryAlgorithm to set
	 */
	public void setQueryAlgorithm(String queryAlgorithm) {
		this._queryAlgorithm = queryAlgorithm;
	}

	/**
	 * @return the reasonCode
	 */
	public String getReasonCode() {
		return _reasonCode;
	}

	/**
	 * @param reasonCode the reasonCode to set
	 */
	public void setReasonCode(String reasonCode) {
		this._reasonCode = reasonCode;
	}

    public String getReceivingOrganisation() {
        return receivingOrganisation;
    }

    /**
     * Null by default. Set this only when the query needs a receiving organisation parameter.
     */
    public void setReceivingOrganisation(String receivingOrganisation) {
        this.receivingOrganisation = receivingOrganisation;
    }
    
    ////////////////////////////////////////////////////////////////////////////
}
