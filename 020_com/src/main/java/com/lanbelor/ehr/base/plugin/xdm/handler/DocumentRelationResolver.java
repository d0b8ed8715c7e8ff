package com.lanbelor.ehr.base.plugin.xdm.handler;

import java.util.ArrayList;
import java.util.List;

import com.melvitro.cldtoehr.xds.DocumentClientDto;

/**
 * The documents related to a document that an export takes along: its child documents (appends,
 * replacements, transformations, signatures), as the query related them.
 */
public final class DocumentRelationResolver {

	private DocumentRelationResolver() {
	}

	/** the child documents, an empty list for none */
	public static List<DocumentClientDto> resolveDocumentChilds(DocumentClientDto document) {
		return document.getChildDocuments() == null ? new ArrayList<DocumentClientDto>() : new ArrayList<DocumentClientDto>(document.getChildDocuments());
	}
}
