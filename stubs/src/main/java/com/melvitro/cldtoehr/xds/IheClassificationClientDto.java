/*
 * Stand-in for the maker's XDS client DTOs (com.melvitro.cldtoehr.xds): a code with its display name and coding scheme
 * (the same classification as IHEClassificationClientDto, under the name the CDA plugin uses).
 */
package com.melvitro.cldtoehr.xds;

public class IheClassificationClientDto extends IHEClassificationClientDto {

	private static final long serialVersionUID = 1L;
}
