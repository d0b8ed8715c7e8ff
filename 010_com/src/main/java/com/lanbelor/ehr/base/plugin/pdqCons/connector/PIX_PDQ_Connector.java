/*
 * Builds HL7 v2 messages as ER7 text by string concatenation, sends each over MLLP through one
 * shared HAPI context and reads the reply back as field arrays per segment. Each public entry
 * point (feed, PIX query, PDQ or XCPD query) starts its message with _msh, adds its segments,
 * hands the text to _send and checks the MSA acknowledgment code before reading any result.
 * Patients go out through _pid and _cxList and come back through _parsePid and _parseCxList, while
 * _esc and _unesc handle delimiter escapes on either side. One counter supplies every control id
 * and query tag, and all sends are serialized on the class.
 */
package com.lanbelor.ehr.base.plugin.pdqCons.connector;

import ca.uhn.hl7v2.DefaultHapiContext;
import ca.uhn.hl7v2.HapiContext;
import ca.uhn.hl7v2.app.Connection;
import ca.uhn.hl7v2.parser.GenericModelClassFactory;
import ca.uhn.hl7v2.validation.impl.ValidationContextFactory;

import com.lanbelor.adapter.util.PixQID;
import com.lanbelor.ehr.base.common.patient.QueryError;
import com.lanbelor.ehr.base.common.patient.QueryErrorCode;
import com.lanbelor.ehr.base.interfaces.EhrBaseUser;
import com.lanbelor.ehr.base.mapper.patient.EhrPatientMapper;
import com.lanbelor.ehr.base.plugin.pdqCons.mapper.EhrPatValidator;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.ehr.shared.exception.EhrPixException;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldtoehr.pat.EhrDomainClientDto;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.hl7.util.forwardQ.SpiritHL7ConnectionCfg;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.w3c.dom.Element;

/**
 * HL7 v2 client of the PIX manager and the PDQ supplier (MLLP through HAPI): the patient identity
 * feed (ADT A28 add, A31 update, A40 merge, A23 delete, other codes as the event A<code>), the PIX
 * query (QBP^Q23) and the PDQ query (QBP^Q22). The patients and ids are written to and read from
 * the PID segment; the returned ids are flagged by the given validator.
 */
public class PIX_PDQ_Connector
{
  /**
   * Seeded from the clock when the class loads and advanced once per message in _msh to give
   * MSH-10; the queries read it without advancing it to fill the QPD query tag.
   */
  private static final AtomicLong CONTROL_ID = new AtomicLong(System.currentTimeMillis());

  /** HL7 v2 messages of any structure, not validated */
  private static final HapiContext HL7 = new DefaultHapiContext(new GenericModelClassFactory());
  /**
   * With validation off, the parse and encode calls in _send do not check field contents against
   * the HL7 rules.
   */
  static
  {
    HL7.setValidationContext(ValidationContextFactory.noValidation());
  }

  /**
   * Maps a feed type to the message structure written into MSH-9.3; a type missing from this map
   * is sent with ADT_A01.
   */
  private static final HashMap<Integer, String> FEED_STRUCTURES = new HashMap<Integer, String>();
  static
  {
    FEED_STRUCTURES.put(EhrPatientMapper.MSG_TYPE_A28_ADDPATIENTINFO, "ADT_A05");
    FEED_STRUCTURES.put(EhrPatientMapper.MSG_TYPE_A31_UPDATEPATIENTINFO, "ADT_A05");
    FEED_STRUCTURES.put(EhrPatientMapper.MSG_TYPE_A40_MERGE, "ADT_A39");
    FEED_STRUCTURES.put(EhrPatientMapper.MSG_TYPE_A23_DELETEPATIENTRECORD, "ADT_A21");
    FEED_STRUCTURES.put(EhrPatientMapper.MSG_TYPE_A43_XPID_LINK_CHANGE, "ADT_A43");
  }

  // ================================================================ feed

