-- Archive database of the DICOM archive stand-in (tables of the DTO handles in com.melvitro.dto).
-- Each child table refers to its parent by <parent>_fk. Run by DtoConnect (tables are kept if present).
CREATE TABLE IF NOT EXISTS patient (pk BIGINT AUTO_INCREMENT PRIMARY KEY, pat_id VARCHAR(64), pat_name VARCHAR(255), store_dt TIMESTAMP);
CREATE TABLE IF NOT EXISTS study (pk BIGINT AUTO_INCREMENT PRIMARY KEY, patient_fk BIGINT REFERENCES patient(pk), study_iuid VARCHAR(64), study_desc VARCHAR(255), store_dt TIMESTAMP);
CREATE TABLE IF NOT EXISTS series (pk BIGINT AUTO_INCREMENT PRIMARY KEY, study_fk BIGINT REFERENCES study(pk), series_iuid VARCHAR(64), modality VARCHAR(16), protocol_name VARCHAR(64), body_part VARCHAR(16), pps_desc VARCHAR(64), store_dt TIMESTAMP);
CREATE TABLE IF NOT EXISTS instance (pk BIGINT AUTO_INCREMENT PRIMARY KEY, series_fk BIGINT REFERENCES series(pk), sop_iuid VARCHAR(64), file_name VARCHAR(255), store_dt TIMESTAMP);
CREATE TABLE IF NOT EXISTS filelocation (pk BIGINT AUTO_INCREMENT PRIMARY KEY, series_fk BIGINT REFERENCES series(pk), container_name VARCHAR(64), container_path VARCHAR(1024), called_aet VARCHAR(16));
CREATE TABLE IF NOT EXISTS equipment (pk BIGINT AUTO_INCREMENT PRIMARY KEY, series_fk BIGINT REFERENCES series(pk), station_name VARCHAR(16));
CREATE TABLE IF NOT EXISTS study_mandant (pk BIGINT AUTO_INCREMENT PRIMARY KEY, study_fk BIGINT REFERENCES study(pk), mandant VARCHAR(64));
CREATE TABLE IF NOT EXISTS study_physician (pk BIGINT AUTO_INCREMENT PRIMARY KEY, study_fk BIGINT REFERENCES study(pk), tag INT, name VARCHAR(255));
CREATE TABLE IF NOT EXISTS series_physician (pk BIGINT AUTO_INCREMENT PRIMARY KEY, series_fk BIGINT REFERENCES series(pk), tag INT, name VARCHAR(255))
