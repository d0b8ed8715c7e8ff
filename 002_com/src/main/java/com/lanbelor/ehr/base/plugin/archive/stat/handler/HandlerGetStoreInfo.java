/*
 * Answers archive storage statistics requests: disk usage of the store containers configured for a
 * called AE, record counts per level (patient, study, series, instance) in the archive database,
 * and a total size summed from the files of matching studies. Each operation is a private method
 * wrapped in an SHandlerExecRspRq that is created in an instance initializer and exposed by a
 * getter, so callers run it through the wrapper with a Transaction. getArchiveStoreInfo combines
 * the filesystem and database parts. The database paths build a joined Filter from a DbDataInfoRq,
 * attach conditions through the shared addFilter and createFirstFilterGroup, and open a DtoConnect
 * that is removed in a finally block.
 */
package com.lanbelor.ehr.base.plugin.archive.stat.handler;

import com.lanbelor.ehr.base.config.EhrConfigBase;
import com.lanbelor.ehr.base.plugin.EhrBasePluginHandler;
import com.lanbelor.ehr.base.plugin.SHandlerExecRspRq;
import com.lanbelor.ehr.base.plugin.archive.stat.data.DbDataInfoRq;
import com.lanbelor.ehr.base.plugin.archive.stat.data.DbDataInfoRsp;
import com.lanbelor.ehr.base.plugin.archive.stat.data.DbInfoCnt;
import com.lanbelor.ehr.base.plugin.archive.stat.data.DcmStoreContainerInfo;
import com.lanbelor.ehr.base.plugin.archive.stat.data.FsDataInfoRq;
import com.lanbelor.ehr.base.plugin.archive.stat.data.FsDataInfoRsp;
import com.lanbelor.ehr.base.plugin.archive.stat.data.FsFileListDataInfoRq;
import com.lanbelor.ehr.base.plugin.archive.stat.data.FsFileListDataInfoRsp;
import com.lanbelor.ehr.base.plugin.archive.stat.data.StoreInfoRq;
import com.lanbelor.ehr.base.plugin.archive.stat.data.StoreInfoRsp;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.melvitro.archive.config.aesettings.DcmSrvNetworkAeCfg;
import com.melvitro.archive.config.aesettings.StoreContainerRunning;
import com.melvitro.archive.config.container.StoreContainer;
import com.melvitro.archive.config.device.DcmDeviceCfg;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.dto.base.DTOBaseHandle;
import com.melvitro.dto.base.connect.DtoConnect;
import com.melvitro.dto.base.connect.DtoSqlFetcher;
import com.melvitro.dto.equipment.EquipmentDtoHandle;
import com.melvitro.dto.filelocation.FileLocationDto;
import com.melvitro.dto.filelocation.FileLocationDtoHandle;
import com.melvitro.dto.filter.Filter;
import com.melvitro.dto.filter.FilterElement;
import com.melvitro.dto.filter.FilterGroup;
import com.melvitro.dto.filter.FilterValue;
import com.melvitro.dto.instance.InstanceDto;
import com.melvitro.dto.instance.InstanceDtoHandle;
import com.melvitro.dto.patient.PatientDtoHandle;
import com.melvitro.dto.series.SeriesDto;
import com.melvitro.dto.series.SeriesDtoHandle;
import com.melvitro.dto.series.SeriesPhysicianDtoHandle;
import com.melvitro.dto.study.StudyDto;
import com.melvitro.dto.study.StudyDtoHandle;
import com.melvitro.dto.study.StudyMandantDtoHandle;
import com.melvitro.dto.study.StudyPhysicianDtoHandle;
import com.melvitro.os.diskinfo.DiskInfo;

import java.io.File;
import java.util.ArrayList;

import org.dcm4che.dict.Tags;

public class HandlerGetStoreInfo extends EhrBasePluginHandler<EhrConfigBase> {

	/**
	 * Prefix for the child transactions opened here, e.g. "GetStoreInfo.getArchiveDbStoreInfo",
	 * and the value returned by getHandlerName.
	 */
	public static final String HANDLER_NAME = "GetStoreInfo";
	public static final String METHOD_getArchiveStoreInfo = "getArchiveStoreInfo";

	@Override
	protected String getHandlerName() {
		return HANDLER_NAME;
	}

