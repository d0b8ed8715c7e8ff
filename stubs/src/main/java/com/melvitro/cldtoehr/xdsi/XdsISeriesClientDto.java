/*
 * Stand-in for the maker's XDS-I client DTOs (com.melvitro.cldtoehr.xdsi): a series of a study.
 */
package com.melvitro.cldtoehr.xdsi;

import java.util.ArrayList;
import java.util.Date;

public class XdsISeriesClientDto implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String seriesInstanceUID;
	private String modality;
	private String seriesDescription;
	private Integer seriesNumber;
	private String retrieveAET;
	private ArrayList<XdsIInstanceClientDto> instances = new ArrayList<XdsIInstanceClientDto>();

	public String getSeriesInstanceUID() { return seriesInstanceUID; }
	public void setSeriesInstanceUID(String seriesInstanceUID) { this.seriesInstanceUID = seriesInstanceUID; }
	public String getModality() { return modality; }
	public void setModality(String modality) { this.modality = modality; }
	public String getSeriesDescription() { return seriesDescription; }
	public void setSeriesDescription(String seriesDescription) { this.seriesDescription = seriesDescription; }
	public Integer getSeriesNumber() { return seriesNumber; }
	public void setSeriesNumber(Integer seriesNumber) { this.seriesNumber = seriesNumber; }
	public String getRetrieveAET() { return retrieveAET; }
	public void setRetrieveAET(String retrieveAET) { this.retrieveAET = retrieveAET; }
	public ArrayList<XdsIInstanceClientDto> getInstances() { return instances; }
	public void setInstances(ArrayList<XdsIInstanceClientDto> instances) { this.instances = instances; }
	public void addInstance(XdsIInstanceClientDto instance) { instances.add(instance); }
}
