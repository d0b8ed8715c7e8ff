-- Viewer database of the CMed toolbox: the CDA viewers (an XPath on the CDA that selects the viewer)
-- and their versions (published, valid from/to in UTC); a version's stylesheets are in
-- <CommonResourcesBaseFilePath>/cdaviewer/<version fID>/.
CREATE TABLE IF NOT EXISTS cmed_ee_a_cdaviewer (
  fID VARCHAR(64) PRIMARY KEY,
  fUseViewerIfTrue VARCHAR(1024) NOT NULL
);
CREATE TABLE IF NOT EXISTS cmed_ee_a_cdaviewerversion (
  fID VARCHAR(64) PRIMARY KEY,
  frCdaViewerID VARCHAR(64) NOT NULL,
  fPublishState INT NOT NULL,
  fDateFrom TIMESTAMP NOT NULL,
  fDateTo TIMESTAMP
);
MERGE INTO cmed_ee_a_cdaviewer (fID, fUseViewerIfTrue) KEY (fID)
  VALUES ('CDA', 'count(/cda:ClinicalDocument) = 1');
MERGE INTO cmed_ee_a_cdaviewerversion (fID, frCdaViewerID, fPublishState, fDateFrom, fDateTo) KEY (fID)
  VALUES ('1', 'CDA', 1, TIMESTAMP '2000-01-01 00:00:00', NULL);