	private SHandlerExecRspRq<StoreInfoRsp, StoreInfoRq> archiveStoreInfoExec;
	{
		// Built in an instance initializer so the anonymous wrapper can capture this; exec only
		// forwards to the private method, which does the work.
		archiveStoreInfoExec = new SHandlerExecRspRq<StoreInfoRsp, StoreInfoRq>(this,
				HandlerGetStoreInfo.METHOD_getArchiveStoreInfo) {
			protected StoreInfoRsp exec(StoreInfoRq rq, Transaction t) throws Exception {
				return getArchiveStoreInfo(rq, t);
			};
		};
	}

	public SHandlerExecRspRq<StoreInfoRsp, StoreInfoRq> getArchiveStoreInfoExec() {
		return archiveStoreInfoExec;
	}

	/**
	 * Each sub-request is optional: a null FsDataInfoRq or DbDataInfoRq leaves that half of the
	 * StoreInfoRsp null, and when both are null the response holds two nulls. Both parts run under
	 * one child transaction, filesystem first, so a failure there skips the database part.
	 */
	private StoreInfoRsp getArchiveStoreInfo(StoreInfoRq rq, Transaction t) throws Exception {
		Transaction tt = t.addChild(HANDLER_NAME + "." + METHOD_getArchiveStoreInfo);
		FsDataInfoRsp fsRsp = null;
		if (rq.getFsDataInfoRq() != null) {
			fsRsp = getArchiveFsStoreInfo(rq.getFsDataInfoRq(), tt);
		}
		DbDataInfoRsp dbRsp = null;
		if (rq.getDbDataInfoRq() != null) {
			dbRsp = getArchiveDbStoreInfo(rq.getDbDataInfoRq(), tt);
		}
		StoreInfoRsp rsp = new StoreInfoRsp(fsRsp, dbRsp);
		tt.stop();
		return rsp;
	}

	public static final String METHOD_getArchiveDbStoreInfo = "getArchiveDbStoreInfo";
	private SHandlerExecRspRq<DbDataInfoRsp, DbDataInfoRq> archiveDbStoreInfoExec;
	{
		archiveDbStoreInfoExec = new SHandlerExecRspRq<DbDataInfoRsp, DbDataInfoRq>(this, METHOD_getArchiveDbStoreInfo) {
			protected DbDataInfoRsp exec(DbDataInfoRq rq, Transaction t) throws Exception {
				return getArchiveDbStoreInfo(rq, t);
			};
		};
	}

	public SHandlerExecRspRq<DbDataInfoRsp, DbDataInfoRq> getArchiveDbStoreInfoExec() {
		return archiveDbStoreInfoExec;
	}

	/**
	 * Runs four independent count queries, one per level, each with its own Filter and connection.
	 * The same request filters apply to every count, but the store date range is placed on the
	 * counted level, so each call passes a different store date field.
	 */
	private DbDataInfoRsp getArchiveDbStoreInfo(DbDataInfoRq rq, Transaction t) throws Exception {
		Transaction tt = t.addChild(HANDLER_NAME + "." + METHOD_getArchiveDbStoreInfo);
		t.addInfo(rq + "");
		// last argument is the store date/time field of the counted level
		DbInfoCnt patCnt = new DbInfoCnt("Patient", getCountFor(t, rq, "PAT", 18));
		DbInfoCnt styCnt = new DbInfoCnt("Study", getCountFor(t, rq, "STY", 38));
		DbInfoCnt serCnt = new DbInfoCnt("Series", getCountFor(t, rq, "SER", 20));
		DbInfoCnt instCnt = new DbInfoCnt("Instance", getCountFor(t, rq, "INST", 28));
		DbDataInfoRsp dbRsp = new DbDataInfoRsp(patCnt, styCnt, serCnt, instCnt);
		tt.stop();
		return dbRsp;
	}

	public static final String METHOD_getArchiveFsStoreInfo = "getArchiveFsStoreInfo";
	private SHandlerExecRspRq<FsDataInfoRsp, FsDataInfoRq> archiveFsStoreInfoExec;
	public static final String METHOD_getArchiveFsStoreInfoWithFileList = "getArchiveFsStoreInfoWithFileList";
	{
		archiveFsStoreInfoExec = new SHandlerExecRspRq<FsDataInfoRsp, FsDataInfoRq>(this, METHOD_getArchiveFsStoreInfo) {
			protected FsDataInfoRsp exec(FsDataInfoRq rq, Transaction t) throws Exception {
				return getArchiveFsStoreInfo(rq, t);
			};
		};
	}

