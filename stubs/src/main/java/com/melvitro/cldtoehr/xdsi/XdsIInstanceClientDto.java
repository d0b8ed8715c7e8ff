/*
 * Stand-in for the maker's XDS-I client DTOs (com.melvitro.cldtoehr.xdsi): an instance (image) of a series.
 */
package com.melvitro.cldtoehr.xdsi;

import java.util.ArrayList;
import java.util.Date;

public class XdsIInstanceClientDto implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String SOPInstanceUID;
	private String SOPClassUID;
	private Integer instNr;
	private ArrayList<XdsIFrameClientDto> frames = new ArrayList<XdsIFrameClientDto>();

	public String getSOPInstanceUID() { return SOPInstanceUID; }
	public void setSOPInstanceUID(String SOPInstanceUID) { this.SOPInstanceUID = SOPInstanceUID; }
	public String getSOPClassUID() { return SOPClassUID; }
	public void setSOPClassUID(String SOPClassUID) { this.SOPClassUID = SOPClassUID; }
	public Integer getInstNr() { return instNr; }
	public void setInstNr(Integer instNr) { this.instNr = instNr; }
	public ArrayList<XdsIFrameClientDto> getFrames() { return frames; }
	public void setFrames(ArrayList<XdsIFrameClientDto> frames) { this.frames = frames; }
}
