/*
 * Locates the XDW configuration and schema folders, then loads workflow definition files from the
 * configuration folder into one shared list. Each definition file is checked against a definition
 * schema before it is converted. getInstance builds a single instance, resolves the folders in the
 * constructor, and loads definitions before the instance is published. The list is read and
 * replaced under the instance lock. Readers receive clones, so they never hold the stored
 * definitions.
 */
package com.lanbelor.ehr.base.plugin.xdw;

import com.lanbelor.cda.utilities.FileUtilities;
import com.lanbelor.ehr.base.plugin.xdw.data.definition.WorkflowDefinition;
import com.lanbelor.ehr.base.plugin.xdw.utilities.XdwDefinitionConverter;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.generalpurpose.utils.cfg.SSysCfgImpl;
import com.lanbelor.generalpurpose.utils.filesystem.FileSystemUtil;
import com.lanbelor.xml.reader.XmlReader;
import com.lanbelor.xml.validation.XmlValidator;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;

public class XdwConfiguration {

	private static final Logger sysLog = Logger.getLogger("XdwConfiguration");

	/**
	 * Resolved once in the constructor and read by loadWorkflowDefinitions to find definition
	 * files.
	 */
	public File ConfigDirectory;
	/**
	 * Combined with SchemataResourcePath by getSchema and getXdwSchema to open schema files.
	 */
	public File SchemataDirectory;

	/**
	 * Passed to FileUtilities.readFile as the second location argument, after the schemata folder
	 * path.
	 */
	private static final String SchemataResourcePath = "schemas";

	public static final String XdwSchema = "XDW.xsd";
	private static final String WorkflowDefinitionSchema = "XdwDefinition.xsd";

	/**
	 * Replaced as a whole by each loadWorkflowDefinitions call, and guarded by the instance lock
	 * together with the two getters.
	 */
	private ArrayList<WorkflowDefinition> objWorkflowDefinitionList = new ArrayList<WorkflowDefinition>();

	private static XdwConfiguration objXdwConfigurationInstance;

	/**
	 * Builds the instance and loads definitions until one call completes. Later calls return the
	 * same instance without loading again. It is synchronized so concurrent first calls build one
	 * instance. The elapsed milliseconds of construction and loading are logged.
	 */
	public synchronized static XdwConfiguration getInstance() throws Exception {
		long lngStart;
		long lngStop;
		if (objXdwConfigurationInstance == null) {
			lngStart = System.currentTimeMillis();
			XdwConfiguration objInstance = new XdwConfiguration();
			lngStop = System.currentTimeMillis() - lngStart;
			sysLog.info("XdwConfiguration.init: " + lngStop);
			lngStart = System.currentTimeMillis();
			objInstance.loadWorkflowDefinitions();
			lngStop = System.currentTimeMillis() - lngStart;
			sysLog.info("XdwConfiguration.loadWorkflowDefinitions: " + lngStop);
			objXdwConfigurationInstance = objInstance;
		}
		return objXdwConfigurationInstance;
	}

