package com.lanbelor.ehr.base.plugin.xdsCons.data;

import java.io.Serializable;

/**
 * The arguments of one registry stored query; each query type has its own subclass.
 */
public abstract class XdsQArgs implements Serializable {

	private static final long serialVersionUID = 1L;
}
