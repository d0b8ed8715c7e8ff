/*
 * Stand-in for the maker's XDS-I client DTOs (com.melvitro.cldtoehr.xdsi): a study of a key object selection.
 */
package com.melvitro.cldtoehr.xdsi;

import java.util.ArrayList;
import java.util.Date;

public class XdsIStudyClientDto implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String studyInstanceUID;
	private String studyDescription;
	private ArrayList<XdsISeriesClientDto> series = new ArrayList<XdsISeriesClientDto>();

	public String getStudyInstanceUID() { return studyInstanceUID; }
	public void setStudyInstanceUID(String studyInstanceUID) { this.studyInstanceUID = studyInstanceUID; }
	public String getStudyDescription() { return studyDescription; }
	public void setStudyDescription(String studyDescription) { this.studyDescription = studyDescription; }
	public ArrayList<XdsISeriesClientDto> getSeries() { return series; }
	public void setSeries(ArrayList<XdsISeriesClientDto> series) { this.series = series; }
	public void addSerie(XdsISeriesClientDto serie) { series.add(serie); }
}
