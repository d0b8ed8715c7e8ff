/*
 * Stand-in for the maker's duplicate manager (com.melvitro.hl7.util): in production it turns query
 * filters into SQL over the PIX manager's database. That database (the maker's PIX manager) is not
 * here: the filters are built, and a query names the missing database.
 */
package com.melvitro.hl7.util;

import com.melvitro.archive.log.ArchiveLogMessage;
import com.melvitro.dto.filter.Filter;
import com.melvitro.dto.pix.PixPatientDto;
import com.melvitro.dto.pix.PixPatientDtoHandle;

import java.util.ArrayList;

public class DubletManager {

	public Filter createFilter(PixPatientDto conditions, PixPatientDtoHandle handle, int... depths) {
		return new Filter(conditions, handle, depths);
	}

	public static ArrayList<PixPatientDto> execute(Filter filter, Filter innerFilter, boolean searchMrgCandidates, ArchiveLogMessage log) throws Exception {
		throw new Exception("PIX manager database not available: the duplicate management queries through PDQ (DBL-MNG/Report/useHL7v3Impl=true)");
	}
}