	public SHandlerExecRspRq<FsDataInfoRsp, FsDataInfoRq> getArchiveFsStoreInfoExec() {
		return archiveFsStoreInfoExec;
	}

	/**
	 * Fills a fresh list through doFsStat and pairs it with the requested unit string; when no
	 * containers are configured the response carries an empty list rather than an error.
	 */
	private FsDataInfoRsp getArchiveFsStoreInfo(FsDataInfoRq rq, Transaction t) throws Exception {
		Transaction tt = t.addChild(HANDLER_NAME + "." + METHOD_getArchiveFsStoreInfo);
		ArrayList<DcmStoreContainerInfo> listStoreContainerInfo = new ArrayList<DcmStoreContainerInfo>();
		t.addInfo(rq + " ");
		doFsStat(t, listStoreContainerInfo, rq);
		FsDataInfoRsp fsRsp = new FsDataInfoRsp(listStoreContainerInfo, rq.getUsedUnit());
		tt.stop();
		return fsRsp;
	}

	/**
	 * Wrapper for the file-list variant, registered under
	 * METHOD_getArchiveFsStoreInfoWithFileList.
	 */
	private SHandlerExecRspRq<FsFileListDataInfoRsp, FsFileListDataInfoRq> archiveFsStoreInfoFileListExec;
	{
		archiveFsStoreInfoFileListExec = new SHandlerExecRspRq<FsFileListDataInfoRsp, FsFileListDataInfoRq>(this,
				HandlerGetStoreInfo.METHOD_getArchiveFsStoreInfoWithFileList) {
			protected FsFileListDataInfoRsp exec(FsFileListDataInfoRq rq, Transaction t) throws Exception {
				return getArchiveFsStoreInfoWithFileList(rq, t);
			}
		};
	}

	public SHandlerExecRspRq<FsFileListDataInfoRsp, FsFileListDataInfoRq> getArchiveFsStoreInfoFileListExec() {
		return archiveFsStoreInfoFileListExec;
	}

	/**
	 * Passes the child transaction on, so the setup and read steps of getFsUsageWithFileListFromDB
	 * nest under it.
	 */
	private FsFileListDataInfoRsp getArchiveFsStoreInfoWithFileList(FsFileListDataInfoRq rq, Transaction t) throws Exception {
		Transaction tt = t.addChild(HANDLER_NAME + "." + METHOD_getArchiveFsStoreInfoWithFileList);
		t.addInfo(rq + " ");
		FsFileListDataInfoRsp rsp = getFsUsageWithFileListFromDB(rq, tt);
		tt.stop();
		return rsp;
	}

