// Stand-in for the maker's DSUB broker library (com.lanbelor.xds.dsub): a queued notification of a
// subscription (table ihesubsorder); errstat 0 open, 1-2 retrying, 3 and more failed.
package com.lanbelor.xds.dsub.dto;

import java.io.Serializable;

public class IhesubsorderDto implements Serializable
{
   private static final long serialVersionUID = 1L;

   private String odatetime;
   private String curl;
   private String id;
   private String reso;
   private String adquery;
   private String errtxt;
   private int errstat;
   private String changeurl;
   private String subpol;
   private String subid;
   private String terminationdt;
   private String ptime;

   public IhesubsorderDto()
   {
   }

   public IhesubsorderDto(String odatetime, String curl, String id, String reso, String adquery, String errtxt, int errstat, String changeurl, String subpol, String subid, String terminationdt, String ptime)
   {
      this.odatetime = odatetime;
      this.curl = curl;
      this.id = id;
      this.reso = reso;
      this.adquery = adquery;
      this.errtxt = errtxt;
      this.errstat = errstat;
      this.changeurl = changeurl;
      this.subpol = subpol;
      this.subid = subid;
      this.terminationdt = terminationdt;
      this.ptime = ptime;
   }

   public String getOdatetime() { return odatetime; }
   public void setOdatetime(String odatetime) { this.odatetime = odatetime; }
   public String getCurl() { return curl; }
   public void setCurl(String curl) { this.curl = curl; }
   public String getId() { return id; }
   public void setId(String id) { this.id = id; }
   public String getReso() { return reso; }
   public void setReso(String reso) { this.reso = reso; }
   public String getAdquery() { return adquery; }
   public void setAdquery(String adquery) { this.adquery = adquery; }
   public String getErrtxt() { return errtxt; }
   public void setErrtxt(String errtxt) { this.errtxt = errtxt; }
   public int getErrstat() { return errstat; }
   public void setErrstat(int errstat) { this.errstat = errstat; }
   public String getChangeurl() { return changeurl; }
   public void setChangeurl(String changeurl) { this.changeurl = changeurl; }
   public String getSubpol() { return subpol; }
   public void setSubpol(String subpol) { this.subpol = subpol; }
   public String getSubid() { return subid; }
   public void setSubid(String subid) { this.subid = subid; }
   public String getTerminationdt() { return terminationdt; }
   public void setTerminationdt(String terminationdt) { this.terminationdt = terminationdt; }
   public String getPtime() { return ptime; }
   public void setPtime(String ptime) { this.ptime = ptime; }

   @Override
   public String toString()
   {
      return "IhesubsorderDto[" + "odatetime=" + odatetime + " " + "curl=" + curl + " " + "id=" + id + " " + "errtxt=" + errtxt + " " + "errstat=" + errstat + " " + "changeurl=" + changeurl + " " + "subpol=" + subpol + " " + "subid=" + subid + " " + "terminationdt=" + terminationdt + " " + "ptime=" + ptime + "]";
   }
}
