/*
 * Holds the plugin's configuration. A static block registers the class under the name
 * LicenseCreationEBP with the class model. After initialisation, the licenseCreatorPath value is
 * read from its configuration item into a public field, which the handler reads to choose where
 * licenses are written.
 */
package com.lanbelor.ehr.base.plugin.licenseCreation;

import com.lanbelor.codesystem.access.COBCfg;
import com.lanbelor.codesystem.access.COBCfgValueBase;
import com.lanbelor.codesystem.access.CodeItem;
import com.lanbelor.codesystem.define.COBClassModel;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.codesystem.model.COBIteratorFilterIndexed;
import com.lanbelor.ehr.base.config.EhrConfigBaseCS;

/**
 * represents the COB configuration of a license creation plugin.
 */
public class LicenseCreationEBPCfg extends EhrConfigBaseCS {

    private static final long serialVersionUID = 4360447578379445280L;
    /**
     * Calling this empty method loads the class, which runs the static registration block below.
     */
    public static void init() {}
    
    // Static Section
    static {
        COBClassModel.instance().addClassDef("LicenseCreationEBP", LicenseCreationEBPCfg.class,
            "The configuration of the LicenseCreationEBP");
    }
    private final static COBCfg<CodeItem> licenseCreatorPathCfg = new COBCfg<CodeItem>(new COBIteratorFilterIndexed(
        "licenseCreatorPath"), LicenseCreationEBPCfg.class, COBCfgValueBase.COBCfgValueResolver.COB_ONLY, String.class, null, true,
        "The path to save the licenses in");
 
    // Non-Static Section   
    public String licenseCreatorPath = null;

    @Override
    public void afterInitCS() throws CodeSystemException {
        super.afterInitCS();
        // Runs after the base initialisation; until then the field is null, and it is also echoed
        // to standard output.
        licenseCreatorPath = licenseCreatorPathCfg.value(this).getValue();
        System.out.println("LicenseCreatorPath: " + licenseCreatorPath);
    }
}