	private void doFsStat(Transaction t, ArrayList<DcmStoreContainerInfo> listStoreContainerInfo, FsDataInfoRq fsDataRq)
			throws Exception {
		// The called AET selects the network AE configuration, so it is required; the calling AET
		// is optional and a null is handed to getUsedSeriesContainers unchanged.
		if (fsDataRq.getCalledAet() == null) {
			throw new EhrException(EhrExceptionCode.ARCHIVE_STORE_INFO, "called AET is NULL");
		}
		t.addInfo("handle for called :" + fsDataRq.getCalledAet());
		DcmSrvNetworkAeCfg nwcCfg = DcmDeviceCfg.getInstance().getDcmSrvNetAetCfg(fsDataRq.getCalledAet().getAet());
		StoreContainerRunning storeContainers = nwcCfg.getUsedSeriesContainers(fsDataRq.getCallingAet() != null ? fsDataRq
				.getCallingAet().getAet() : null);
		StoreContainer[] containers = storeContainers.getContainers();

		// One DcmStoreContainerInfo is added per container, in the order returned. The unit is
		// checked inside the loop, so with zero containers an invalid unit is never reported.
		for (int i = 0; i < containers.length; i++) {
			float diskUsed = 0, diskFree = 0, diskSize = 0;
			t.addInfo("used unit :" + fsDataRq.getUsedUnit());
			// Unit matching ignores case. The mb branch keeps the DiskInfo values unchanged, so
			// they are treated as megabytes, and gb divides by 1024: e.g. 51200 becomes 50.0.
			if (fsDataRq.getUsedUnit().equalsIgnoreCase("gb")) {
				diskFree = DiskInfo.diskFree(containers[i].getSeriesContainer()) / 1024.0F;
				diskUsed = DiskInfo.diskUsed(containers[i].getSeriesContainer()) / 1024.0F;
				diskSize = DiskInfo.diskSize(containers[i].getSeriesContainer()) / 1024.0F;
			} else if (fsDataRq.getUsedUnit().equalsIgnoreCase("mb")) {
				diskFree = DiskInfo.diskFree(containers[i].getSeriesContainer());
				diskUsed = DiskInfo.diskUsed(containers[i].getSeriesContainer());
				diskSize = DiskInfo.diskSize(containers[i].getSeriesContainer());
			} else {
				// Any unit other than gb or mb aborts the whole request, and the containers
				// already added are never returned.
				throw new Exception("wrong UNIT :" + fsDataRq.getUsedUnit() + ", use :" + "gb" + ", or :"
						+ "mb");
			}
			t.addInfo("container info for '" + containers[i].getSeriesContainerName() + "' diskUsed '" + diskUsed
					+ "', " + "diskFree '" + diskFree + "', " + "diskSize '" + diskSize + "'");
			listStoreContainerInfo.add(new DcmStoreContainerInfo(containers[i].getSeriesContainerName(), containers[i]
					.getSeriesContainer(), containers[i].getUsedFlType(), containers[i].isStorageContainer(),
					containers[i].getSeriesContainerDsc(), diskUsed, diskFree, diskSize));
		}
	}

	/**
	 * The filter is completed first because the count SQL is generated from its joins and
	 * conditions; that SQL is then stored on the same filter with setExtSql before c.count is
	 * called with it. c.remove in finally releases the connection whether the count succeeds or
	 * throws.
	 */
	private final int getCountFor(Transaction t, DbDataInfoRq dbRq, String what, int storeDateTimeTag)
			throws Exception {
		Filter f = new Filter();
		DTOBaseHandle usedHandle = createFilterForCnt(dbRq, what, storeDateTimeTag, f);
		DtoConnect c = new DtoConnect();
		try {
			c.create(0);
			String sql = f.createCountDistinctPkSQLString(usedHandle);
			t.addInfo("************************** SQL :" + sql);
			f.setExtSql(sql);
			int cnt = c.count(f, usedHandle);
			t.addInfo("************************** count for " + usedHandle.getName() + " :" + cnt);
			return cnt;
		} finally {
			c.remove();
		}

	}

