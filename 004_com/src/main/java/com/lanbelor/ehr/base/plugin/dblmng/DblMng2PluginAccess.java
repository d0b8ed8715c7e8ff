package com.lanbelor.ehr.base.plugin.dblmng;

import com.lanbelor.ehr.base.plugin.dblmng.data.DblMng1PatAdministrationRq;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMng2PatAdministrationRq;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMngAdministrationRsp;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMngQueryRq;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMngQueryRsp;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * Interface with plugin access methods of plugin DblMngEhrBasePlugin. These
 * methods will be available for other EHR-Base processing plugins on the same
 * session
 */
public interface DblMng2PluginAccess
{


  /**
   * query patients linked in the same group to the patient defined by patSrvId.
   * 
   * @param q
   *          to specify the desired query
   * @return the query response
   * @throws EhrException
   */
  public abstract DblMngQueryRsp queryLinkedOfPatient(DblMngQueryRq q)
      throws EhrException;


 

  /**
   * query all suspect pairs and groups within the affinity domain or
   * the given patient in in the group has a duplicate
   * 
   * @param q
   *          to specify the desired query
   * @return the query response
   * @throws EhrException
   */
  public abstract DblMngQueryRsp queryPotentialDuplicatePatients(DblMngQueryRq q)
      throws EhrException;




  /**
   * query the suspect duplicate of the patient defined by patSrvId
   * 
   * @param q
   *          to specify the desired query
   * @return the query response
   * @throws EhrException
   */
  public abstract DblMngQueryRsp queryPotentialDuplicateOfPatient(DblMngQueryRq q)
      throws EhrException;




  /**
   * query all Patients within the affinity domain or the given patient in
   * in the group that have something to do with RVR remote duplicates  
   *  
   * @param q
   *          to specify the desired query
   * @return the query response
   * @throws EhrException
   */
  public abstract DblMngQueryRsp queryRVRPotentialDuplicatePatients(DblMngQueryRq q)
      throws EhrException;

 

  /**
   * query the patient defined by patSrvId with something to do with RVR duplicates
   * 
   * @param q
   *          to specify the desired query
   * @return the query response
   * @throws EhrException
   */
  public abstract DblMngQueryRsp queryRVRPotentialDuplicateOfPatient(DblMngQueryRq q)
      throws EhrException;

 

  /**
   * query all different pairs and groups within the affinity domain or for
   * the given patient in in the group.
   * 
   * @param q
   *          to specify the desired query
   * @return the query response
   * @throws EhrException
   */
  public abstract DblMngQueryRsp queryDeclaredDifferentPatients(DblMngQueryRq q)
      throws EhrException;


  /**
   * query the patient defined by patSrvId with something to do with explicitly not duplicates
   * 
   * @param q
   *          to specify the desired query
   * @return the query response
   * @throws EhrException
   */
  public abstract DblMngQueryRsp queryDeclaredDifferentOfPatient(DblMngQueryRq q)
      throws EhrException;


  /**
   * do the unlinking of the group/patient defined  by patSrvId.
   * 
   * @param q
   *          the data to do the unlink 
   * @return a DblMngAdministrationRsp about the current execution
   * @throws EhrException
   */
  public abstract DblMngAdministrationRsp unlink(DblMng1PatAdministrationRq q)
      throws EhrException;


  /**
   * do moving of the patient to the destination group
   * 
   * @param q
   *          the data to do the move 
   * @return a DblMngAdministrationRsp about the current execution
   * @throws EhrException
   */
  public abstract DblMngAdministrationRsp move(DblMng2PatAdministrationRq q)
      throws EhrException;





  /**
   * undeclare the duplicates of the given patient
   * 
   * @param q
   *          the data to do the operation 
   * @return a DblMngAdministrationRsp about the current execution
   * @throws EhrException
   */
  public abstract DblMngAdministrationRsp undeclareDuplicate(DblMng1PatAdministrationRq q)
      throws EhrException;

  

  /**
   * undeclare the difference between two patients
   * 
   * @param q
   *          the data to do the operation 
   * @return a DblMngAdministrationRsp about the current execution
   * @throws EhrException
   */
  public abstract DblMngAdministrationRsp undeclareDifferent(DblMng2PatAdministrationRq q)
      throws EhrException;
  
  
}
