package com.lanbelor.ehr.base.plugin.cmedtoolbox.data;

import cmed.globals.parameter.ParameterInfopoint;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

import java.io.Serializable;

import org.w3c.dom.Document;

/**
 * CMedToolboxRenderCdaToHtmlRq is the request that is used to invoke the call to
 * {@link CMedToolboxHandler#getRenderCDAtoHTML()}
 */
public class CMedToolboxRenderCdaToHtmlRq extends
		EhrRequestBase implements Serializable {

	private static final long serialVersionUID = -7111383123826231818L;
	/** the CDA as Document that shall be converted to HTML */
	private Document document;
	/** MethodCaller of the request that overrides the default one. */
	private ParameterInfopoint methodCallerOverrideParameterInfoPoint;


	public CMedToolboxRenderCdaToHtmlRq()
	{
		super();
	}

	public CMedToolboxRenderCdaToHtmlRq(Document document, ParameterInfopoint methodCallerOverrideParameterInfoPoint) 
	{
		super();
		this.document = document;
		this.methodCallerOverrideParameterInfoPoint = methodCallerOverrideParameterInfoPoint;
	}

	@Override
	public String toString() {
		StringBuffer sb = toStringBaseRequest(this.getClass());
		sb.append("document :" + document.toString() + "\n");
		return sb.toString();
	}

	public Document getDocument() {
		return document;
	}

	public void setDocument(Document document) {
		this.document = document;
	}

	public ParameterInfopoint getMethodCallerOverrideParameterInfoPoint() {
		return methodCallerOverrideParameterInfoPoint;
	}


}
