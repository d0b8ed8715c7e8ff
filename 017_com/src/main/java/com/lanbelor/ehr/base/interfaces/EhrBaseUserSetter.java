package com.lanbelor.ehr.base.interfaces;

import com.lanbelor.ehr.base.session.EhrSessionBase;

public interface EhrBaseUserSetter {

    /**
     * method gets a serialized UserObject (Format is defined by implementor !) and sets the new User into the given Session and returns
     * the created User-Object/Instance
     */
    public EhrBaseUser setUserToSession(byte[] userDto, EhrSessionBase session);
}
