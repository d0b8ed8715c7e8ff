package com.lanbelor.ehr.base.plugin.codes.data;

import java.util.ArrayList;
import java.util.List;

import com.lanbelor.ehr.base.common.codemap.EhrCodeItem;
import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

/**
 * The codes of a scheme set, each with its display, its scheme set as coding scheme and its code
 * system.
 */
public class SchemeSetRsp extends EhrResponseBase {

	private static final long serialVersionUID = 1L;

	private List<EhrCodeItem> codes = new ArrayList<EhrCodeItem>();

	public List<EhrCodeItem> getCodes() {
		return codes;
	}

	@Override
	public String toString() {
		return toStringBaseResponse(getClass()).append("codes: " + codes.size() + "\n").toString();
	}
}