	/**
	 * Patient, study, series and instance are always joined, since any of them may be the counted
	 * level; mandant, study physician, equipment, file location and series physician are joined
	 * only when the request filters on them. Only the patient element fetches results, the rest
	 * are relation-only joins.
	 */
	private final DTOBaseHandle createFilterForCnt(DbDataInfoRq dbRq, String what, int storeDateTimeTag,
			Filter f) {
		PatientDtoHandle patHandle = new PatientDtoHandle();
		FilterElement fElemPat = f.createFetchResultAndRelation(patHandle);

		StudyDtoHandle styHandle = new StudyDtoHandle();
		FilterElement fElemSty = f.createOnlyRelationWithoutFetchResultJoin(fElemPat, styHandle);

		SeriesDtoHandle serHandle = new SeriesDtoHandle();
		FilterElement fElemSer = f.createOnlyRelationWithoutFetchResultJoin(fElemSty, serHandle);

		// only create when a filter is used
		FilterElement fElemMan = null;
		if (dbRq.getStudyMandant() != null) {
			fElemMan = f
					.createOnlyRelationWithoutFetchResultJoin(fElemSty, new StudyMandantDtoHandle());
		}

		FilterElement fElemStyPh = null;
		if (dbRq.getStudyPhysician() != null) {
			fElemStyPh = f.createOnlyRelationWithoutFetchResultJoin(fElemSty,
					new StudyPhysicianDtoHandle());
		}
		InstanceDtoHandle instHandle = new InstanceDtoHandle();
		FilterElement fElemInst = f.createOnlyRelationWithoutFetchResultJoin(fElemSer, instHandle);

		FilterElement fElemEquip = null;
		if (dbRq.getEquipmentStationName() != null) {
			fElemEquip = f.createOnlyRelationWithoutFetchResultJoin(fElemSer, new EquipmentDtoHandle());
		}
		FilterElement fElemFl = null;
		if (dbRq.getStoreCalledAet() != null) {
			fElemFl = f.createOnlyRelationWithoutFetchResultJoin(fElemSer, new FileLocationDtoHandle());
		}
		FilterElement fElemSerPh = null;
		if (dbRq.getSeriesPhysician() != null) {
			fElemSerPh = f.createOnlyRelationWithoutFetchResultJoin(fElemSer,
					new SeriesPhysicianDtoHandle());
		}

		FilterElement usedStoreDateFlem = null;
		DTOBaseHandle usedHandle = null;
		// Picks the counted level: e.g. STY makes the study element carry the store date
		// conditions and the study handle supply the keys that are counted. Only these four codes
		// set a handle; any other leaves both the handle and the date element null.
		if (what.equals("PAT")) {
			usedStoreDateFlem = fElemPat;
			usedHandle = patHandle;
		}
		if (what.equals("STY")) {
			usedStoreDateFlem = fElemSty;
			usedHandle = styHandle;
		}
		if (what.equals("SER")) {
			usedStoreDateFlem = fElemSer;
			usedHandle = serHandle;
		}
		if (what.equals("INST")) {
			usedStoreDateFlem = fElemInst;
			usedHandle = instHandle;
		}

		addFilter(dbRq, usedHandle, usedStoreDateFlem, storeDateTimeTag, fElemSty, fElemMan, fElemStyPh, fElemSer,
				fElemEquip, fElemFl, fElemSerPh);

		return usedHandle;
	}

	/**
	 * Adds a condition only for each non-null request value. Conditions on one element are chained
	 * into a single AND group through createFirstFilterGroup, so fg, fgSty and fgSer carry the
	 * group created by the first condition on to later ones. Mandant, equipment and file location
	 * get one condition each, so their group is not kept.
	 */
	private final void addFilter(DbDataInfoRq dbRq, DTOBaseHandle usedHandleForDate, FilterElement usedStoreDateFlem,
			int storeDateTimeTag, FilterElement fElemSty, FilterElement fElemMan, FilterElement fElemStyPh,
			FilterElement fElemSer, FilterElement fElemEquip, FilterElement fElemFl, FilterElement fElemSerPh) {
		FilterGroup fg = null;
		// With both dates set, the first call creates an AND group holding field >= start and the
		// second adds field <= end to it, giving an inclusive range; with only one date set the
		// range stays open on the other side.
		if (dbRq.getStartDate() != null) {
			fg = createFirstFilterGroup(usedStoreDateFlem, new FilterValue(storeDateTimeTag, ">=", dbRq
					.getStartDate(), true, usedHandleForDate), fg);
		}
		if (dbRq.getEndDate() != null) {
			fg = createFirstFilterGroup(usedStoreDateFlem, new FilterValue(storeDateTimeTag, "<=", dbRq.getEndDate(),
					true, usedHandleForDate), fg);
		}

		FilterGroup fgSty = null;
		if (dbRq.getStudyDescription() != null) {
			fgSty = createFirstFilterGroup(fElemSty, new FilterValue(6, "=", dbRq
					.getStudyDescription(), true), fgSty);
		}
		if (dbRq.getStudyUID() != null) {
			fgSty = createFirstFilterGroup(fElemSty,
					new FilterValue(2, "=", dbRq.getStudyUID(), true), fgSty);
		}
		if (dbRq.getStudyMandant() != null) {
			createFirstFilterGroup(fElemMan, new FilterValue(2, "=", dbRq.getStudyMandant(), true), null);
		}
		// The physician value and, when given, the physician tag resolved through Tags.forName
		// share one AND group on the study physician element.
		if (dbRq.getStudyPhysician() != null) {
			FilterGroup fgStyPh = createFirstFilterGroup(fElemStyPh, new FilterValue(11, "=", dbRq.getStudyPhysician()
					.getValue(), true), null);
			if (dbRq.getStudyPhysician().getPhysicianTag() != null) {
				createFirstFilterGroup(fElemStyPh, new FilterValue(2, "=", Tags.forName(dbRq.getStudyPhysician()
						.getPhysicianTag()), true), fgStyPh);
			}
		}
		FilterGroup fgSer = null;
		if (dbRq.getSeriesModality() != null) {
			fgSer = createFirstFilterGroup(fElemSer, new FilterValue(2, "=", dbRq
					.getSeriesModality(), true), fgSer);
		}
		if (dbRq.getSeriesBodyPartExamined() != null) {
			fgSer = createFirstFilterGroup(fElemSer, new FilterValue(12, "=", dbRq
					.getSeriesBodyPartExamined(), true), fgSer);
		}
		if (dbRq.getSeriesPerformedProcedureStepDescription() != null) {
			fgSer = createFirstFilterGroup(fElemSer, new FilterValue(16,
					"=", dbRq.getSeriesPerformedProcedureStepDescription(), true), fgSer);
		}
		if (dbRq.getSeriesProtocolName() != null) {
			fgSer = createFirstFilterGroup(fElemSer, new FilterValue(10, "=", dbRq
					.getSeriesProtocolName(), true), fgSer);
		}
		if (dbRq.getEquipmentStationName() != null) {
			createFirstFilterGroup(fElemEquip, new FilterValue(13, "=", dbRq.getEquipmentStationName(), true), null);
		}
		if (dbRq.getStoreCalledAet() != null) {
			createFirstFilterGroup(fElemFl, new FilterValue(21, "=", dbRq.getStoreCalledAet(), true), null);
		}
		// Same pairing as the study physician filter, on the series physician element, with its
		// own field number for the value.
		if (dbRq.getSeriesPhysician() != null) {
			FilterGroup fgSerPh = createFirstFilterGroup(fElemSerPh, new FilterValue(10, "=", dbRq.getSeriesPhysician()
					.getValue(), true), null);
			if (dbRq.getSeriesPhysician().getPhysicianTag() != null) {
				createFirstFilterGroup(fElemSerPh, new FilterValue(2, "=", Tags.forName(dbRq.getSeriesPhysician()
						.getPhysicianTag()), true), fgSerPh);
			}
		}

	}

