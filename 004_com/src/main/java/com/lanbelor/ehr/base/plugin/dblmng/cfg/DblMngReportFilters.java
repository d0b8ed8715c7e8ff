/*
 * Root configuration node holding report filters. getFilter returns only the active
 * DblMngReportFilter children, and afterInitCS throws, after the base initialization, if any child
 * has another type. Together with DblMngReportFilter and its arguments, this forms a three-level
 * tree of filters, filter and argument that is checked at each level.
 */
package com.lanbelor.ehr.base.plugin.dblmng.cfg;

import com.lanbelor.codesystem.access.CodeObject;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.codesystem.model.CI;
import com.lanbelor.codesystem.model.COBIteratorFilter;
import com.lanbelor.codesystem.model.COBIteratorFilterActive;
import com.lanbelor.codesystem.model.COBIteratorFilterClass;
import com.lanbelor.codesystem.model.IteratorCOBImpl;

import java.io.Serializable;
import java.util.List;

public class DblMngReportFilters extends CI implements Serializable {

	private static final long serialVersionUID = 7600450959386232250L;

	public DblMngReportFilters() {
	}
	
	public List<DblMngReportFilter> getFilter() {
		return new IteratorCOBImpl(
				getChilds(), 
				new COBIteratorFilter[] { new COBIteratorFilterClass(DblMngReportFilter.class), new COBIteratorFilterActive() }
				).getList();
	}
	
	@Override
	public void afterInitCS() throws CodeSystemException {
		super.afterInitCS();
		
		// Every child is checked here, but getFilter later leaves out the inactive ones.
		for (CodeObject c: getChilds()) {
            if (!(c instanceof DblMngReportFilter)) {
                throw new CodeSystemException(buildCfgHierarchyInfo() + ": has wrong child");
            }			
		}
	}
}
