/*
 * Collects the distinct group codes of one SOC level across every SOC in a shared map. Each public
 * getter passes its level to getGroupSOCs, which maps each SOC to that level's code and gathers
 * the results in a set.
 */
package gov.nih.cit.soccer.socinfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class SOCSetGenerator {
	
	private HashMap<String, SOC> hashSOC;
	
	public static final int LIST_MAJOR = 0;
	public static final int LIST_MINOR = 1;
	public static final int LIST_BROAD = 2;
	public static final int LIST_DETAILED = 3;
	
	private Set<String> allMajorSOCs = null;
	private Set<String> allMinorSOCs = null;
	private Set<String> allBroadSOCs = null;
	private Set<String> allDetailedSOCs = null;
	

	public SOCSetGenerator( HashMap<String, SOC> hashSOC) {
		this.hashSOC = hashSOC;
	}
	
	/**
	 * A non-null groupSet is returned as it is; with null a new set is built from the map. An
	 * unknown level adds one empty string.
	 */
	protected Set<String> getGroupSOCs(Set<String> groupSet, int level) {
		
		if(groupSet == null) {
			groupSet = new HashSet<String>();
			for(SOC soc : hashSOC.values()) {
				
				String code = null;
				switch (level) {
				case LIST_MAJOR:
					code = soc.getMajorCode();
					break;
				case LIST_MINOR:
					code = soc.getMinorCode();
					break;
				case LIST_BROAD:
					code = soc.getBroadCode();
					break;
				case LIST_DETAILED:
					code = soc.getCode();
					break;
				default:
					code = "";			
				}
				
				// Many SOCs share a major or minor code, so the set keeps each just once.
				groupSet.add(code);
				
			}
			
			return groupSet;
		}
		else
			return groupSet;
	}
	
	
	public Set<String> getAllMajorSOCs() {
		return getGroupSOCs(allMajorSOCs, LIST_MAJOR);
	}
	
	
	public Set<String> getAllMinorSOCs() {
		return getGroupSOCs(allMinorSOCs, LIST_MINOR);
	}
	
	
	public Set<String> getAllBroadSOCs() {
		return getGroupSOCs(allBroadSOCs, LIST_BROAD);
	}
	
	
	public Set<String> getAllDetailedSOCs() {
		return getGroupSOCs(allDetailedSOCs, LIST_DETAILED);
	}
}