  /**
   * sends the feed message of the given type (28, 31, 40, 23, ...) to the PIX feed connection and to
   * each additional one; a merge (40) takes the donor from the patient's ext object
   */
  public static void sendPIXFeedMsg(int msgType, EhrPatientClientDto pat, SpiritHL7ConnectionCfg pixFeedCfg, SpiritHL7ConnectionCfg[] addPixFeedCfgs,
                                    String sndApp, String sndFac, String hl7Version, EhrBaseUser usr, String reasonCode, Transaction t,
                                    Element[] tokens, boolean useHL7v3Style) throws Exception
  {
    // The flag is only logged; the message is built and sent as HL7 v2 in either case.
    if (useHL7v3Style)
    {
      t.addInfo("PIX_PDQ_Connector.sendPIXFeedMsg: HL7v3 style requested -> the feed is sent as HL7 v2");
    }
    // The primary connection goes first; if it throws, the additional connections are never
    // reached, and a failure on one additional connection likewise stops the ones after it.
    _sendFeed(msgType, pat, pixFeedCfg, sndApp, sndFac, hl7Version, usr, reasonCode, t);
    for (int i = 0; addPixFeedCfgs != null && i < addPixFeedCfgs.length; i++)
    {
      // Null entries in the additional list are skipped, and a null list sends only to the primary
      // connection.
      if (addPixFeedCfgs[i] != null)
      {
        _sendFeed(msgType, pat, addPixFeedCfgs[i], sndApp, sndFac, hl7Version, usr, reasonCode, t);
      }
    }
  }

  private static void _sendFeed(int msgType, EhrPatientClientDto pat, SpiritHL7ConnectionCfg cfg, String sndApp, String sndFac,
                                String hl7Version, EhrBaseUser usr, String reasonCode, Transaction t) throws Exception
  {
    // Two-digit event code from the type, so 8 gives A08 and 31 gives A31.
    String event = String.format("A%02d", msgType);
    String structure = FEED_STRUCTURES.containsKey(msgType) ? FEED_STRUCTURES.get(msgType) : "ADT_A01";
    // MSH-9 then reads, for example, ADT^A31^ADT_A05 for an update or ADT^A40^ADT_A39 for a merge.
    StringBuilder sb = _msh(sndApp, sndFac, cfg, "ADT^" + event + "^" + structure, hl7Version);
    // EVN-1 event code, EVN-2 the current time, EVN-3 empty, EVN-4 the reason code and EVN-5 the
    // user id, or empty when there is no user.
    sb.append("EVN|").append(event).append('|').append(_now()).append("||").append(_esc(reasonCode)).append('|')
      .append(_esc(usr == null ? null : usr.getUserID())).append('\r');
    sb.append(_pid(pat));
    // For a merge or a link change, the patient's ext object must be a non-null
    // EhrPatientClientDto holding the donor; otherwise the cast or getPid fails.
    if (msgType == EhrPatientMapper.MSG_TYPE_A40_MERGE || msgType == EhrPatientMapper.MSG_TYPE_A43_XPID_LINK_CHANGE)
    {
      EhrPatientClientDto donor = (EhrPatientClientDto) pat.getExtObj();
      // MRG-1 lists all of the donor's ids as CX repetitions.
      sb.append("MRG|").append(_cxList(donor.getPid())).append('\r');
    }
    List<String[]> rsp = _send(cfg, sb.toString(), t);
    String[] msa = _segment(rsp, "MSA");
    // Both AA and CA count as accepted; any other code, or a reply without an MSA segment, throws.
    if (msa == null || !("AA".equals(_field(msa, 1)) || "CA".equals(_field(msa, 1))))
    {
      // The text is, for example, "AE <MSA-3 text> <ERR text>", or NO_ACK when no MSA came back;
      // it is trimmed before it goes into the exception.
      String err = msa == null ? "NO_ACK" : _field(msa, 1) + " " + _field(msa, 3) + " " + _errText(rsp);
      t.addError("PIX_PDQ_Connector._sendFeed: " + event + " refused: " + err);
      throw new EhrException(EhrExceptionCode.ADTSRC, "PIXFEED_FAILED: " + err.trim());
    }
  }

  // ================================================================ PIX query

