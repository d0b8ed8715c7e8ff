/*
 * Creates the XDW plugin for each session and prepares XDW data when the application starts. At
 * start it loads the workflow definitions through XdwConfiguration. It then publishes them as the
 * WorkflowDefinition scheme set of the XDW code system. It registers a listener that rebuilds this
 * scheme set after application configurations are reloaded. Failures during these steps are
 * printed and do not stop startup.
 */
package com.lanbelor.ehr.base.plugin.xdw;

import com.lanbelor.codesystem.access.CodeList;
import com.lanbelor.codesystem.access.CodeObject;
import com.lanbelor.codesystem.define.CodeSystemDef;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.ehr.base.common.codemap.EhrCodeMapper;
import com.lanbelor.ehr.base.plugin.EhrBasePluginCreator;
import com.lanbelor.ehr.base.plugin.xdw.data.definition.WorkflowDefinition;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.base.session.EhrApplicationListener;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.base.tool.EhrBaseCodeSystemTool;
import com.lanbelor.ehr.base.tool.EhrLogTool;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.valueset.model.impl.CodeImpl;
import com.lanbelor.valueset.model.impl.SchemeSetImpl;
import com.lanbelor.valueset.model.impl.SchemeSetSystemImpl;
import com.lanbelor.valueset.model.interfaces.Code;
import com.lanbelor.valueset.model.interfaces.SchemeSetDefinition;
import com.lanbelor.valueset.model.interfaces.SchemeSetSystem;
import com.melvitro.archive.log.transaction.Transaction;

import java.util.ArrayList;

public class XdwPluginCreator extends EhrBasePluginCreator {

	/**
	 * Also names the plugin configuration and forms the servlet action "XdwPluginAction".
	 */
	public static final String PLUGIN_NAME = "XdwPlugin";


	@Override
	protected XdwEhrBasePlugin createPlugin(EhrSessionBase session) throws EhrException, Exception {
		return new XdwEhrBasePlugin(session);
	}

	/**
	 * Left empty; there is nothing to initialise here.
	 */
	@Override
	public void initCOB() {
	}
	
	/**
	 * The listener is registered even when loading or building the code map fails, because that
	 * exception is caught first.
	 */
	@Override
	protected void notifyAppStarted(Transaction t) throws EhrException, Exception {
		EhrLogTool.getInstance().info("XdwPluginCreator", "notifyAppStarted", "load workflow definition configuration");
		try {
			XdwConfiguration.getInstance();
						
			createWorkflowDefinitionCodeMap(); 
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		EhrApplication.getInstance().addApplicationListener( new EhrApplicationListener() {			
			@Override
			public void beforeDestroy(Transaction trans) {
			}
			
			@Override
			public void afterDestroy(Transaction trans) {
			}
			
			@Override
			public void afterReloadApplCfgs(EhrCodeMapper codeMapper, Transaction t) {
				EhrLogTool.getInstance().info("XdwPluginCreator", "afterReloadApplCfgs", "load workflow definition configuration");
				try{
					XdwConfiguration.getInstance();

					createWorkflowDefinitionCodeMap(); 
					
				} catch (Exception e) {
					e.printStackTrace();
				}				
			}
		});
		
		
	}


	/**
	 * Builds a fresh scheme set with one code per loaded definition, using the identifier as the
	 * key and the description as the display text. It then swaps this set into the XDW code
	 * system. With no definitions, an empty set still replaces the old one. Any exception is
	 * printed and swallowed.
	 */
	public static void createWorkflowDefinitionCodeMap() {

		try {
			SchemeSetSystem cs = EhrBaseCodeSystemTool.getCodeSystem(CodeSystemDef.XDW, null);

			SchemeSetImpl workflowDefinitionSS = new SchemeSetImpl();
			workflowDefinitionSS.setAttribute("key", SchemeSetDefinition.WorkflowDefinition.name());
			workflowDefinitionSS.setAttribute("display", "Definitions for the Workflow");

			ArrayList<WorkflowDefinition> objWorkflowDefinitionList = XdwConfiguration.getInstance().getWorkflowDefinitionList();
			
			
			for (WorkflowDefinition objWorkflowDefinition : objWorkflowDefinitionList) {
				Code objWorkflowDefinitionCode = new CodeImpl();
				objWorkflowDefinitionCode.setAttribute("key", objWorkflowDefinition.getIdentifier());
				objWorkflowDefinitionCode.setAttribute("display", objWorkflowDefinition.getDescription());
				workflowDefinitionSS.addChild( (CodeObject) objWorkflowDefinitionCode );
			}

			replaceSchemeSet(workflowDefinitionSS, cs);

		} catch (Exception e) {
			// eat exception
			e.printStackTrace();
		}

	}

	/**
	 * Assumes the code system is a SchemeSetSystemImpl. Any list already stored under the same key
	 * is removed before the new set is added, so repeated rebuilds keep one copy.
	 */
	private static void replaceSchemeSet( SchemeSetImpl ssi, SchemeSetSystem cs  ) throws CodeSystemException {
		SchemeSetSystemImpl sssi = (SchemeSetSystemImpl)cs;
		CodeList oldSSI = sssi.getCL(ssi.getKey());
		if( oldSSI != null ) { sssi.removeChild(oldSSI); }
		sssi.addChild(ssi);
	}
	
	

}
