/*
 * One filter argument. operator and regex are read from the node's attributes on first access and
 * then cached in fields. Their setters write only these fields, while the key goes to the
 * attribute store.
 */
package com.lanbelor.ehr.base.plugin.dblmng.cfg;

import com.lanbelor.codesystem.model.CI;
import com.lanbelor.codesystem.model.COBAttribute;

import java.io.Serializable;

public class DblMngReportFilterArg extends CI implements Serializable {
	
	private static final long serialVersionUID = 7600450959386232250L;
	
	private String operator;
	
	private String regex;

	public DblMngReportFilterArg() {
	}

	public String operator()
	{
		// A null cache, including after setOperator(null), triggers a fresh attribute read.
		if (operator == null) {
			operator = getAttrVal("operator");
		}
		return operator;
	}
	
	public String regex()
	{
		if (regex == null) {
			regex = getAttrVal("regex");
		}
		return regex;
	}
	
	public void setOperator(String operator) {
		this.operator = operator;
	}

	public void setRegex(String regex) {
		this.regex = regex;
	}
	
	public void setKey(String key) {
		setAttribute(COBAttribute.key.name(), key);
    }
}
