/*
 * Supplies the labeled choice values for a configuration setting: it lists each field of the DTO
 * info that DtoInfoFacPIX returns for index 0 that is a database field, using the field name as
 * both value and label. The variant that takes a parameter ignores it and returns the same result.
 */
package com.lanbelor.ehr.base.plugin.dblmng.cfg;

import com.lanbelor.configuration.abstrac.MultiValueClass;
import com.melvitro.cldto.base.shared.DTOFieldDef;
import com.melvitro.cldto.base.shared.DtoInfo;
import com.melvitro.cldtopix.shared.DtoInfoFacPIX;

import java.util.ArrayList;
import java.util.List;

public class DblMngPatExportFieldsValuesLoader extends MultiValueClass {

	public DblMngPatExportFieldsValuesLoader() {
	}

	@Override
	public String[][] getLabeledMultiValues() {
		
		DtoInfo info = DtoInfoFacPIX.getInstance().getDtoInfo(0);
		DTOFieldDef[] fields = info.getFields();
		
		List<String[]> list = new ArrayList<String[]>();
		
		for (int i = 0; i < fields.length; i++) {
			if (fields[i].isDbField()) {
				String[] sa = {fields[i].getName(), fields[i].getName()};
				list.add(sa);
			}
		}
		// An empty field list yields a zero-length array, not null.
		String[][] vals = (String[][])list.toArray(new String[list.size()][2]);
		return vals;
	}
	
	@Override
	public String[][] getLabeledMultiValues(String parameter) {
		return this.getLabeledMultiValues();
	}
}