	/**
	 * Both folders are first taken from the application's core configuration. If that lookup
	 * returns null or throws, the "xdw_CfgDir" system setting is used, with "xdw" as the second
	 * argument.
	 */
	private XdwConfiguration() throws Exception {

		try {
			ConfigDirectory = EhrApplication.getInstance().getConfigFileCore("xdw");
			if (ConfigDirectory == null) {
				ConfigDirectory = new File(SSysCfgImpl.instance().getCfgDirFor("xdw_CfgDir", "xdw").getAbsolutePath());
			}
		} catch (Exception e) {
			ConfigDirectory = new File(SSysCfgImpl.instance().getCfgDirFor("xdw_CfgDir", "xdw").getAbsolutePath());
		}

		try {
			SchemataDirectory = EhrApplication.getInstance().getConfigFileCore("xdw/schemas");
			if (SchemataDirectory == null) {
				// The fallback schemata folder is the fallback configuration folder plus a
				// "schemas" subfolder, so the two fallbacks stay side by side.
				SchemataDirectory = new File(SSysCfgImpl.instance().getCfgDirFor("xdw_CfgDir", "xdw").getAbsolutePath() + File.separatorChar + "schemas");
			}
		} catch (Exception e) {
			SchemataDirectory = new File(SSysCfgImpl.instance().getCfgDirFor("xdw_CfgDir", "xdw").getAbsolutePath() + File.separatorChar + "schemas");
		}

		// Only the configuration folder is created here; the schemata folder is used as it is
		// found.
		createConfigDirectory();

	}
	
	
	/**
	 * Clears the list first, so a reload replaces the old definitions rather than adding to them.
	 * Files matching ".*cfg.xml" under ConfigDirectory are read one by one. A file that fails
	 * validation is logged and skipped. A read or convert exception propagates and leaves only the
	 * definitions gathered before it. One file can yield several definitions.
	 */
	public synchronized void loadWorkflowDefinitions() throws Exception {
		final String cnstMethod = "loadWorkflowDefinitions: ";
		objWorkflowDefinitionList.clear();
		ArrayList<File> objWorkflowDefiinitionList = FileSystemUtil.convertDirToList(ConfigDirectory, new String[] { ".*cfg.xml" }, true, true);
		if (objWorkflowDefiinitionList != null && objWorkflowDefiinitionList.size() > 0) {
			sysLog.debug(cnstMethod + "Found " + objWorkflowDefiinitionList.size() + " workflow definition files for loading.");
			XmlReader objXmlReader = new XmlReader();
			XmlValidator objXmlValidator = new XmlValidator();
			for (File objWorkflowDefinitionFile : objWorkflowDefiinitionList) {
				Document xmlWorkflowDefinition = objXmlReader.read(objWorkflowDefinitionFile);
				try {
					// The schema stream is requested again for each file rather than once before
					// the loop.
					objXmlValidator.validate(xmlWorkflowDefinition, getSchema(WorkflowDefinitionSchema));
				} catch (Exception e) {
					sysLog.error("Error: Schema validation wasn't successful. The workflow definition '" + objWorkflowDefinitionFile.getAbsolutePath() + "' is not valid.\n", e);
					continue;
				}
				ArrayList<WorkflowDefinition> objWorkflowDefList = XdwDefinitionConverter.convert(xmlWorkflowDefinition);
				objWorkflowDefinitionList.addAll(objWorkflowDefList);
			}
		} else {
			sysLog.warn(cnstMethod + "There is no workflow definition file available.");
		}
	}

	/**
	 * Each definition is cloned, so a caller that edits the returned list or its items does not
	 * change the loaded configuration.
	 */
	public synchronized ArrayList<WorkflowDefinition> getWorkflowDefinitionList() {
		ArrayList<WorkflowDefinition> objWorkflowDefinitionListClone = new ArrayList<WorkflowDefinition>();
		for (WorkflowDefinition objWorkflowDefinition : objWorkflowDefinitionList) {
			objWorkflowDefinitionListClone.add(objWorkflowDefinition.clone());
		}
		return objWorkflowDefinitionListClone;
	}

	/**
	 * Searches in load order and returns a clone of the first definition whose identifier equals
	 * the argument. With duplicate identifiers, the file loaded earlier wins; null means no match.
	 */
	public synchronized WorkflowDefinition getWorkflowDefinition(String strWorkflowDefinitionId) {
		for (WorkflowDefinition objWorkflowDefinition : objWorkflowDefinitionList) {
			if (objWorkflowDefinition.getIdentifier().equals(strWorkflowDefinitionId)) {
				return objWorkflowDefinition.clone();
			}
		}
		return null;
	}

	/**
	 * Returns true when the folder already exists; otherwise returns the result of mkdirs, which
	 * also creates missing parent folders.
	 */
	private boolean createConfigDirectory() throws Exception {
		if (!ConfigDirectory.exists()) {
			return ConfigDirectory.mkdirs();
		} else {
			return true;
		}
	}

	
	/**
	 * A null or empty name is rejected before any file access; other names are looked up under the
	 * schemata folder and the "schemas" resource path.
	 */
	public InputStream getSchema(String strFilename) throws Exception {

		if (strFilename == null || strFilename.equals("")) {
			throw new Exception("No schema filename is given.");
		}

		return FileUtilities.readFile(SchemataDirectory.getPath(), SchemataResourcePath, strFilename);

	}

	/**
	 * Uses the same lookup as getSchema with the fixed name XDW.xsd, so the empty-name check is
	 * not needed.
	 */
	public InputStream getXdwSchema() throws Exception {
		return FileUtilities.readFile(SchemataDirectory.getPath(), SchemataResourcePath, XdwSchema);
	}
	
	

}
