/*
 * Stand-in for the maker's XDS-I client DTOs (com.melvitro.cldtoehr.xdsi): the studies of a key object selection, with the selection's own data.
 */
package com.melvitro.cldtoehr.xdsi;

import java.util.ArrayList;
import java.util.Date;

public class XdsIClientDto implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private XdsIKosInfoClientDto kosInfo;
	private ArrayList<XdsIStudyClientDto> studies = new ArrayList<XdsIStudyClientDto>();

	public XdsIKosInfoClientDto getKosInfo() { return kosInfo; }
	public void setKosInfo(XdsIKosInfoClientDto kosInfo) { this.kosInfo = kosInfo; }
	public ArrayList<XdsIStudyClientDto> getStudies() { return studies; }
	public void setStudies(ArrayList<XdsIStudyClientDto> studies) { this.studies = studies; }
	public void addStudie(XdsIStudyClientDto study) { studies.add(study); }
}
