/*
 * Holds the plugin's four settings, which are read from the code system once it has initialised
 * this object and are then served through plain getters. The static block registers the class with
 * the class model under the plugin name. Calling the empty init() loads the class, which runs that
 * block. Until afterInitCS runs, the fields keep the values set at their declarations.
 */
package com.lanbelor.ehr.base.plugin.userauthorization;

import com.lanbelor.codesystem.access.AttrCfgBool;
import com.lanbelor.codesystem.access.AttrCfgInt;
import com.lanbelor.codesystem.access.AttrCfgStr;
import com.lanbelor.codesystem.access.COBCfg;
import com.lanbelor.codesystem.access.COBCfgValueBase;
import com.lanbelor.codesystem.access.CodeItem;
import com.lanbelor.codesystem.define.COBClassModel;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.codesystem.model.COBIteratorFilterIndexed;
import com.lanbelor.ehr.base.config.EhrConfigBaseCS;

public class UserAuthorizationEBPCfg extends EhrConfigBaseCS {
    private static final long serialVersionUID = -2479744969718285395L;

    static {
        COBClassModel.instance().addClassDef("UserAuthorizationEBP", UserAuthorizationEBPCfg.class, "TODO: Add description");
    }

    public static void init() {
    }

    protected String configString = null;
    protected boolean configBoolean = false;
    protected int configInteger = -1;
    protected CodeItem configObject = null;

    /**
     * Each descriptor names the field it fills and passes a value equal to that field's declared
     * initial value: null, false or -1.
     */
    private static final AttrCfgStr configStringCfg = new AttrCfgStr("configString", UserAuthorizationEBPCfg.class, COBCfgValueBase.COBCfgValueResolver.COB_ONLY, null, false, "configStringCfg");
    private static final AttrCfgBool configBooleanCfg = new AttrCfgBool("configBoolean", UserAuthorizationEBPCfg.class, COBCfgValueBase.COBCfgValueResolver.COB_ONLY, false, false, "configBooleanCfg");
    private static final AttrCfgInt configIntegerCfg = new AttrCfgInt("configInteger", UserAuthorizationEBPCfg.class, COBCfgValueBase.COBCfgValueResolver.COB_ONLY, -1, false, "configIntegerCfg");
    /**
     * The object setting is located by an indexed filter on the name configObject and is typed as
     * CodeItem.
     */
    private static final COBCfg<CodeItem> configObjectCfg = new COBCfg<CodeItem>(new COBIteratorFilterIndexed("configObject"), UserAuthorizationEBPCfg.class, COBCfgValueBase.COBCfgValueResolver.COB_ONLY, CodeItem.class, null, false, "configObjectCfg");

    @Override
    public void afterInitCS() throws CodeSystemException {
        // The base initialisation runs first, so this object is fully set up before the
        // descriptors read values from it.
        super.afterInitCS();
        configString = (String)configStringCfg.value(this);
        // These casts unbox, so a null value for the boolean or integer setting would throw
        // NullPointerException here.
        configBoolean = (Boolean)configBooleanCfg.value(this);
        configInteger = (Integer)configIntegerCfg.value(this);
        configObject = (CodeItem)configObjectCfg.value(this);
    }

    /**
     * @return Returns the configString.
     */
    public String getConfigString() {
        return configString;
    }

    /**
     * @return Returns the configBoolean.
     */
    public boolean isConfigBoolean() {
        return configBoolean;
    }

    /**
     * @return Returns the configInteger.
     */
    public int getConfigInteger() {
        return configInteger;
    }

    /**
     * @return Returns the configObject.
     */
    public CodeItem getConfigObject() {
        return configObject;
    }
}
