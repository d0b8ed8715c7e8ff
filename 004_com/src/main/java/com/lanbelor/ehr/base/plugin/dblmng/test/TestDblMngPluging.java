/*
 * Holds an empty main entry point that declares several checked exceptions but does no work when
 * run.
 */
package com.lanbelor.ehr.base.plugin.dblmng.test;

import com.lanbelor.ehr.shared.exception.EhrException;

public class TestDblMngPluging {
    
    
    public static void main(String[] args) throws InstantiationException, IllegalAccessException, ClassNotFoundException, EhrException, Exception {

    }
    
}
