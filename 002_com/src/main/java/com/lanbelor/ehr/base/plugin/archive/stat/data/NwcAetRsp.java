/*
 * Returns two separate lists of DcmNetworkAetInfo. Each starts empty with the no-argument
 * constructor, and the two-argument constructor or the setters replace them by reference, so
 * changes to the caller's lists show here.
 */
package com.lanbelor.ehr.base.plugin.archive.stat.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

import java.util.ArrayList;

public class NwcAetRsp extends EhrResponseBase {
	private static final long serialVersionUID = -2660278449219595946L;
	/**
	 * Both lists are initialised so a response built with the no-argument constructor iterates and
	 * prints as empty rather than null.
	 */
	private ArrayList<DcmNetworkAetInfo> archiveNetworkAets = new ArrayList<DcmNetworkAetInfo> ();
	private ArrayList<DcmNetworkAetInfo> allNetworkAets = new ArrayList<DcmNetworkAetInfo> ();
	public NwcAetRsp() {
	}
	/**
	 * Constructor
	 * @param archiveNetworkAets - list of all archive AET's
	 * @param allNetworkAets - list of all AET's supported in the archive network
	 */
	public NwcAetRsp(ArrayList<DcmNetworkAetInfo> archiveNetworkAets,
			ArrayList<DcmNetworkAetInfo> allNetworkAets) {
		super();
		this.archiveNetworkAets = archiveNetworkAets;
		this.allNetworkAets = allNetworkAets;
	}

	/**
	 * Prints each list under its own heading in ArrayList form, every element through
	 * DcmNetworkAetInfo.toString; a list set to null prints as null.
	 */
	public String toString() {
		StringBuffer sb = toStringBaseResponse(this.getClass());
		sb.append("\n-- ArchiveNetworkAets ResponseData --\n");
		sb.append(archiveNetworkAets + "\n");
		sb.append("\n-- AllNetworkAets ResponseData --\n");
		sb.append(allNetworkAets + "\n");
		sb.append("\n");
		return sb.toString();
	}
	public ArrayList<DcmNetworkAetInfo> getArchiveNetworkAets() {
		return archiveNetworkAets;
	}

	public ArrayList<DcmNetworkAetInfo> getAllNetworkAets() {
		return allNetworkAets;
	}
	public void setArchiveNetworkAets(
			ArrayList<DcmNetworkAetInfo> archiveNetworkAets) {
		this.archiveNetworkAets = archiveNetworkAets;
	}
	public void setAllNetworkAets(ArrayList<DcmNetworkAetInfo> allNetworkAets) {
		this.allNetworkAets = allNetworkAets;
	}
}
