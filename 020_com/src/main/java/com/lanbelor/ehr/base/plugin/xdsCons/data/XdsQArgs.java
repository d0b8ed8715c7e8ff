package com.lanbelor.ehr.base.plugin.xdsCons.data;

import java.util.Arrays;

/**
 * The arguments of one registry stored query; each query type has its own subclass. Codes of one
 * kind are combined as the code parameter combination says.
 */
public class XdsQArgs implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/** how the codes of one kind are combined in the query */
	public enum CodeParameterCombination { OR, AND }

	private String homeCommunityID;
	private String metadataLevel;
	private boolean useAltXdsCons;
	private boolean objectRef;
	private CodeParameterCombination codeParameterCombination = CodeParameterCombination.OR;

	public String getHomeCommunityID() { return homeCommunityID; }

	public void setHomeCommunityID(String homeCommunityID) { this.homeCommunityID = homeCommunityID; }
	public String getMetadataLevel() { return metadataLevel; }
	public void setMetadataLevel(String metadataLevel) { this.metadataLevel = metadataLevel; }
	public boolean isUseAltXdsCons() { return useAltXdsCons; }
	public void setUseAltXdsCons(boolean useAltXdsCons) { this.useAltXdsCons = useAltXdsCons; }
	/** true: only the entries' references (ObjectRef) are asked for */
	public boolean isObjectRef() { return objectRef; }
	public void setObjectRef(boolean objectRef) { this.objectRef = objectRef; }
	public CodeParameterCombination getCodeParameterCombination() { return codeParameterCombination; }
	public void setCodeParameterCombination(CodeParameterCombination codeParameterCombination) { this.codeParameterCombination = codeParameterCombination; }

	public String toStringDetail() {
		return " *** " + getClass().getSimpleName() + " ***\n homeCommunityID= " + homeCommunityID + "\n metadataLevel= " + metadataLevel
				+ "\n useAltXdsCons= " + useAltXdsCons + "\n objectRef= " + objectRef + "\n";
	}

	protected static String strgArrayToStrg(String[] values) {
		return values == null ? null : Arrays.toString(values);
	}

	public String toString() {
		return toStringDetail();
	}
}