  /**
   * the ids of the patient of the query id in the other domains (restricted to retDoms when given),
   * grouped by domain (universal id)
   */
  public static HashMap<String, ArrayList<EhrPIDClientDto>> queryPIX(PixQID pixQId, SpiritHL7ConnectionCfg hl7ConCfg, String sndApp, String sndFac,
                                                                    String mqnIdentifier, String mqnText, String mqnCodSys, EhrDomainClientDto[] retDoms,
                                                                    EhrPatValidator patValidator, Element[] tokens, Transaction t, EhrBaseUser usr)
      throws Exception
  {
    // A null version makes _msh write 2.5.
    StringBuilder sb = _msh(sndApp, sndFac, hl7ConCfg, "QBP^Q23^QBP_Q21", null);
    // QPD-1 holds the query name, QPD-2 the tag, QPD-3 the query id and QPD-4 the requested
    // domains, which is empty when retDoms is null.
    sb.append("QPD|").append(_mqn(mqnIdentifier, mqnText, mqnCodSys, "IHE PIX Query")).append('|').append(CONTROL_ID.get()).append('|')
      .append(pixQId.getPid()).append('|').append(_domList(retDoms)).append('\r');
    sb.append("RCP|I\r");
    List<String[]> rsp = _send(hl7ConCfg, sb.toString(), t);
    String[] msa = _segment(rsp, "MSA");
    // Unlike the feed, only AA is accepted here, and a refusal throws rather than returning an
    // empty map.
    if (msa == null || !"AA".equals(_field(msa, 1)))
    {
      String err = msa == null ? "NO_ACK" : _field(msa, 1) + " " + _errText(rsp);
      t.addError("PIX_PDQ_Connector.queryPIX: query refused: " + err);
      throw new EhrPixException(EhrExceptionCode.PIXCONS, "PIXQ_FAILED: " + err.trim());
    }
    HashMap<String, ArrayList<EhrPIDClientDto>> result = new HashMap<String, ArrayList<EhrPIDClientDto>>();
    // Only the first PID segment of the reply is read, and all of its PID-3 ids are grouped.
    String[] pid = _segment(rsp, "PID");
    if (pid != null)
    {
      for (EhrPIDClientDto id : _parseCxList(_field(pid, 3)))
      {
        patValidator.flagEhrPidType(id, t.getLog());
        // _parseCxList always sets a domain, but its universal id is null when that subcomponent
        // is empty, so such ids land under the null key of the map.
        String domId = id.getDomain().getAuthUniversalID();
        if (!result.containsKey(domId))
        {
          result.put(domId, new ArrayList<EhrPIDClientDto>());
        }
        result.get(domId).add(id);
      }
    }
    t.addInfo("PIX_PDQ_Connector.queryPIX: found ids in " + result.size() + " domains");
    return result;
  }

  // ================================================================ PDQ query

  /**
   * the patients matching the filter's demographics and ids
   */
  public static QRsp queryPDS(SpiritHL7ConnectionCfg hl7ConCfg, EhrPatientClientDto filter, EhrDomainClientDto[] retDoms, String sndApp, String sndFac,
                              int maxResults, String mqnIdentifier, String mqnText, String mqnCodSys, String pdqAlgorithm, EhrPatValidator patValidator,
                              Transaction t, Element[] tokens, boolean useHL7v3Style, boolean dblMng, String dblMngStartDate, String dblMngEndDate,
                              EhrBaseUser usr) throws Exception
  {
    if (useHL7v3Style)
    {
      t.addInfo("PIX_PDQ_Connector.queryPDS: HL7v3 style requested -> the query is sent as HL7 v2");
    }
    // The date range is passed only for a duplicate-management query; otherwise QPD-6 and QPD-7
    // stay empty.
    return _queryPDQ(hl7ConCfg, filter, retDoms, sndApp, sndFac, maxResults, mqnIdentifier, mqnText, mqnCodSys, pdqAlgorithm, patValidator, t,
                     dblMng ? dblMngStartDate : null, dblMng ? dblMngEndDate : null, null);
  }

  /**
   * the same query sent to the responding gateway of the XCPD connection; the patients found carry
   * the receiving organisation as their home community
   */
  public static QRsp queryXCPD(SpiritHL7ConnectionCfg hl7ConCfg, EhrPatientClientDto filter, EhrDomainClientDto[] retDoms, String sndApp, String sndFac,
                               int maxResults, String mqnIdentifier, String mqnText, String mqnCodSys, String pdqAlgorithm, EhrPatValidator patValidator,
                               Transaction t, Element[] tokens, boolean useHL7v3Style, String recOrg, String regionalDomain, EhrBaseUser usr)
      throws Exception
  {
    // The home community is set on the given validator before the query, and _queryPDQ stamps the
    // same value on each patient it returns.
    patValidator.setHomeCommunityID(recOrg);
    return _queryPDQ(hl7ConCfg, filter, retDoms, sndApp, sndFac, maxResults, mqnIdentifier, mqnText, mqnCodSys, pdqAlgorithm, patValidator, t,
                     null, null, recOrg);
  }

