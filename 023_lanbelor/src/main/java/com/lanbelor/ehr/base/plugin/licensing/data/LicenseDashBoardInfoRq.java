package com.lanbelor.ehr.base.plugin.licensing.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

import java.util.Date;

/**
 * The request for license dashboard.
 * 
 * @see EhrRequestBase
 */
public class LicenseDashBoardInfoRq extends EhrRequestBase {

	private static final long serialVersionUID = 5945318187608883535L;
	
	/**
	 * The current date given by the client
	 */
	private long currDate;

	/**
	 * Constructor
	 */
	public LicenseDashBoardInfoRq() {
		// Defaults to the creation time in epoch milliseconds, taken from the clock of the side
		// that builds the request.
		currDate = (new Date()).getTime();
	}
	
	/**
	 * Constructor setting all parameters
	 */
	public LicenseDashBoardInfoRq(final long currDate) {
		// The caller supplies the reference date in epoch milliseconds.
		this.currDate = currDate;
	}

	/**
	 * Getter
	 * @return {@link #currDate}
	 */
	public long getCurrDate() {
		return currDate;
	}

	/**
	 * {@inheritDoc}
	 * @see com.lanbelor.ehr.shared.transfer.base.EhrRequestBase#toString()
	 */
	@Override
	public String toString() {
		StringBuffer sb = toStringBaseRequest(getClass());
		sb.append(" *** LicenseInfoRq *** ");
		sb.append("\ncurrDate: " + currDate);
		return sb.toString();
	}
}
