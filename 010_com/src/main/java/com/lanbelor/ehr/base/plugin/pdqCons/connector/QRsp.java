package com.lanbelor.ehr.base.plugin.pdqCons.connector;

import com.lanbelor.ehr.base.common.patient.QueryError;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;

/**
 * Result of a PDQ or XCPD query: the patients found and, when the supplier refused the query, its
 * error.
 */
public class QRsp
{
  private final EhrPatientClientDto[] patients;

  private final QueryError queryError;

  public QRsp(EhrPatientClientDto[] patients, QueryError queryError)
  {
    this.patients = patients;
    this.queryError = queryError;
  }

  public EhrPatientClientDto[] getPatients()
  {
    return patients;
  }

  public QueryError getQueryError()
  {
    return queryError;
  }
}