  private static QRsp _queryPDQ(SpiritHL7ConnectionCfg hl7ConCfg, EhrPatientClientDto filter, EhrDomainClientDto[] retDoms, String sndApp,
                                String sndFac, int maxResults, String mqnIdentifier, String mqnText, String mqnCodSys, String pdqAlgorithm,
                                EhrPatValidator patValidator, Transaction t, String startDate, String endDate, String homeCommunityId)
      throws Exception
  {
    StringBuilder sb = _msh(sndApp, sndFac, hl7ConCfg, "QBP^Q22^QBP_Q21", null);
    // QPD-3 holds the demographic filter, QPD-4 is empty, and QPD-5 to QPD-8 hold the algorithm,
    // the start date, the end date and the return domains.
    sb.append("QPD|").append(_mqn(mqnIdentifier, mqnText, mqnCodSys, "IHE PDQ Query")).append('|').append(CONTROL_ID.get()).append('|')
      .append(_queryParams(filter)).append("||").append(_esc(pdqAlgorithm)).append('|').append(_esc(startDate)).append('|')
      .append(_esc(endDate)).append('|').append(_domList(retDoms)).append('\r');
    // A positive limit is sent as a count of records, so 50 gives "RCP|I|50^RD"; zero or a
    // negative value leaves RCP-2 empty.
    sb.append("RCP|I|").append(maxResults > 0 ? maxResults + "^RD" : "").append('\r');
    List<String[]> rsp = _send(hl7ConCfg, sb.toString(), t);
    String[] msa = _segment(rsp, "MSA");
    // A refused query does not throw; the caller gets an empty patient array with the error
    // attached.
    if (msa == null || !"AA".equals(_field(msa, 1)))
    {
      QueryError err = new QueryError();
      // A missing MSA is reported with the ack code AR and a null error code.
      err.setAckTypeCode(msa == null ? "AR" : _field(msa, 1));
      err.setQueryErrorCode(new QueryErrorCode(msa == null ? null : _field(msa, 3), _errText(rsp)));
      t.addError("PIX_PDQ_Connector._queryPDQ: query refused: " + err);
      return new QRsp(new EhrPatientClientDto[0], err);
    }
    ArrayList<EhrPatientClientDto> pats = new ArrayList<EhrPatientClientDto>();
    for (String[] seg : rsp)
    {
      // Every PID segment in the reply becomes one patient, in reply order.
      if ("PID".equals(seg[0]))
      {
        EhrPatientClientDto pat = _parsePid(seg);
        // This is null for a plain PDQ query and the receiving organisation for XCPD.
        pat.setHomeCommunityId(homeCommunityId);
        patValidator.flagPatient(pat, t);
        pats.add(pat);
      }
    }
    return new QRsp(pats.toArray(new EhrPatientClientDto[pats.size()]), null);
  }

  /** QPD-3: @PID.<field>^value for each given filter value */
  private static String _queryParams(EhrPatientClientDto f)
  {
    ArrayList<String> params = new ArrayList<String>();
    _param(params, "PID.5.1.1", f.getFamilyName());
    _param(params, "PID.5.2", f.getGivenName());
    _param(params, "PID.5.7", f.getNameTypeCode());
    _param(params, "PID.7.1", f.getBirthdate());
    _param(params, "PID.8", f.getSex());
    _param(params, "PID.11.1", f.getStreetAddress());
    _param(params, "PID.11.3", f.getCity());
    _param(params, "PID.11.5", f.getZip());
    // Id filters are added only when the filter holds exactly one non-null id; with none or
    // several, the query uses demographics alone.
    if (f.getPid() != null && f.getPid().size() == 1 && f.getPid().get(0) != null)
    {
      EhrPIDClientDto id = f.getPid().get(0);
      _param(params, "PID.3.1", id.getPatientID());
      if (id.getDomain() != null)
      {
        _param(params, "PID.3.4.1", id.getDomain().getAuthNamespaceID());
        _param(params, "PID.3.4.2", id.getDomain().getAuthUniversalID());
        _param(params, "PID.3.4.3", id.getDomain().getAuthUniversalIDType());
      }
    }
    // A filter with family name Doe and birthdate 19700101 gives
    // "@PID.5.1.1^Doe~@PID.7.1^19700101".
    return String.join("~", params);
  }

