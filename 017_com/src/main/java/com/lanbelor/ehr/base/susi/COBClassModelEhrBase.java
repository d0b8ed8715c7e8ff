/*
 * Registers EhrBaseService with the class model in a static initializer, after initializing the
 * security class model first; the empty init() only forces that loading.
 */
package com.lanbelor.ehr.base.susi;

import com.lanbelor.codesystem.define.COBClassModel;
import com.lanbelor.susi.security.COBClassModelSecurity;

public abstract class COBClassModelEhrBase
{
 //--- static init    
    static
    {   
        // static init of referred Cob classes ...
        COBClassModelSecurity.init();

        COBClassModel.instance().addClassDef( "EhrBaseService", EhrBaseService.class, "EhrBaseService");
    }
    private COBClassModelEhrBase()
    {
    }
    public static void init()
    {
    }
}
