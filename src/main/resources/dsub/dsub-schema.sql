-- The DSUB broker's tables that the DSUB management (part 022) reads and changes: the subscriptions
-- and the queue of their notifications (errstat: 0 open, 1-2 retrying, 3 and more failed).
CREATE TABLE IF NOT EXISTS ihesubs (
  subid VARCHAR(64) PRIMARY KEY,
  patid VARCHAR(255),
  sdatetime VARCHAR(14),
  curl VARCHAR(1024),
  adquery CLOB,
  stopdt VARCHAR(32),
  changeurl VARCHAR(1024),
  subpol VARCHAR(255)
);
CREATE TABLE IF NOT EXISTS ihesubsorder (
  id VARCHAR(64) PRIMARY KEY,
  subid VARCHAR(64) NOT NULL,
  odatetime VARCHAR(14),
  curl VARCHAR(1024),
  reso CLOB,
  adquery CLOB,
  errtxt VARCHAR(4000),
  errstat INT DEFAULT 0 NOT NULL,
  changeurl VARCHAR(1024),
  subpol VARCHAR(255),
  terminationdt VARCHAR(32),
  ptime VARCHAR(14)
);