  private static void _param(List<String> params, String field, String value)
  {
    // Null and blank values add no parameter; other values are trimmed and escaped.
    if (value != null && value.trim().length() > 0)
    {
      params.add("@" + field + "^" + _esc(value.trim()));
    }
  }

  // ================================================================ PID segment

  private static String _pid(EhrPatientClientDto p)
  {
    // Slots 1 to 14 map to PID-1 to PID-14; slot 0 is not used because the segment name is written
    // separately.
    String[] f = new String[15];
    // PID-1, the set id, is always 1, since each message carries one PID.
    f[1] = "1";
    f[3] = _cxList(p.getPid());
    // PID-5 carries the first name set and, when any second-name part is present, a second
    // repetition after "~".
    f[5] = _rep(_comps(p.getFamilyName(), p.getGivenName(), p.getMiddleName(), p.getNameSuffix(), p.getNamePrefix(), p.getDegree(), p.getNameTypeCode()),
                _comps(p.getSecondFamilyName(), p.getSecondGivenName(), p.getSecondMiddleName(), p.getSecondNameSuffix(), p.getSecondNamePrefix(),
                       p.getSecondDegree(), p.getSecondNameTypeCode()));
    f[6] = _comps(p.getMotherFamilyName(), p.getMotherGivenName());
    f[7] = _esc(p.getBirthdate());
    f[8] = _esc(p.getSex());
    // The second address component stays empty, so the city is the third component and the zip the
    // fifth.
    f[11] = _comps(p.getStreetAddress(), null, p.getCity(), p.getState(), p.getZip(), p.getCountry());
    f[13] = _esc(p.getHomePhone());
    f[14] = _esc(p.getBusinessPhone());
    StringBuilder sb = new StringBuilder("PID");
    // Fields never filled (PID-2, 4, 9, 10 and 12) are written as empty, which keeps later fields
    // at their positions.
    for (int i = 1; i < f.length; i++)
    {
      sb.append('|').append(f[i] == null ? "" : f[i]);
    }
    return sb.append('\r').toString();
  }

  private static EhrPatientClientDto _parsePid(String[] seg)
  {
    EhrPatientClientDto p = new EhrPatientClientDto();
    for (EhrPIDClientDto id : _parseCxList(_field(seg, 3)))
    {
      p.addPid(id);
    }
    // split with -1 always yields at least one element, so names[0] exists even when PID-5 is
    // empty.
    String[] names = _field(seg, 5).split("~", -1);
    String[] n = _split(names[0], "\\^", 7);
    p.setFamilyName(n[0]);
    p.setGivenName(n[1]);
    p.setMiddleName(n[2]);
    p.setNameSuffix(n[3]);
    p.setNamePrefix(n[4]);
    p.setDegree(n[5]);
    p.setNameTypeCode(n[6]);
    if (names.length > 1)
    {
      n = _split(names[1], "\\^", 7);
      p.setSecondFamilyName(n[0]);
      p.setSecondGivenName(n[1]);
      p.setSecondMiddleName(n[2]);
      p.setSecondNameSuffix(n[3]);
      p.setSecondNamePrefix(n[4]);
      p.setSecondDegree(n[5]);
      p.setSecondNameTypeCode(n[6]);
    }
    n = _split(_field(seg, 6), "\\^", 2);
    p.setMotherFamilyName(n[0]);
    p.setMotherGivenName(n[1]);
    // Whole fields come back as "" when empty, whereas the component values set by _split come
    // back as null.
    p.setBirthdate(_unesc(_field(seg, 7)));
    p.setSex(_unesc(_field(seg, 8)));
    // Only the first address repetition is read, and its second component is skipped, mirroring
    // how _pid writes it.
    n = _split(_field(seg, 11).split("~", -1)[0], "\\^", 6);
    p.setStreetAddress(n[0]);
    p.setCity(n[2]);
    p.setState(n[3]);
    p.setZip(n[4]);
    p.setCountry(n[5]);
    p.setHomePhone(_unesc(_field(seg, 13)));
    p.setBusinessPhone(_unesc(_field(seg, 14)));
    return p;
  }

