/*
 * Holds the settings of one workflow set as plain strings plus an array of folder codes, and can
 * be serialized. The no-argument constructor starts every string at empty and the folder array at
 * null. The full constructor and the setters store values exactly as passed, and toString and
 * clone read all nine fields.
 */
package config.data;

import java.io.Serializable;
import java.util.Arrays;

public class WorkflowSet implements Serializable{
	/**
	 * Fixed so that serialized instances stay readable across builds as long as the field layout
	 * stays compatible.
	 */
	private static final long serialVersionUID = 939602328178998542L;
	
	// members
	private String strWorkflowDefinition;
	private String strTitle;
	private String strConfidentialityCode;
	private String strContentTypeCode;
	private String strClassCode;
	private String strTypeCode;
	private String strFormatCode;
	private String strPracticeSettingCode;
	/**
	 * Null by default, unlike the string fields, so readers must allow for a missing array.
	 */
	private String[] strFolderCodeArray;
	
	// construction
	public WorkflowSet() 
	{ 
		strWorkflowDefinition = "";
		strTitle = "";
		strConfidentialityCode = "";
		strContentTypeCode = "";
		strClassCode = "";
		strTypeCode = "";
		strFormatCode = "";
		strPracticeSettingCode = ""; 
		strFolderCodeArray = null;
	}
	
	/**
	 * Arguments are assigned without checks, so nulls passed here stay null, and the caller's
	 * array object becomes this instance's array.
	 */
	public WorkflowSet(String strWorkflowDefinition, String strTitle, String strConfidentialityCode, String strContentTypeCode,
        String strClassCode, String strTypeCode, String strFormatCode, String strPracticeSettingCode, String[] strFolderCodeArray) 
	{ 
		this.strWorkflowDefinition = strWorkflowDefinition;
		this.strTitle = strTitle;
		this.strConfidentialityCode = strConfidentialityCode;
		this.strContentTypeCode = strContentTypeCode;
		this.strClassCode = strClassCode;
		this.strTypeCode = strTypeCode;
		this.strFormatCode = strFormatCode;
		this.strPracticeSettingCode = strPracticeSettingCode;
		this.strFolderCodeArray = strFolderCodeArray;
	}
	
	// getter and setter
	public String getWorkflowDefinition() { return strWorkflowDefinition; }
	public void setWorkflowDefinition(String strWorkflowDefinition) { this.strWorkflowDefinition = strWorkflowDefinition;	}
	
	public String getTitle() { return strTitle; }
	public void setTitle(String strTitle) { this.strTitle = strTitle; }
	
	public String getConfidentialityCode() { return this.strConfidentialityCode; }
	public void setConfidentialityCode(String strConfidentialityCode) { this.strConfidentialityCode = strConfidentialityCode; }
	
	public String getContentTypeCode() { return this.strContentTypeCode; }
	public void setContentTypeCode(String strContentTypeCode) { this.strContentTypeCode = strContentTypeCode; }
	
	public String getClassCode() { return this.strClassCode; }
	public void setClassCode(String strClassCode) { this.strClassCode = strClassCode; }
	
	public String getTypeCode() { return this.strTypeCode; }
	public void setTypeCode(String strTypeCode) { this.strTypeCode = strTypeCode; }
	
	public String getFormatCode() { return this.strFormatCode; }
	public void setFormatCode(String strFormatCode) { this.strFormatCode = strFormatCode; }
	
	public String getPracticeSettingCode() { return this.strPracticeSettingCode; }
	public void setPracticeSettingCode(String strPracticeSettingCode) { this.strPracticeSettingCode = strPracticeSettingCode; }
	
	/**
	 * Returns the stored array itself, so changing its elements changes this set.
	 */
	public String[] getFolderCodeArray() { return this.strFolderCodeArray; }
	public void setFolderCodeArray(String[] strFolderCodeArray) { this.strFolderCodeArray = strFolderCodeArray; }
	
	@Override
    public String toString() 
	{ 
		// Arrays.toString prints a null folder array as null and an empty one as [].
		return "WorkflowSet [WorkflowDefinition=" + strWorkflowDefinition + ", Title=" + strTitle
		    + ", ConfidentialityCode=" + strConfidentialityCode + ", ContentTypeCode=" + strContentTypeCode
		    + ", ClassCode=" + strClassCode + ", TypeCode=" + strTypeCode + ", FormatCode=" + strFormatCode
		    + ", PracticeSettingCode=" + strPracticeSettingCode + ", FolderCodes=" + Arrays.toString(strFolderCodeArray) + "]"; 
	}
	
	@Override
    public WorkflowSet clone()
    {
		// Built through the full constructor rather than super.clone. The strings are immutable,
		// but the folder array is the same object in both copies, so element changes made through
		// one show in the other.
		return new WorkflowSet(strWorkflowDefinition, strTitle, strConfidentialityCode, strContentTypeCode, strClassCode, strTypeCode, strFormatCode,
		    strPracticeSettingCode, strFolderCodeArray);
    }
}
