/*
 * Stand-in for the maker's XDS metadata library (com.lanbelor.xds.metadata): document metadata as a source builds it.
 */
package com.lanbelor.xds.metadata;

public class DocumentMetadataIntegrated extends DocumentMetadata {

	private static final long serialVersionUID = 1L;


}