  /** CX repetitions id^^^namespace&universalId&universalIdType^idType */
  private static String _cxList(List<EhrPIDClientDto> ids)
  {
    ArrayList<String> cx = new ArrayList<String>();
    // A null or empty list gives an empty field.
    for (int i = 0; ids != null && i < ids.size(); i++)
    {
      EhrPIDClientDto id = ids.get(i);
      EhrDomainClientDto d = id.getDomain();
      // A missing domain leaves CX-4 empty; otherwise its three parts are escaped so that an "&"
      // inside a value cannot split them.
      String auth = d == null ? "" : _esc(d.getAuthNamespaceID()) + "&" + _esc(d.getAuthUniversalID()) + "&" + _esc(d.getAuthUniversalIDType());
      // An id 123 of type PI in domain A, 1.2.3, ISO gives "123^^^A&1.2.3&ISO^PI"; without a type,
      // the trailing "^PI" is dropped.
      cx.add(_esc(id.getPatientID()) + "^^^" + auth + (id.getPatientIDType() == null ? "" : "^" + _esc(id.getPatientIDType())));
    }
    return String.join("~", cx);
  }

  private static List<EhrPIDClientDto> _parseCxList(String value)
  {
    ArrayList<EhrPIDClientDto> ids = new ArrayList<EhrPIDClientDto>();
    // Without a limit, split drops trailing empty repetitions, and the check below skips empty
    // ones in between.
    for (String cx : value.split("~"))
    {
      if (cx.length() == 0)
      {
        continue;
      }
      // Component 1 is the id and component 5 the id type; components 2 and 3 are not read.
      String[] c = _split(cx, "\\^", 5);
      // The fourth component is split on "&" into namespace, universal id and universal id type;
      // when it is absent all three stay null.
      String[] a = _split(cx.split("\\^", -1).length > 3 ? cx.split("\\^", -1)[3] : "", "&", 3);
      EhrPIDClientDto id = new EhrPIDClientDto();
      EhrDomainClientDto d = new EhrDomainClientDto();
      id.setPatientID(c[0]);
      id.setPatientIDType(c[4]);
      d.setAuthNamespaceID(a[0]);
      d.setAuthUniversalID(a[1]);
      d.setAuthUniversalIDType(a[2]);
      id.setDomain(d);
      ids.add(id);
    }
    return ids;
  }

  /** QPD "what domains returned": ^^^namespace&universalId&universalIdType repetitions */
  private static String _domList(EhrDomainClientDto[] doms)
  {
    ArrayList<String> l = new ArrayList<String>();
    for (int i = 0; doms != null && i < doms.length; i++)
    {
      // A domain A, 1.2.3, ISO becomes "^^^A&1.2.3&ISO": only the authority component of a CX.
      l.add("^^^" + _esc(doms[i].getAuthNamespaceID()) + "&" + _esc(doms[i].getAuthUniversalID()) + "&"
            + _esc(doms[i].getAuthUniversalIDType()));
    }
    return String.join("~", l);
  }

  // ================================================================ HL7 v2 helpers

  private static StringBuilder _msh(String sndApp, String sndFac, SpiritHL7ConnectionCfg cfg, String msgType, String hl7Version)
  {
    // Split on "|", MSH-1 is the separator itself and MSH-2 the encoding characters "^~\&".
    StringBuilder sb = new StringBuilder("MSH|^~\\&|");
    sb.append(_esc(sndApp)).append('|').append(_esc(sndFac)).append('|').append(_esc(cfg.getAppNameTranslated())).append('|')
      .append(_esc(cfg.getRecFacTranslated())).append('|').append(_now()).append("||").append(msgType).append('|')
      .append(CONTROL_ID.incrementAndGet()).append("|P|").append(hl7Version == null || hl7Version.length() == 0 ? "2.5" : hl7Version).append('\r');
    return sb;
  }

  private static String _mqn(String id, String text, String codSys, String dflt)
  {
    // Without an identifier, the default text such as "IHE PDQ Query" is the only component;
    // otherwise identifier, text and code system are joined with "^".
    return id == null || id.length() == 0 ? dflt : _esc(id) + "^" + _esc(text) + "^" + _esc(codSys);
  }