	/**
	 * Unlike the count path, this fetches study trees with their series, file locations and
	 * instances and sums the sizes of the files they resolve to on disk. Reading stops at
	 * 10,000,000 JDBC rows, and filter output goes to the transaction's log.
	 */
	private FsFileListDataInfoRsp getFsUsageWithFileListFromDB(FsFileListDataInfoRq rq, Transaction t)
			throws Exception {
		Transaction tt = t.addChild(HANDLER_NAME + ".selectDatabaseFileInfo");
		Filter f = new Filter();
		f.setStopJdbcRow(10000000);
		t.addInfo("createFilter setStopJdbcRow to :" + f.getStopJdbcRow());
		f.setOutPutListener(t.getLog());

		StudyDtoHandle styhandle = new StudyDtoHandle();
		// Study and series return only their primary and foreign keys as temporary return fields,
		// and the instance handle only field 6.
		styhandle.addPksAndForeignsToTmpReturnFields();
		FilterElement fElemSty = f.createFetchResultAndRelation(styhandle);

		SeriesDtoHandle serHandle = new SeriesDtoHandle();
		serHandle.addPksAndForeignsToTmpReturnFields();
		FilterElement fElemSer = f.createFetchResultAndRelation(serHandle);

		FileLocationDtoHandle flHandle = new FileLocationDtoHandle();
		FilterElement fElemFl = f.createFetchResultAndRelation(flHandle);

		InstanceDtoHandle instHandle = new InstanceDtoHandle();
		instHandle.addToTmpReturnFields(6);
		f.createFetchResultAndRelation(instHandle);

		DbDataInfoRq dbRq = rq.getDbDataInfoRq();

		// The optional joins are created here without a parent element, unlike in
		// createFilterForCnt. File location is always joined above, so a called AET filter always
		// has an element to attach to.
		FilterElement fElemStyPh = null;
		if (dbRq.getStudyPhysician() != null) {
			fElemStyPh = f.createOnlyRelationWithoutFetchResult(new StudyPhysicianDtoHandle());
		}
		FilterElement fElemMan = null;
		if (dbRq.getStudyMandant() != null) {
			fElemMan = f.createOnlyRelationWithoutFetchResult(new StudyMandantDtoHandle());
		}

		FilterElement fElemEquip = null;
		if (dbRq.getEquipmentStationName() != null) {
			fElemEquip = f.createOnlyRelationWithoutFetchResult(new EquipmentDtoHandle());
		}

		FilterElement fElemSerPh = null;
		if (dbRq.getSeriesPhysician() != null) {
			fElemSerPh = f.createOnlyRelationWithoutFetchResult(new SeriesPhysicianDtoHandle());
		}

		// Store dates are applied at series level with field 20, the same field the database count
		// uses for series.
		addFilter(dbRq, serHandle, fElemSer, 20, fElemSty, fElemMan, fElemStyPh, fElemSer,
				fElemEquip, fElemFl, fElemSerPh);

		DtoConnect c = new DtoConnect();
		try {
			c.create(0);
			DtoSqlFetcher fetcher = new DtoSqlFetcher(c, f);

			// The setup child is stopped before fetching, so the read and size-summing time is
			// recorded in a child of its own.
			tt.stop();
			tt = t.addChild(HANDLER_NAME + ".readFromDB-AND-CountFileSizesFromFileSys");
			StudyDto dto = null;
			int instanceCnt = 0, serCnt = 0, styCnt = 0;
			double space = 0;
			while ((dto = (StudyDto) fetcher.next()) != null) {
				styCnt++;
				ArrayList<SeriesDto> listSer = dto.getSeries();
				for (int i = 0; i < listSer.size(); i++) {
					serCnt++;
					SeriesDto series = listSer.get(i);
					ArrayList<InstanceDto> instList = series.getInstances();
					// For each instance, the file of every file location of its series is resolved
					// and measured, so instanceCnt counts instance and location pairs: 3 instances
					// in a series with 2 locations add 6.
					for (int k = 0; k < instList.size(); k++) {
						InstanceDto instance = instList.get(k);
						ArrayList<FileLocationDto> listFls = series.getFileLocations();
						for (int j = 0; j < listFls.size(); j++) {
							FileLocationDto fl = listFls.get(j);
							File file = fl.toFile(instance);
							instanceCnt++;
							// Sizes accumulate in kilobytes as a double; File.length returns 0 for
							// a file that does not exist, so such files add nothing.
							space += ((double) file.length() / 1024);
						}
					}
				}
			}

			tt.stop();
			t.addInfo("styCnt :" + styCnt + ", serCnt :" + serCnt + ", instanceCnt :" + instanceCnt);
			t
					.addInfo(" usedSpace :" + space + ".kb / " + (space / 1024) + ".mb / " + (space / 1024 / 1024)
							+ ".gb");
			// The unit is checked only after the full scan, case ignored. Converting from
			// kilobytes, 2097152 kb gives 2048 for mb and 2 for gb; any other unit throws.
			float usage = -1;
			if (rq.getUsedUnit().equalsIgnoreCase("kb")) {
				usage = (float) space;
			} else if (rq.getUsedUnit().equalsIgnoreCase("mb")) {
				usage = (float) (space / 1024);
			} else if (rq.getUsedUnit().equalsIgnoreCase("gb")) {
				usage = (float) (space / 1024 / 1024);
			} else {
				throw new Exception("Unknown UNIT :" + rq.getUsedUnit() + " use : kb,mb,gb");
			}
			return new FsFileListDataInfoRsp(usage, new DbInfoCnt("Study", styCnt),
					new DbInfoCnt("Series", serCnt), new DbInfoCnt("Instance", instanceCnt), rq.getUsedUnit());
		} finally {
			c.remove();
		}
	}

	/**
	 * Returns a new AND group on fElem when fg is null; otherwise it adds fv to fg and ignores
	 * fElem, so callers must pass the group created for the same element. Passing null always
	 * starts a new group.
	 */
	private FilterGroup createFirstFilterGroup(FilterElement fElem, FilterValue fv, FilterGroup fg) {
		if (fg == null) {
			return fElem.createANDFilterGroup(fv);
		} else {
			fg.setANDValue(fv);
		}
		return fg;
	}

}
