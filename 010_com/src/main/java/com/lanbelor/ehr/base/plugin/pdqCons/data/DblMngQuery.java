package com.lanbelor.ehr.base.plugin.pdqCons.data;

import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRq;

/**
 * Patient query of the duplicate management: a PDQ query with the date range of the duplicates.
 */
public class DblMngQuery extends EhrPatientRq
{
  private static final long serialVersionUID = 1L;

  private String dblMngStartDate;

  private String dblMngEndDate;

  public DblMngQuery()
  {
  }

  public String getDblMngStartDate()
  {
    return dblMngStartDate;
  }

  public void setDblMngStartDate(String dblMngStartDate)
  {
    this.dblMngStartDate = dblMngStartDate;
  }

  public String getDblMngEndDate()
  {
    return dblMngEndDate;
  }

  public void setDblMngEndDate(String dblMngEndDate)
  {
    this.dblMngEndDate = dblMngEndDate;
  }
}
