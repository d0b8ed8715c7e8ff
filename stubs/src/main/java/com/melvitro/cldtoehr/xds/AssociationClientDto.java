/*
 * Stand-in for the maker's XDS client DTOs (com.melvitro.cldtoehr.xds): an association between two registry objects.
 */
package com.melvitro.cldtoehr.xds;

public class AssociationClientDto implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String associationType;
	private String source;
	private String target;
	private String status;
	private SubmissionSetClientDto submissionSet;
	private AssociationClientDto association;

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getAssociationType() { return associationType; }
	public void setAssociationType(String associationType) { this.associationType = associationType; }
	public String getSource() { return source; }
	public void setSource(String source) { this.source = source; }
	public String getTarget() { return target; }
	public void setTarget(String target) { this.target = target; }
	public String getStatus() { return status; }
	public void setStatus(String status) { this.status = status; }
	public SubmissionSetClientDto getSubmissionSet() { return submissionSet; }
	public void setSubmissionSet(SubmissionSetClientDto submissionSet) { this.submissionSet = submissionSet; }
	public AssociationClientDto getAssociation() { return association; }
	public void setAssociation(AssociationClientDto association) { this.association = association; }
}
