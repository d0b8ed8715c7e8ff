package com.lanbelor.ehr.base.plugin.dataStore.data.store;

/**
 * Keep the data in a file; dirLevels: the number of store id characters of each sub-folder level;
 * copies: how many copies are kept (the data store keeps one).
 */
public class SDSFsBehavior extends SDSMemBehavior {

	private final int[] dirLevels;
	private final int copies;

	public SDSFsBehavior(int[] dirLevels, int copies) {
		this.dirLevels = dirLevels;
		this.copies = copies;
	}

	/** with a cleaner of the kept files (the data store keeps them until the session area is dropped) */
	public SDSFsBehavior(int[] dirLevels, SDSTimerClean clean) {
		this(dirLevels, 1);
	}

	public int[] getDirLevels() { return dirLevels; }
	public int getCopies() { return copies; }
}