  /** sends the message over MLLP and answers the segments of the response */
  private static synchronized List<String[]> _send(SpiritHL7ConnectionCfg cfg, String er7, Transaction t) throws Exception
  {
    // Host and port are read anew from the connection settings on every send.
    String host = cfg.getHl7Conn().getHL7HostnameTranslated();
    int port = cfg.getHl7Conn().getHL7Port();
    t.addFine("PIX_PDQ_Connector._send: to " + host + ":" + port + "\n" + er7.replace('\r', '\n'));
    // each send opens a connection and discards it afterwards, so that the next one opens a new one;
    // sends wait for each other, as the connection hub hands concurrent senders the same connection
    Connection c = HL7.newClient(host, port, false);
    try
    {
      // The ER7 text is parsed into a generic message, sent, and the reply is encoded back to ER7
      // for the plain string handling below.
      String rsp = c.getInitiator().sendAndReceive(HL7.getPipeParser().parse(er7)).encode();
      t.addFine("PIX_PDQ_Connector._send: response\n" + rsp.replace('\r', '\n'));
      List<String[]> segs = new ArrayList<String[]>();
      // Segments are split on any run of CR or LF, so both separators work and blank lines drop
      // out.
      for (String s : rsp.split("[\r\n]+"))
      {
        if (s.length() > 0)
        {
          // The -1 keeps trailing empty fields, so index n of the array is field n of every
          // segment except MSH.
          segs.add(s.split("\\|", -1));
        }
      }
      return segs;
    }
    finally
    {
      // Runs on success and failure alike, so a failed send never leaves a connection behind for
      // the next one.
      HL7.getConnectionHub().discard(c);
    }
  }

  private static String[] _segment(List<String[]> segs, String name)
  {
    for (String[] s : segs)
    {
      // Returns the first segment of that name only; later ones are ignored.
      if (name.equals(s[0]))
      {
        return s;
      }
    }
    return null;
  }

  /** field n of a segment other than MSH, "" when absent */
  private static String _field(String[] seg, int n)
  {
    // This does not hold for MSH because its field separator counts as MSH-1, which shifts every
    // MSH index down by one.
    return n < seg.length ? seg[n] : "";
  }

  private static String _errText(List<String[]> segs)
  {
    String[] err = _segment(segs, "ERR");
    // Joins the third and eighth fields of the first ERR segment, unescaped and trimmed, or gives
    // "" when there is no ERR.
    return err == null ? "" : _unesc(_field(err, 3) + " " + _field(err, 8)).trim();
  }

  /** the components of a value, unescaped, null for empty ones */
  private static String[] _split(String value, String sep, int n)
  {
    // sep is a regular expression, which is why callers pass "\\^" for the caret, while "&" needs
    // no quoting.
    String[] parts = value.split(sep, -1);
    String[] out = new String[n];
    for (int i = 0; i < n; i++)
    {
      // Missing or empty components become null, so splitting "Doe^^X" into 4 gives Doe, null, X,
      // null.
      out[i] = i < parts.length && parts[i].length() > 0 ? _unesc(parts[i]) : null;
    }
    return out;
  }

  private static String _comps(String... values)
  {
    // Empty trailing values are dropped, so ("Doe", "John", null, "") becomes "Doe^John"; empty
    // values in between stay as empty components.
    int last = values.length - 1;
    while (last >= 0 && (values[last] == null || values[last].length() == 0))
    {
      last--;
    }
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i <= last; i++)
    {
      sb.append(i > 0 ? "^" : "").append(_esc(values[i]));
    }
    return sb.toString();
  }

  private static String _rep(String first, String second)
  {
    // With no second name set, the field holds a single repetition.
    return second.length() == 0 ? first : first + "~" + second;
  }

  private static String _now()
  {
    // Local time to the second, with a new formatter on each call because SimpleDateFormat
    // instances must not be shared between threads.
    return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
  }

  /** HL7 v2 escapes of the delimiters |^~\& */
  private static String _esc(String s)
  {
    if (s == null)
    {
      return "";
    }
    // The backslash is escaped first so the escapes added afterwards are not escaped again: "a|b"
    // becomes "a\F\b", not "a\E\F\E\b".
    return s.replace("\\", "\\E\\").replace("|", "\\F\\").replace("^", "\\S\\").replace("~", "\\R\\").replace("&", "\\T\\");
  }

  private static String _unesc(String s)
  {
    // \E\ is replaced last, after the other sequences are turned back into their delimiters.
    return s.replace("\\F\\", "|").replace("\\S\\", "^").replace("\\R\\", "~").replace("\\T\\", "&").replace("\\E\\", "\\");
  }
}
