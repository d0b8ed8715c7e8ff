/*
 * Stand-in for the maker's DTO log listener (com.melvitro.dto, not served by any registry): where
 * the DTO mappers write their trace lines.
 */
package com.melvitro.dto.base;

import java.util.logging.Level;

public interface DtoOutputListner {

	boolean shouldLog(Level level);

	void finest(String msg);
}
