/*
 * Stand-in for the maker's XDS query library (com.lanbelor.xds.query.metadata): an association as a registry holds it.
 */
package com.lanbelor.xds.query.metadata;

public class AssociationItem implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String associationStatus;
	private String id;
	private String source;
	private String target;
	private String associationType;
	private SubmissionSetItem submissionSet;
	private AssociationItem associationItem;

	public AssociationItem() {}
	public AssociationItem(String associationStatus, String id, String source, String target, String associationType) { this.associationStatus = associationStatus; this.id = id; this.source = source; this.target = target; this.associationType = associationType; }
	public String toString() { return "Association[" + id + " " + associationType + " " + source + " -> " + target + ", " + associationStatus + "]"; }
	public String getAssociationStatus() { return associationStatus; }
	public void setAssociationStatus(String associationStatus) { this.associationStatus = associationStatus; }
	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getSource() { return source; }
	public void setSource(String source) { this.source = source; }
	public String getTarget() { return target; }
	public void setTarget(String target) { this.target = target; }
	public String getAssociationType() { return associationType; }
	public void setAssociationType(String associationType) { this.associationType = associationType; }
	public SubmissionSetItem getSubmissionSet() { return submissionSet; }
	public void setSubmissionSet(SubmissionSetItem submissionSet) { this.submissionSet = submissionSet; }
	public AssociationItem getAssociationItem() { return associationItem; }
	public void setAssociationItem(AssociationItem associationItem) { this.associationItem = associationItem; }
}
