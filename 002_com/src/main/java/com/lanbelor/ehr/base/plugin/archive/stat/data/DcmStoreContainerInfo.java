/*
 * Holds the description and disk figures of one storage container as a plain mutable bean, filled
 * either through the full constructor or through the no-argument constructor followed by setters.
 * The disk figures are floats with no unit of their own; in this package the unit travels
 * separately, in the usedUnit string of FsDataInfoRsp, which lists these objects.
 */
package com.lanbelor.ehr.base.plugin.archive.stat.data;

public class DcmStoreContainerInfo {
	private String containerName;
	private String containerPath;
	private String containerType;

	private String containerDsc;
	/**
	 * Used, free and total space are stored independently; nothing here checks that used plus free
	 * equals size, so callers must set all three consistently.
	 */
	private float diskUsed;
	private float diskFree;
	private float diskSize;

	public DcmStoreContainerInfo() {

	}
	/**
	 * Copies each kept argument into the matching field without validation, so nulls and negative
	 * sizes are stored as given.
	 */
	public DcmStoreContainerInfo(String containerName, String containerPath,
			String containerType, boolean storeContainer, String containerDsc,
			float diskUsed, float diskFree, float diskSize) {
		super();
		this.containerName = containerName;
		this.containerPath = containerPath;
		this.containerType = containerType;
		this.containerDsc = containerDsc;
		this.diskUsed = diskUsed;
		this.diskFree = diskFree;
		this.diskSize = diskSize;
	}

	public String getContainerName() {
		return containerName;
	}

	public String getContainerPath() {
		return containerPath;
	}


	public String getContainerType() {
		return containerType;
	}

	public String getContainerDsc() {
		return containerDsc;
	}

	public float getDiskUsed() {
		return diskUsed;
	}

	public float getDiskFree() {
		return diskFree;
	}

	public float getDiskSize() {
		return diskSize;
	}
	/**
	 * Builds a multi-line text in the order name, path, type, description, size, free, used; the
	 * floats use Java's default float formatting, so 12.5f prints as 12.5.
	 */
	public String toString() {
		return "DcmStoreContainerInfo: containerName '" + containerName + "'\n"
				+ "containerPath '" + containerPath + "'\n"
				+ "containerType:" + containerType + "'\n"
				+ "containerDsc:" + containerDsc + "'\n"
				+ "diskSize:" + diskSize + "'\n"
				+ "diskFree:" + diskFree + "'\n"
				+ "diskUsed:" + diskUsed + "\n";
	}
	public void setContainerName(String containerName) {
		this.containerName = containerName;
	}

	public void setContainerPath(String containerPath) {
		this.containerPath = containerPath;
	}

	public void setContainerType(String containerType) {
		this.containerType = containerType;
	}

	public void setContainerDsc(String containerDsc) {
		this.containerDsc = containerDsc;
	}

	public void setDiskUsed(float diskUsed) {
		this.diskUsed = diskUsed;
	}

	public void setDiskFree(float diskFree) {
		this.diskFree = diskFree;
	}

	public void setDiskSize(float diskSize) {
		this.diskSize = diskSize;
	}


}
