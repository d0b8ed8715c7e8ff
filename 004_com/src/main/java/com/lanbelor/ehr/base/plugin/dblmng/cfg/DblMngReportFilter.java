/*
 * Configuration node grouping filter arguments. getArguments returns only the active
 * DblMngReportFilterArg children. afterInitCS first runs the base initialization and then rejects
 * any child of another class. The key and display setters write the standard COBAttribute entries,
 * so values set in code share the attribute store with values loaded from configuration.
 */
package com.lanbelor.ehr.base.plugin.dblmng.cfg;

import com.lanbelor.codesystem.access.CodeObject;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.codesystem.model.CI;
import com.lanbelor.codesystem.model.COBAttribute;
import com.lanbelor.codesystem.model.COBIteratorFilter;
import com.lanbelor.codesystem.model.COBIteratorFilterActive;
import com.lanbelor.codesystem.model.COBIteratorFilterClass;
import com.lanbelor.codesystem.model.IteratorCOBImpl;

import java.io.Serializable;
import java.util.List;

public class DblMngReportFilter extends CI implements Serializable {
	
	private static final long serialVersionUID = 7600450959386232250L;

	public DblMngReportFilter() {
	}

	public List<DblMngReportFilterArg> getArguments() {
		return new IteratorCOBImpl(
				getChilds(), 
				new COBIteratorFilter[] { new COBIteratorFilterClass(DblMngReportFilterArg.class), new COBIteratorFilterActive() }
				).getList();
	}
	
	@Override
	public void afterInitCS() throws CodeSystemException {
		super.afterInitCS();
		
		// Inactive children are checked too; a child of any other type aborts initialization with
		// an exception naming this node's place in the configuration hierarchy.
		for (CodeObject c: getChilds()) {
            if (!(c instanceof DblMngReportFilterArg)) {
                throw new CodeSystemException(buildCfgHierarchyInfo() + ": has wrong child");
            }			
		}
	}
	
	public void setKey(String key) {
		setAttribute(COBAttribute.key.name(), key);
    }
	public void setDisplay(String display) {
		setAttribute(COBAttribute.display.name(), display);
	}
	
}
