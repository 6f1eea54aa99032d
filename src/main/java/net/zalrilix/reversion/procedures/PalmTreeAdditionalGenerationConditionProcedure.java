/*
 * Always permits the extra generation; the dependency map is never read.
 */
package net.zalrilix.reversion.procedures;

import java.util.Map;

public class PalmTreeAdditionalGenerationConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		return true;
	}
}
